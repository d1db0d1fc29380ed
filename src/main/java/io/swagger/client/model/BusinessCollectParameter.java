/*
 * Bundles a business id, a user id and an isCollect value, all as strings, for Gson JSON mapping,
 * with equals, hashCode and toString over all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class BusinessCollectParameter implements Serializable {
  @SerializedName("businessId")
  private String businessId = null;

  /**
   * isCollect is a String, not a Boolean, so it holds whatever text the JSON carries; equals
   * compares it exactly and case-sensitively, so "1", "true" and "TRUE" all differ.
   */
  @SerializedName("isCollect")
  private String isCollect = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get businessId
   * @return businessId
   **/
  @ApiModelProperty(value = "")
  public String getBusinessId() {
    return businessId;
  }

  public void setBusinessId(String businessId) {
    this.businessId = businessId;
  }

  /**
   * Get isCollect
   * @return isCollect
   **/
  @ApiModelProperty(value = "")
  public String getIsCollect() {
    return isCollect;
  }

  /**
   * No parsing or normalisation happens here; callers must agree among themselves on the text they
   * store.
   */
  public void setIsCollect(String isCollect) {
    this.isCollect = isCollect;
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
    BusinessCollectParameter businessCollectParameter = (BusinessCollectParameter) o;
    return Objects.equals(this.businessId, businessCollectParameter.businessId) &&
        Objects.equals(this.isCollect, businessCollectParameter.isCollect) &&
        Objects.equals(this.userId, businessCollectParameter.userId);
  }

  @Override
  public int hashCode() {
    // Objects.hash depends on argument order, so swapping the businessId and userId values between
    // two objects gives different hashes, matching equals, which also tells them apart.
    return Objects.hash(businessId, isCollect, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BusinessCollectParameter {\n");
    sb.append("    businessId: ").append(businessId).append("\n");
    sb.append("    isCollect: ").append(isCollect).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
