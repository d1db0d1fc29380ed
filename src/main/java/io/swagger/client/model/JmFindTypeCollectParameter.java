/*
 * Groups an information type string, a page number, a page size and a user id into one object
 * mapped to JSON keys by SerializedName. It has the three fields of JmFindCollectParameter plus
 * informationType but is not a subclass, and both equals methods compare exact classes, so
 * instances of the two never compare equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmFindTypeCollectParameter implements Serializable {
  /**
   * informationType is free text here; no set of allowed values is checked, so any string or null
   * is stored.
   */
  @SerializedName("informationType")
  private String informationType = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get informationType
   * @return informationType
   **/
  @ApiModelProperty(value = "")
  public String getInformationType() {
    return informationType;
  }

  public void setInformationType(String informationType) {
    this.informationType = informationType;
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
   * Get userId
   * @return userId
   **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmFindTypeCollectParameter jmFindTypeCollectParameter = (JmFindTypeCollectParameter) o;
    // Two objects with the same user and page but a different informationType are unequal, since
    // every field takes part in the && chain.
    return Objects.equals(this.informationType, jmFindTypeCollectParameter.informationType) &&
        Objects.equals(this.pageNumber, jmFindTypeCollectParameter.pageNumber) &&
        Objects.equals(this.pageSize, jmFindTypeCollectParameter.pageSize) &&
        Objects.equals(this.userId, jmFindTypeCollectParameter.userId);
  }

  @Override
  public int hashCode() {
    // With all four fields null the result is 923521, which is 31 to the fourth, as each null adds
    // 0 after the running value is multiplied by 31.
    return Objects.hash(informationType, pageNumber, pageSize, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmFindTypeCollectParameter {\n");
    sb.append("    informationType: ").append(informationType).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
