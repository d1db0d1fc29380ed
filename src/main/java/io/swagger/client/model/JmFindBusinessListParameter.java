/*
 * Groups a business name, a classify id, an introduction text, a page number and a page size into
 * one object whose fields Gson writes under their SerializedName keys. equals, hashCode and
 * toString cover all five fields in declaration order, and every field starts null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmFindBusinessListParameter implements Serializable {
  @SerializedName("businessName")
  private String businessName = null;

  /**
   * classifyId is a plain string; nothing here checks it against any JmBusinessClassify id, so any
   * text is stored.
   */
  @SerializedName("classifyId")
  private String classifyId = null;

  @SerializedName("introduce")
  private String introduce = null;

  /**
   * Paging values are boxed Integers with no range check, so zero, negatives or null are stored as
   * given.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * Get businessName
   * @return businessName
   **/
  @ApiModelProperty(value = "")
  public String getBusinessName() {
    return businessName;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  /**
   * Get classifyId
   * @return classifyId
   **/
  @ApiModelProperty(value = "")
  public String getClassifyId() {
    return classifyId;
  }

  public void setClassifyId(String classifyId) {
    this.classifyId = classifyId;
  }

  /**
   * Get introduce
   * @return introduce
   **/
  @ApiModelProperty(value = "")
  public String getIntroduce() {
    return introduce;
  }

  public void setIntroduce(String introduce) {
    this.introduce = introduce;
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
    JmFindBusinessListParameter jmFindBusinessListParameter = (JmFindBusinessListParameter) o;
    // Two parameters that differ only in pageNumber are unequal, so a map keyed on this object
    // treats each page as its own entry.
    return Objects.equals(this.businessName, jmFindBusinessListParameter.businessName) &&
        Objects.equals(this.classifyId, jmFindBusinessListParameter.classifyId) &&
        Objects.equals(this.introduce, jmFindBusinessListParameter.introduce) &&
        Objects.equals(this.pageNumber, jmFindBusinessListParameter.pageNumber) &&
        Objects.equals(this.pageSize, jmFindBusinessListParameter.pageSize);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds each field as 31 times the running value plus the field's hash, starting
    // from 1; with only pageNumber 1 and pageSize 10 set, the three nulls give 29791, then 29791 *
    // 31 + 1 = 923522, then 923522 * 31 + 10 = 28629192.
    return Objects.hash(businessName, classifyId, introduce, pageNumber, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmFindBusinessListParameter {\n");
    sb.append("    businessName: ").append(businessName).append("\n");
    sb.append("    classifyId: ").append(classifyId).append("\n");
    sb.append("    introduce: ").append(introduce).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
