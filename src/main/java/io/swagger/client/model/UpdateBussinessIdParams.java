/*
 * Carries the request body that links a user id to a business authentication record id, both
 * strings bound to their JSON keys by Gson. The setters store values without checks. equals,
 * hashCode and toString each cover both fields in the same order, so objects with matching values,
 * nulls included, are equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 更新企业号认证ID入参
 **/
@ApiModel(description = "更新企业号认证ID入参")
public class UpdateBussinessIdParams implements Serializable {
  
  /**
   * Both fields start null; nothing in this class requires either one to be set before the object
   * is used.
   */
  @SerializedName("businessAuthenticationId")
  private String businessAuthenticationId = null;
  @SerializedName("id")
  private String id = null;

  /**
   * 企业号认证关联id
   **/
  @ApiModelProperty("企业号认证关联id")
  public String getBusinessAuthenticationId() {
    return businessAuthenticationId;
  }
  public void setBusinessAuthenticationId(String businessAuthenticationId) {
    this.businessAuthenticationId = businessAuthenticationId;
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
    UpdateBussinessIdParams updateBussinessIdParams = (UpdateBussinessIdParams) o;
    // Both fields must match, with null matching only null and String.equals deciding otherwise.
    return (this.businessAuthenticationId == null ? updateBussinessIdParams.businessAuthenticationId == null : this.businessAuthenticationId.equals(updateBussinessIdParams.businessAuthenticationId)) &&
        (this.id == null ? updateBussinessIdParams.id == null : this.id.equals(updateBussinessIdParams.id));
  }

  @Override
  public int hashCode() {
    // With both fields null the hash is (31*17+0)*31+0 = 16337; each field that is set adds its
    // String hash at its own step.
    int result = 17;
    result = 31 * result + (this.businessAuthenticationId == null ? 0 : this.businessAuthenticationId.hashCode());
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateBussinessIdParams {\n");
    
    // Null fields print as the text null.
    sb.append("  businessAuthenticationId: ").append(businessAuthenticationId).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
