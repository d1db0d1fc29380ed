/*
 * Carries one business account record decoded from JSON, with six string fields mapped by
 * @SerializedName to the keys businessName, id, introduce, logoImg, phone and weixinId. Callers
 * read and write the fields through getters and setters that only return or assign, with no
 * validation or trimming. equals, hashCode and toString each walk all six fields in declaration
 * order, so changing any field changes equality, the hash and the printed form together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ResponseBusinessFindByAuthorIdBean implements Serializable {
  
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
   * This field has no Javadoc of its own; the ApiModelProperty on its getter supplies the
   * description shown in generated API docs.
   */
  @SerializedName("logoImg")
  private String logoImg = null;
  
  /**
   * 申请人电话
   **/
  @SerializedName("phone")
  private String phone = null;
  
  /**
   * 申请人微信
   **/
  @SerializedName("weixinId")
  private String weixinId = null;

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

  /**
   * id is a String, so numeric-looking ids compare as text: "007" and "7" are different ids under
   * equals.
   */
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
   * 申请人电话
   * @return phone
  **/
  @ApiModelProperty(value = "申请人电话")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * 申请人微信
   * @return weixinId
  **/
  @ApiModelProperty(value = "申请人微信")
  public String getWeixinId() {
    return weixinId;
  }

  public void setWeixinId(String weixinId) {
    this.weixinId = weixinId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps equals symmetric: a subclass instance never matches, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseBusinessFindByAuthorIdBean responseBusinessFindByAuthorIdBean = (ResponseBusinessFindByAuthorIdBean) o;
    // All six fields must match. Each comparison treats two nulls as equal and a single null as
    // unequal, and evaluation stops at the first mismatch.
    return (this.businessName == null ? responseBusinessFindByAuthorIdBean.businessName == null : this.businessName.equals(responseBusinessFindByAuthorIdBean.businessName))
        && (this.id == null ? responseBusinessFindByAuthorIdBean.id == null : this.id.equals(responseBusinessFindByAuthorIdBean.id))
        && (this.introduce == null ? responseBusinessFindByAuthorIdBean.introduce == null : this.introduce.equals(responseBusinessFindByAuthorIdBean.introduce))
        && (this.logoImg == null ? responseBusinessFindByAuthorIdBean.logoImg == null : this.logoImg.equals(responseBusinessFindByAuthorIdBean.logoImg))
        && (this.phone == null ? responseBusinessFindByAuthorIdBean.phone == null : this.phone.equals(responseBusinessFindByAuthorIdBean.phone))
        && (this.weixinId == null ? responseBusinessFindByAuthorIdBean.weixinId == null : this.weixinId.equals(responseBusinessFindByAuthorIdBean.weixinId));
  }

  @Override
  public int hashCode() {
    // The 17/31 fold must keep using the same six fields as equals so that equal beans hash alike;
    // int arithmetic wraps on overflow, which does no harm to a hash.
    int result = 17;
    result = 31 * result + (businessName == null ? 0: businessName.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (introduce == null ? 0: introduce.hashCode());
    result = 31 * result + (logoImg == null ? 0: logoImg.hashCode());
    result = 31 * result + (phone == null ? 0: phone.hashCode());
    result = 31 * result + (weixinId == null ? 0: weixinId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseBusinessFindByAuthorIdBean {\n");
    
    // Phone and WeChat id are printed as they stand, so logging this string writes the applicant's
    // contact details into the log.
    sb.append("  businessName: ").append(businessName).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  introduce: ").append(introduce).append("\n");
    sb.append("  logoImg: ").append(logoImg).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  weixinId: ").append(weixinId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
