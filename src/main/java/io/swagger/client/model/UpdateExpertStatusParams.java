/*
 * Carries the request body for setting a user's expert certification status: a boxed integer
 * status and a string user id, both bound to JSON keys by Gson. The setters store values without a
 * range check. equals, hashCode and toString use both fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 更新专家状态入参
 **/
@ApiModel(description = "更新专家状态入参")
public class UpdateExpertStatusParams implements Serializable {
  
  /**
   * A boxed Integer lets an absent status stay null instead of defaulting to 0, which is itself
   * one of the documented codes.
   */
  @SerializedName("expertStatus")
  private Integer expertStatus = null;
  @SerializedName("id")
  private String id = null;

  /**
   * 专家认证状态（0：未认证；1：认证中；2：已认证；3：已驳回）
   **/
  @ApiModelProperty("专家认证状态（0：未认证；1：认证中；2：已认证；3：已驳回）")
  public Integer getExpertStatus() {
    return expertStatus;
  }
  /**
   * Values outside the documented codes 0 to 3 are stored as given.
   */
  public void setExpertStatus(Integer expertStatus) {
    this.expertStatus = expertStatus;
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
    UpdateExpertStatusParams updateExpertStatusParams = (UpdateExpertStatusParams) o;
    // Integer.equals compares by value, so two separately boxed statuses with the same number
    // match, which == would not reliably do.
    return (this.expertStatus == null ? updateExpertStatusParams.expertStatus == null : this.expertStatus.equals(updateExpertStatusParams.expertStatus)) &&
        (this.id == null ? updateExpertStatusParams.id == null : this.id.equals(updateExpertStatusParams.id));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Integer.hashCode is the int value itself, so status 2 with a null id gives (31*17+2)*31+0 =
    // 16399.
    result = 31 * result + (this.expertStatus == null ? 0 : this.expertStatus.hashCode());
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateExpertStatusParams {\n");
    
    // A null status prints as the text null, not as 0.
    sb.append("  expertStatus: ").append(expertStatus).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
