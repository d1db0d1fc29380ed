/*
 * Bundles a search request: an industry id, a keyword and paging values pageNumber and pageSize,
 * all written to JSON by Gson under the same keys. Nothing here checks ranges, so zero, negative
 * or null page values pass through unchanged to whoever serializes them; the class only stores
 * values and compares them as a whole.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class SearchParams implements Serializable {
  @SerializedName("industryId")
  private String industryId = null;

  @SerializedName("keyword")
  private String keyword = null;

  /**
   * Boxed Integer, so the page number can be left null; the class sets no rule on whether counting
   * starts at zero or one.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  /**
   * No lower or upper bound is enforced, so a pageSize of 0 or -1 is stored as given.
   */
  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * Get industryId
   * @return industryId
   **/
  @ApiModelProperty(value = "")
  public String getIndustryId() {
    return industryId;
  }

  public void setIndustryId(String industryId) {
    this.industryId = industryId;
  }

  /**
   * Get keyword
   * @return keyword
   **/
  @ApiModelProperty(value = "")
  public String getKeyword() {
    return keyword;
  }

  public void setKeyword(String keyword) {
    this.keyword = keyword;
  }

  /**
   * Get pageNumber
   * @return pageNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getPageNumber() {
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


  /**
   * All four fields must match, so the same keyword with a different pageNumber counts as a
   * different object, which matters when instances serve as HashMap keys.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SearchParams searchParams = (SearchParams) o;
    return Objects.equals(this.industryId, searchParams.industryId) &&
        Objects.equals(this.keyword, searchParams.keyword) &&
        Objects.equals(this.pageNumber, searchParams.pageNumber) &&
        Objects.equals(this.pageSize, searchParams.pageSize);
  }

  /**
   * Objects.hash feeds the four fields in order to Arrays.hashCode, so changing any field after
   * putting the object in a hash-based collection leaves it in the wrong bucket and it can no
   * longer be found there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(industryId, keyword, pageNumber, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SearchParams {\n");
    sb.append("    industryId: ").append(industryId).append("\n");
    sb.append("    keyword: ").append(keyword).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
