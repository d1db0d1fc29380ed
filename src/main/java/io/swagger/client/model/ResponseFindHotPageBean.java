/*
 * Describes one business entry decoded from JSON: Gson fills five string fields by their
 * serialized names, and getters and setters expose them without checks. It shares four fields with
 * ResponseBusinessFindByAuthorIdBean but has sysUserId in place of the contact details. The two
 * classes never compare equal to each other, because equals requires exactly the same class.
 * equals, hashCode and toString cover all five fields in one fixed order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ResponseFindHotPageBean implements Serializable {
  
  /**
   * 企业名称（账号名称） 
   **/
  @SerializedName("businessName")
  private String businessName = null;
  
  /**
   * 主键
   **/
  @SerializedName("id")
  private String id = null;
  
  /**
   * 介绍
   **/
  @SerializedName("introduce")
  private String introduce = null;

  /**
   * Like the other fields, this starts as null; its description lives only on the getter's
   * ApiModelProperty.
   */
  @SerializedName("logoImg")
  private String logoImg = null;
  
  /**
   * 后台管理系统用户编号 
   **/
  @SerializedName("sysUserId")
  private String sysUserId = null;

  /**
   * 企业名称（账号名称） 
   * @return businessName
  **/
  @ApiModelProperty(value = "企业名称（账号名称）")
  public String getBusinessName() {
    return businessName;
  }

  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  /**
   * 主键
   * @return id
  **/
  @ApiModelProperty(value = "主键")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * 介绍
   * @return introduce
  **/
  @ApiModelProperty(value = "介绍")
  public String getIntroduce() {
    return introduce;
  }

  public void setIntroduce(String introduce) {
    this.introduce = introduce;
  }

  /**
   * logo
   * @return logoImg
  **/
  @ApiModelProperty(value = "logo")
  public String getLogoImg() {
    return logoImg;
  }

  public void setLogoImg(String logoImg) {
    this.logoImg = logoImg;
  }

  /**
   * 后台管理系统用户编号 
   * @return sysUserId
  **/
  @ApiModelProperty(value = "后台管理系统用户编号")
  public String getSysUserId() {
    return sysUserId;
  }

  /**
   * sysUserId and id are separate keys and equality needs both to match, so the same id paired
   * with a different sysUserId gives unequal beans.
   */
  public void setSysUserId(String sysUserId) {
    this.sysUserId = sysUserId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseFindHotPageBean responseFindHotPageBean = (ResponseFindHotPageBean) o;
    // Fields are compared in declaration order with short-circuit &&, so the first differing field
    // ends the check; null matches only null.
    return (this.businessName == null ? responseFindHotPageBean.businessName == null : this.businessName.equals(responseFindHotPageBean.businessName))
        && (this.id == null ? responseFindHotPageBean.id == null : this.id.equals(responseFindHotPageBean.id))
        && (this.introduce == null ? responseFindHotPageBean.introduce == null : this.introduce.equals(responseFindHotPageBean.introduce))
        && (this.logoImg == null ? responseFindHotPageBean.logoImg == null : this.logoImg.equals(responseFindHotPageBean.logoImg))
        && (this.sysUserId == null ? responseFindHotPageBean.sysUserId == null : this.sysUserId.equals(responseFindHotPageBean.sysUserId));
  }

  @Override
  public int hashCode() {
    // Folds five fields from a seed of 17. When all are null the result is 17 * 31^5 = 486695567,
    // and each set field adds its hash times a power of 31 that depends on its position.
    int result = 17;
    result = 31 * result + (businessName == null ? 0: businessName.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (introduce == null ? 0: introduce.hashCode());
    result = 31 * result + (logoImg == null ? 0: logoImg.hashCode());
    result = 31 * result + (sysUserId == null ? 0: sysUserId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseFindHotPageBean {\n");
    
    // Null fields print as "null", so the output shows which keys the response left out.
    sb.append("  businessName: ").append(businessName).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  introduce: ").append(introduce).append("\n");
    sb.append("  logoImg: ").append(logoImg).append("\n");
    sb.append("  sysUserId: ").append(sysUserId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
