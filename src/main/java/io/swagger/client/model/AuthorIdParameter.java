/*
 * Carries an id string plus page number and page size as a Gson-mapped JSON object, with equals,
 * hashCode and toString built from all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class AuthorIdParameter implements Serializable {
  @SerializedName("id")
  private String id = null;

  /**
   * pageNumber and pageSize are boxed Integers, so they may be null; no range is enforced, and
   * nothing here fixes whether numbering starts at zero or one.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * Get id
   * @return id
   **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get pageNumber
   * @return pageNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getPageNumber() {
    // Unboxing a null return into an int throws NullPointerException, so callers needing a number
    // must check for null first.
    return pageNumber;
  }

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AuthorIdParameter authorIdParameter = (AuthorIdParameter) o;
    // Integers compare through Objects.equals, so two separately boxed values of 500 count as
    // equal even where == on them would be false.
    return Objects.equals(this.id, authorIdParameter.id) &&
        Objects.equals(this.pageNumber, authorIdParameter.pageNumber) &&
        Objects.equals(this.pageSize, authorIdParameter.pageSize);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, pageNumber, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AuthorIdParameter {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
