/*
 * Holds a request for a page of history entries: an author id plus pageNumber and pageSize, bound
 * to JSON keys of those names. The boxed Integers keep null apart from zero, and no setter checks
 * ranges or nulls.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmInformationHistoryParameter implements Serializable {
  @SerializedName("authorId")
  private String authorId = null;

  /**
   * Null here means the page number was never set; the class gives it no default.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * Get authorId
   * @return authorId
   **/
  @ApiModelProperty(value = "")
  public String getAuthorId() {
    return authorId;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  /**
   * Get pageNumber
   * @return pageNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getPageNumber() {
    return pageNumber;
  }

  /**
   * Accepts any Integer, so zero, negative or very large values pass through unchanged.
   */
  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  /**
   * Get pageSize
   * @return pageSize
   **/
  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }


  /**
   * Only an exact JmInformationHistoryParameter with the same author, page number and page size is
   * equal; two objects with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmInformationHistoryParameter jmInformationHistoryParameter = (JmInformationHistoryParameter) o;
    return Objects.equals(this.authorId, jmInformationHistoryParameter.authorId) &&
        Objects.equals(this.pageNumber, jmInformationHistoryParameter.pageNumber) &&
        Objects.equals(this.pageSize, jmInformationHistoryParameter.pageSize);
  }

  /**
   * With all three fields null the hash is 31 cubed, 29791.
   */
  @Override
  public int hashCode() {
    return Objects.hash(authorId, pageNumber, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmInformationHistoryParameter {\n");
    sb.append("    authorId: ").append(authorId).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
