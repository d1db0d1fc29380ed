/*
 * Holds six string values, headPicUrl, id, mobile, nickName, openId and type, that Gson reads and
 * writes under keys of the same names. No format check is applied to any of them, and equality,
 * hashing and printing each cover all six fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class ThirdPartyLoginParams implements Serializable {
  /**
   * Stored as a plain string; nothing here checks that it is a well-formed URL.
   */
  @SerializedName("headPicUrl")
  private String headPicUrl = null;

  /**
   * id and openId are separate keys; setting one never fills or changes the other.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("mobile")
  private String mobile = null;

  @SerializedName("nickName")
  private String nickName = null;

  @SerializedName("openId")
  private String openId = null;

  /**
   * The accepted values of type are not listed in this class, so any string, including null or
   * empty, is kept.
   */
  @SerializedName("type")
  private String type = null;

  /**
   * Get headPicUrl
   * @return headPicUrl
   **/
  @ApiModelProperty(value = "")
  public String getHeadPicUrl() {
    return headPicUrl;
  }

  public void setHeadPicUrl(String headPicUrl) {
    this.headPicUrl = headPicUrl;
  }

  /**
   * Get id
   * @return id
   **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get mobile
   * @return mobile
   **/
  @ApiModelProperty(value = "")
  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }

  /**
   * Get nickName
   * @return nickName
   **/
  @ApiModelProperty(value = "")
  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }

  /**
   * Get openId
   * @return openId
   **/
  @ApiModelProperty(value = "")
  public String getOpenId() {
    return openId;
  }

  public void setOpenId(String openId) {
    this.openId = openId;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }


  /**
   * Six null-tolerant comparisons joined by && stop at the first mismatch, and two objects with
   * every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ThirdPartyLoginParams thirdPartyLoginParams = (ThirdPartyLoginParams) o;
    return Objects.equals(this.headPicUrl, thirdPartyLoginParams.headPicUrl) &&
        Objects.equals(this.id, thirdPartyLoginParams.id) &&
        Objects.equals(this.mobile, thirdPartyLoginParams.mobile) &&
        Objects.equals(this.nickName, thirdPartyLoginParams.nickName) &&
        Objects.equals(this.openId, thirdPartyLoginParams.openId) &&
        Objects.equals(this.type, thirdPartyLoginParams.type);
  }

  /**
   * With six fields, Objects.hash builds a six-element array on each call; the hash is not cached,
   * so it changes whenever a setter changes a field.
   */
  @Override
  public int hashCode() {
    return Objects.hash(headPicUrl, id, mobile, nickName, openId, type);
  }

  /**
   * Every field, mobile and openId included, is printed as stored, with null shown as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ThirdPartyLoginParams {\n");
    sb.append("    headPicUrl: ").append(headPicUrl).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    mobile: ").append(mobile).append("\n");
    sb.append("    nickName: ").append(nickName).append("\n");
    sb.append("    openId: ").append(openId).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
