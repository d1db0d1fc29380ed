/*
 * Carries the request body for updating a user's avatar: a picture URL and a user id, both strings
 * bound to JSON keys by Gson. The setters store values as given, and equals, hashCode and toString
 * all cover both fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 更新头像入参
 **/
@ApiModel(description = "更新头像入参")
public class UpdateHeadParams implements Serializable {
  
  /**
   * Starts null; no URL format is checked.
   */
  @SerializedName("headPicUrl")
  private String headPicUrl = null;
  @SerializedName("id")
  private String id = null;

  /**
   * 头像url
   **/
  @ApiModelProperty("头像url")
  public String getHeadPicUrl() {
    return headPicUrl;
  }
  public void setHeadPicUrl(String headPicUrl) {
    this.headPicUrl = headPicUrl;
  }

  /**
   * 用户ID
   **/
  @ApiModelProperty("用户ID")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateHeadParams updateHeadParams = (UpdateHeadParams) o;
    // Null-safe on both fields, with the && chain stopping at the first mismatch.
    return (this.headPicUrl == null ? updateHeadParams.headPicUrl == null : this.headPicUrl.equals(updateHeadParams.headPicUrl)) &&
        (this.id == null ? updateHeadParams.id == null : this.id.equals(updateHeadParams.id));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With only headPicUrl set to "a" (hash 97), the result is (31*17+97)*31+0 = 19344.
    result = 31 * result + (this.headPicUrl == null ? 0 : this.headPicUrl.hashCode());
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateHeadParams {\n");
    
    // Null fields print as the text null.
    sb.append("  headPicUrl: ").append(headPicUrl).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
