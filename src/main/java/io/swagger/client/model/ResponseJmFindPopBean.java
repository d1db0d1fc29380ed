/*
 * Holds one pop-up record as read from a JSON response: seven string fields, each bound to its
 * JSON key through Gson's SerializedName and read or written through plain getters and setters
 * that do no checking. Codes such as the jump mode, jump type and place are kept as text, so
 * callers compare them as strings such as "0", not as numbers. Equality, hashing and the text form
 * all walk the same seven fields in the same order. Two beans that match field by field, nulls
 * included, are therefore equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ResponseJmFindPopBean implements Serializable {
  
  /**
   * Each field starts null and stays null when its key is absent from the JSON; equals, hashCode
   * and toString all accept null in every field.
   */
  @SerializedName("popImgUrl")
  private String popImgUrl = null;
  @SerializedName("popJump")
  private String popJump = null;
  @SerializedName("popJumpId")
  private String popJumpId = null;
  @SerializedName("popJumpType")
  private String popJumpType = null;
  @SerializedName("popJumpUrl")
  private String popJumpUrl = null;
  @SerializedName("popPlace")
  private String popPlace = null;
  @SerializedName("popTitle")
  private String popTitle = null;

  /**
   * 弹窗图片
   **/
  @ApiModelProperty("弹窗图片")
  public String getPopImgUrl() {
    return popImgUrl;
  }
  public void setPopImgUrl(String popImgUrl) {
    this.popImgUrl = popImgUrl;
  }

  /**
   * 弹窗跳转方式（0内部 1外部）
   **/
  @ApiModelProperty("弹窗跳转方式（0内部 1外部）")
  public String getPopJump() {
    return popJump;
  }
  /**
   * Stores the value as given; nothing limits it to the documented codes, so any other string
   * passes through unchanged.
   */
  public void setPopJump(String popJump) {
    this.popJump = popJump;
  }

  /**
   * 弹窗跳转id
   **/
  @ApiModelProperty("弹窗跳转id")
  public String getPopJumpId() {
    return popJumpId;
  }
  public void setPopJumpId(String popJumpId) {
    this.popJumpId = popJumpId;
  }

  /**
   * 弹窗类型（0访谈，1会员介绍，2专家入驻，3资讯详情(图文)，4会议详情，5资讯详情（视频））
   **/
  @ApiModelProperty("弹窗类型（0星河访谈，1会员介绍，2专家入驻，3资讯详情(图文)，4会议详情，5资讯详情（视频））")
  public String getPopJumpType() {
    return popJumpType;
  }
  /**
   * No check against the listed type codes is made here, so an unknown code is kept and left for
   * the caller to handle.
   */
  public void setPopJumpType(String popJumpType) {
    this.popJumpType = popJumpType;
  }

  /**
   * 弹窗跳转链接
   **/
  @ApiModelProperty("弹窗跳转链接")
  public String getPopJumpUrl() {
    return popJumpUrl;
  }
  public void setPopJumpUrl(String popJumpUrl) {
    this.popJumpUrl = popJumpUrl;
  }

  /**
   * 弹窗位置（0首页，1个人中心）
   **/
  @ApiModelProperty("弹窗位置（0首页，1个人中心）")
  public String getPopPlace() {
    return popPlace;
  }
  /**
   * Like the other code fields, the place is a string, so "0" and "00" count as different values
   * in equals.
   */
  public void setPopPlace(String popPlace) {
    this.popPlace = popPlace;
  }

  /**
   * 弹窗标题
   **/
  @ApiModelProperty("弹窗标题")
  public String getPopTitle() {
    return popTitle;
  }
  public void setPopTitle(String popTitle) {
    this.popTitle = popTitle;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    // The same instance returns at once, before any of the seven field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance is never equal to
    // a plain ResponseJmFindPopBean, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseJmFindPopBean responseJmFindPopBean = (ResponseJmFindPopBean) o;
    // Each field is compared null-safely: two nulls match, a null against a value does not, and
    // otherwise String.equals decides; the && chain stops at the first field that differs.
    return (this.popImgUrl == null ? responseJmFindPopBean.popImgUrl == null : this.popImgUrl.equals(responseJmFindPopBean.popImgUrl)) &&
        (this.popJump == null ? responseJmFindPopBean.popJump == null : this.popJump.equals(responseJmFindPopBean.popJump)) &&
        (this.popJumpId == null ? responseJmFindPopBean.popJumpId == null : this.popJumpId.equals(responseJmFindPopBean.popJumpId)) &&
        (this.popJumpType == null ? responseJmFindPopBean.popJumpType == null : this.popJumpType.equals(responseJmFindPopBean.popJumpType)) &&
        (this.popJumpUrl == null ? responseJmFindPopBean.popJumpUrl == null : this.popJumpUrl.equals(responseJmFindPopBean.popJumpUrl)) &&
        (this.popPlace == null ? responseJmFindPopBean.popPlace == null : this.popPlace.equals(responseJmFindPopBean.popPlace)) &&
        (this.popTitle == null ? responseJmFindPopBean.popTitle == null : this.popTitle.equals(responseJmFindPopBean.popTitle));
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field by multiplying by 31 and adding its hash, with null
    // adding 0; with only popImgUrl set to "a" (hash 97), the first step gives 31*17+97 = 624, and
    // each later step multiplies by 31, with int overflow wrapping silently.
    int result = 17;
    // The fields folded in here must be the same set that equals compares, or equal beans could
    // hash differently; their order changes the value but not that rule.
    result = 31 * result + (this.popImgUrl == null ? 0 : this.popImgUrl.hashCode());
    result = 31 * result + (this.popJump == null ? 0 : this.popJump.hashCode());
    result = 31 * result + (this.popJumpId == null ? 0 : this.popJumpId.hashCode());
    result = 31 * result + (this.popJumpType == null ? 0 : this.popJumpType.hashCode());
    result = 31 * result + (this.popJumpUrl == null ? 0 : this.popJumpUrl.hashCode());
    result = 31 * result + (this.popPlace == null ? 0 : this.popPlace.hashCode());
    result = 31 * result + (this.popTitle == null ? 0 : this.popTitle.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseJmFindPopBean {\n");
    
    // StringBuilder.append writes a null field as the text null, so unset fields still appear in
    // the output.
    sb.append("  popImgUrl: ").append(popImgUrl).append("\n");
    sb.append("  popJump: ").append(popJump).append("\n");
    sb.append("  popJumpId: ").append(popJumpId).append("\n");
    sb.append("  popJumpType: ").append(popJumpType).append("\n");
    sb.append("  popJumpUrl: ").append(popJumpUrl).append("\n");
    sb.append("  popPlace: ").append(popPlace).append("\n");
    sb.append("  popTitle: ").append(popTitle).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
