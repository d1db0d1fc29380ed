/*
 * Bundles an informationTitle with the paging values pageNumber and pageSize as a Gson-mapped
 * bean. Nothing here checks ranges, so zero or negative page values pass through as given, and a
 * missing key leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class InformationVideoParameter implements Serializable {
  @SerializedName("informationTitle")
  private String informationTitle = null;

  /**
   * pageNumber and pageSize are boxed Integers, so an object built without calling their setters
   * carries null rather than 0. Callers that unbox them must null-check first.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * Get informationTitle
   * @return informationTitle
   **/
  @ApiModelProperty(value = "")
  public String getInformationTitle() {
    return informationTitle;
  }

  public void setInformationTitle(String informationTitle) {
    this.informationTitle = informationTitle;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InformationVideoParameter informationVideoParameter = (InformationVideoParameter) o;
    // All three fields must match, so the same title at page 1 and at page 2 gives unequal
    // objects, which keeps them as separate keys in a map.
    return Objects.equals(this.informationTitle, informationVideoParameter.informationTitle) &&
        Objects.equals(this.pageNumber, informationVideoParameter.pageNumber) &&
        Objects.equals(this.pageSize, informationVideoParameter.pageSize);
  }

  @Override
  public int hashCode() {
    // Fields hash in declaration order, and each step multiplies the running total by 31. Swapping
    // the paging values, e.g. pageNumber 1 and pageSize 20 versus 20 and 1, therefore yields a
    // different hash.
    return Objects.hash(informationTitle, pageNumber, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InformationVideoParameter {\n");
    sb.append("    informationTitle: ").append(informationTitle).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
