/*
 * Holds one banner entry read from a JSON response. Gson fills the six private string fields by
 * the keys given in @SerializedName, and plain getters and setters read and replace them. equals,
 * hashCode and toString are built from the same five fields in the same order, so equal beans
 * share a hash code; bannerTitle is not one of those five. The class is Serializable and has only
 * the implicit no-argument constructor, so every field starts as null until it is set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Lists of this type sit inside ResponseIndexBean, whose equals and hashCode call the methods here
 * for each element.
 */
@ApiModel(description = "")
public class ResponseBannerBean implements Serializable {
  
  /**
   * 广告图片链接  
   **/
  @SerializedName("bannerImgUrl")
  private String bannerImgUrl = null;
  
  /**
   * 广告跳转方式（0：内部，1：外部）  
   **/
  @SerializedName("bannerJump")
  private String bannerJump = null;
  
  /**
   * 广告跳转id  
   **/
  @SerializedName("bannerJumpId")
  private String bannerJumpId = null;
  
  /**
   * 广告跳转类型(0角马访谈，1会员介绍，2专家入驻，3资讯详情(图文)，4会议详情，5资讯详情（视频）)  
   **/
  @SerializedName("bannerJumpType")
  private String bannerJumpType = null;
  
  /**
   * 广告跳转链接  
   **/
  @SerializedName("bannerJumpUrl")
  private String bannerJumpUrl = null;

  /**
   * Unlike the other fields, this one has no explicit null initializer, but a reference field
   * defaults to null anyway; its getter also carries no ApiModelProperty.
   */
  @SerializedName("bannerTitle")
  private String bannerTitle;


  /**
   * 广告图片链接 
   * @return bannerImgUrl
  **/
  @ApiModelProperty(value = "广告图片链接")
  public String getBannerImgUrl() {
    return bannerImgUrl;
  }

  public void setBannerImgUrl(String bannerImgUrl) {
    this.bannerImgUrl = bannerImgUrl;
  }

  /**
   * 广告跳转方式（0：内部，1：外部） 
   * @return bannerJump
  **/
  @ApiModelProperty(value = "广告跳转方式（0：内部，1：外部）")
  public String getBannerJump() {
    return bannerJump;
  }

  public void setBannerJump(String bannerJump) {
    this.bannerJump = bannerJump;
  }

  /**
   * 广告跳转id 
   * @return bannerJumpId
  **/
  @ApiModelProperty(value = "广告跳转id")
  public String getBannerJumpId() {
    return bannerJumpId;
  }

  public void setBannerJumpId(String bannerJumpId) {
    this.bannerJumpId = bannerJumpId;
  }

  /**
   * 广告跳转类型(0角马访谈，1会员介绍，2专家入驻，3资讯详情(图文)，4会议详情，5资讯详情（视频）) 
   * @return bannerJumpType
  **/
  @ApiModelProperty(value = "广告跳转类型(0角马访谈，1会员介绍，2专家入驻，3资讯详情(图文)，4会议详情，5资讯详情（视频）)")
  public String getBannerJumpType() {
    return bannerJumpType;
  }

  public void setBannerJumpType(String bannerJumpType) {
    this.bannerJumpType = bannerJumpType;
  }

  /**
   * 广告跳转链接 
   * @return bannerJumpUrl
  **/
  @ApiModelProperty(value = "广告跳转链接")
  public String getBannerJumpUrl() {
    return bannerJumpUrl;
  }

  public void setBannerJumpUrl(String bannerJumpUrl) {
    this.bannerJumpUrl = bannerJumpUrl;
  }

  public String getBannerTitle() {
    return bannerTitle;
  }

  public void setBannerTitle(String bannerTitle) {
    this.bannerTitle = bannerTitle;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals a plain
    // ResponseBannerBean, even when the field values are the same.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseBannerBean responseBannerBean = (ResponseBannerBean) o;
    // Each field is compared null-safely: two nulls match, a null and a non-null never match, and
    // otherwise String.equals decides, so "0" and " 0" differ. bannerTitle is not consulted, so
    // beans that differ only in title are equal.
    return (this.bannerImgUrl == null ? responseBannerBean.bannerImgUrl == null : this.bannerImgUrl.equals(responseBannerBean.bannerImgUrl))
        && (this.bannerJump == null ? responseBannerBean.bannerJump == null : this.bannerJump.equals(responseBannerBean.bannerJump))
        && (this.bannerJumpId == null ? responseBannerBean.bannerJumpId == null : this.bannerJumpId.equals(responseBannerBean.bannerJumpId))
        && (this.bannerJumpType == null ? responseBannerBean.bannerJumpType == null : this.bannerJumpType.equals(responseBannerBean.bannerJumpType))
        && (this.bannerJumpUrl == null ? responseBannerBean.bannerJumpUrl == null : this.bannerJumpUrl.equals(responseBannerBean.bannerJumpUrl));
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds each field in as result = 31 * result + field hash, with null
    // counting as 0; with all five fields null the result is 17 * 31^5 = 486695567.
    int result = 17;
    result = 31 * result + (bannerImgUrl == null ? 0: bannerImgUrl.hashCode());
    result = 31 * result + (bannerJump == null ? 0: bannerJump.hashCode());
    result = 31 * result + (bannerJumpId == null ? 0: bannerJumpId.hashCode());
    result = 31 * result + (bannerJumpType == null ? 0: bannerJumpType.hashCode());
    result = 31 * result + (bannerJumpUrl == null ? 0: bannerJumpUrl.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseBannerBean {\n");
    
    // StringBuilder.append writes a null field as the text "null", so unset fields stay visible in
    // the output.
    sb.append("  bannerImgUrl: ").append(bannerImgUrl).append("\n");
    sb.append("  bannerJump: ").append(bannerJump).append("\n");
    sb.append("  bannerJumpId: ").append(bannerJumpId).append("\n");
    sb.append("  bannerJumpType: ").append(bannerJumpType).append("\n");
    sb.append("  bannerJumpUrl: ").append(bannerJumpUrl).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
