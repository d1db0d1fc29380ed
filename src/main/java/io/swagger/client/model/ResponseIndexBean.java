/*
 * Gathers, from one JSON object, a list of ResponseBannerBean entries, five string fields
 * describing a single icon and its jump target, and a list of ResponseInformationBean entries.
 * Gson builds the nested lists element by element from the generic field types. The setters store
 * the given list reference as is and the getters return that same reference, so changes made
 * through a returned list show up in this bean and in its equals and hashCode. equals, hashCode
 * and toString each visit all seven fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The icon fields describe one icon rather than a list, while banners and information items arrive
 * as lists; each banner carries its own jump fields inside ResponseBannerBean.
 */
@ApiModel(description = "")
public class ResponseIndexBean implements Serializable {
  
  /**
   * banner集合 
   **/
  @SerializedName("bannerBeanList")
  private List<ResponseBannerBean> bannerBeanList = null;
  
  /**
   * 图标图片链接  
   **/
  @SerializedName("iconImgUrl")
  private String iconImgUrl = null;
  
  /**
   * 图标跳转方式（0：内部，1：外部）  
   **/
  @SerializedName("iconJump")
  private String iconJump = null;
  
  /**
   * 图标跳转id  
   **/
  @SerializedName("iconJumpId")
  private String iconJumpId = null;
  
  /**
   * 图标跳转类型(0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 ) 
   **/
  @SerializedName("iconJumpType")
  private String iconJumpType = null;
  
  /**
   * 图标跳转链接  
   **/
  @SerializedName("iconJumpUrl")
  private String iconJumpUrl = null;
  
  /**
   * 资讯集合 
   **/
  @SerializedName("responseInformationIBeanList")
  private List<ResponseInformationBean> responseInformationIBeanList = null;

  /**
   * banner集合 
   * @return bannerBeanList
  **/
  @ApiModelProperty(value = "banner集合")
  public List<ResponseBannerBean> getBannerBeanList() {
    // When the response leaves out the key or sends null, the list stays null rather than empty,
    // so callers must check before iterating.
    return bannerBeanList;
  }

  /**
   * Passing null resets the field to null, while an empty list is kept as an empty list; under
   * equals a null list and an empty list are different.
   */
  public void setBannerBeanList(List<ResponseBannerBean> bannerBeanList) {
    this.bannerBeanList = bannerBeanList;
  }

  /**
   * 图标图片链接  
   * @return iconImgUrl
  **/
  @ApiModelProperty(value = "图标图片链接")
  public String getIconImgUrl() {
    return iconImgUrl;
  }

  public void setIconImgUrl(String iconImgUrl) {
    this.iconImgUrl = iconImgUrl;
  }

  /**
   * 图标跳转方式（0：内部，1：外部） 
   * @return iconJump
  **/
  @ApiModelProperty(value = "图标跳转方式（0：内部，1：外部）")
  public String getIconJump() {
    return iconJump;
  }

  public void setIconJump(String iconJump) {
    this.iconJump = iconJump;
  }

  /**
   * 图标跳转id 
   * @return iconJumpId
  **/
  @ApiModelProperty(value = "图标跳转id")
  public String getIconJumpId() {
    return iconJumpId;
  }

  public void setIconJumpId(String iconJumpId) {
    this.iconJumpId = iconJumpId;
  }

  /**
   * 图标跳转类型(0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 )  
   * @return iconJumpType
  **/
  @ApiModelProperty(value = "图标跳转类型(0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 )")
  public String getIconJumpType() {
    return iconJumpType;
  }

  /**
   * The icon type codes listed in the field description stop at 4, while the banner type in
   * ResponseBannerBean also lists 5; the value is a plain string and nothing here limits it.
   */
  public void setIconJumpType(String iconJumpType) {
    this.iconJumpType = iconJumpType;
  }

  /**
   * 图标跳转链接  
   * @return iconJumpUrl
  **/
  @ApiModelProperty(value = "图标跳转链接")
  public String getIconJumpUrl() {
    return iconJumpUrl;
  }

  public void setIconJumpUrl(String iconJumpUrl) {
    this.iconJumpUrl = iconJumpUrl;
  }

  /**
   * 资讯集合 
   * @return responseInformationIBeanList
  **/
  @ApiModelProperty(value = "资讯集合")
  public List<ResponseInformationBean> getResponseInformationIBeanList() {
    return responseInformationIBeanList;
  }

  public void setResponseInformationIBeanList(List<ResponseInformationBean> responseInformationIBeanList) {
    this.responseInformationIBeanList = responseInformationIBeanList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseIndexBean responseIndexBean = (ResponseIndexBean) o;
    // The list fields use List.equals, which matches only when both lists have the same size and
    // equal elements in the same order; for banners this calls ResponseBannerBean.equals on each
    // pair.
    return (this.bannerBeanList == null ? responseIndexBean.bannerBeanList == null : this.bannerBeanList.equals(responseIndexBean.bannerBeanList))
        && (this.iconImgUrl == null ? responseIndexBean.iconImgUrl == null : this.iconImgUrl.equals(responseIndexBean.iconImgUrl))
        && (this.iconJump == null ? responseIndexBean.iconJump == null : this.iconJump.equals(responseIndexBean.iconJump))
        && (this.iconJumpId == null ? responseIndexBean.iconJumpId == null : this.iconJumpId.equals(responseIndexBean.iconJumpId))
        && (this.iconJumpType == null ? responseIndexBean.iconJumpType == null : this.iconJumpType.equals(responseIndexBean.iconJumpType))
        && (this.iconJumpUrl == null ? responseIndexBean.iconJumpUrl == null : this.iconJumpUrl.equals(responseIndexBean.iconJumpUrl))
        && (this.responseInformationIBeanList == null ? responseIndexBean.responseInformationIBeanList == null : this.responseInformationIBeanList.equals(responseIndexBean.responseInformationIBeanList));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // List.hashCode folds the element hashes in order, so reordering the banners changes this
    // bean's hash, in step with the order-sensitive equals.
    result = 31 * result + (bannerBeanList == null ? 0: bannerBeanList.hashCode());
    result = 31 * result + (iconImgUrl == null ? 0: iconImgUrl.hashCode());
    result = 31 * result + (iconJump == null ? 0: iconJump.hashCode());
    result = 31 * result + (iconJumpId == null ? 0: iconJumpId.hashCode());
    result = 31 * result + (iconJumpType == null ? 0: iconJumpType.hashCode());
    result = 31 * result + (iconJumpUrl == null ? 0: iconJumpUrl.hashCode());
    result = 31 * result + (responseInformationIBeanList == null ? 0: responseInformationIBeanList.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseIndexBean {\n");
    
    // Appending a list calls its toString, which joins each element's own toString, so every
    // banner prints its own multi-line block inside the brackets.
    sb.append("  bannerBeanList: ").append(bannerBeanList).append("\n");
    sb.append("  iconImgUrl: ").append(iconImgUrl).append("\n");
    sb.append("  iconJump: ").append(iconJump).append("\n");
    sb.append("  iconJumpId: ").append(iconJumpId).append("\n");
    sb.append("  iconJumpType: ").append(iconJumpType).append("\n");
    sb.append("  iconJumpUrl: ").append(iconJumpUrl).append("\n");
    sb.append("  responseInformationIBeanList: ").append(responseInformationIBeanList).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
