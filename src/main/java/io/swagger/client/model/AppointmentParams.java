/*
 * Carries fourteen nullable strings as one JSON object; Gson maps each field to the key named in
 * its @SerializedName, which here is always the field's own name. Callers fill it through the
 * setters and read it back through the getters, with no validation, trimming or derivation in
 * between, so any field may be null or empty. equals, hashCode and toString each walk the same
 * fourteen fields in the same order. A field added to the class must be added to all three, or two
 * instances that differ only in that field will compare equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable without a serialVersionUID, so Java serialization derives one from the
 * class shape and any added or removed field changes it.
 */
@ApiModel(description = "")
public class AppointmentParams implements Serializable {
  /**
   * Every field starts as null; when Gson reads JSON that lacks a key, the matching field keeps
   * that null, and with Gson's default settings null fields are left out of the JSON it writes.
   */
  @SerializedName("companyName")
  private String companyName = null;

  /**
   * The expert-prefixed fields and the unprefixed companyName, headPicUrl, introduce, phone and
   * post are separate keys; the class keeps no link between them, so setting one never changes the
   * other.
   */
  @SerializedName("expertCompanyName")
  private String expertCompanyName = null;

  @SerializedName("expertHeadImg")
  private String expertHeadImg = null;

  @SerializedName("expertIntroduce")
  private String expertIntroduce = null;

  @SerializedName("expertPhone")
  private String expertPhone = null;

  @SerializedName("expertPost")
  private String expertPost = null;

  @SerializedName("expertRealName")
  private String expertRealName = null;

  @SerializedName("headPicUrl")
  private String headPicUrl = null;

  @SerializedName("industryName")
  private String industryName = null;

  @SerializedName("introduce")
  private String introduce = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("post")
  private String post = null;

  @SerializedName("reason")
  private String reason = null;

  /**
   * Get companyName
   * @return companyName
   **/
  @ApiModelProperty(value = "")
  public String getCompanyName() {
    // Returns the stored reference as is: null when the JSON had no companyName key or the setter
    // was given null.
    return companyName;
  }

  public void setCompanyName(String companyName) {
    // Stores the value without checks, so an empty string stays distinct from null, and equals
    // treats the two as different.
    this.companyName = companyName;
  }

  /**
   * Get expertCompanyName
   * @return expertCompanyName
   **/
  @ApiModelProperty(value = "")
  public String getExpertCompanyName() {
    return expertCompanyName;
  }

  public void setExpertCompanyName(String expertCompanyName) {
    this.expertCompanyName = expertCompanyName;
  }

  /**
   * Get expertHeadImg
   * @return expertHeadImg
   **/
  @ApiModelProperty(value = "")
  public String getExpertHeadImg() {
    return expertHeadImg;
  }

  public void setExpertHeadImg(String expertHeadImg) {
    this.expertHeadImg = expertHeadImg;
  }

  /**
   * Get expertIntroduce
   * @return expertIntroduce
   **/
  @ApiModelProperty(value = "")
  public String getExpertIntroduce() {
    return expertIntroduce;
  }

  public void setExpertIntroduce(String expertIntroduce) {
    this.expertIntroduce = expertIntroduce;
  }

  /**
   * Get expertPhone
   * @return expertPhone
   **/
  @ApiModelProperty(value = "")
  public String getExpertPhone() {
    return expertPhone;
  }

  public void setExpertPhone(String expertPhone) {
    this.expertPhone = expertPhone;
  }

  /**
   * Get expertPost
   * @return expertPost
   **/
  @ApiModelProperty(value = "")
  public String getExpertPost() {
    return expertPost;
  }

  public void setExpertPost(String expertPost) {
    this.expertPost = expertPost;
  }

  /**
   * Get expertRealName
   * @return expertRealName
   **/
  @ApiModelProperty(value = "")
  public String getExpertRealName() {
    return expertRealName;
  }

  public void setExpertRealName(String expertRealName) {
    this.expertRealName = expertRealName;
  }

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
   * Get industryName
   * @return industryName
   **/
  @ApiModelProperty(value = "")
  public String getIndustryName() {
    return industryName;
  }

  public void setIndustryName(String industryName) {
    this.industryName = industryName;
  }

  /**
   * Get introduce
   * @return introduce
   **/
  @ApiModelProperty(value = "")
  public String getIntroduce() {
    return introduce;
  }

  public void setIntroduce(String introduce) {
    this.introduce = introduce;
  }

  /**
   * Get nickname
   * @return nickname
   **/
  @ApiModelProperty(value = "")
  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  /**
   * Get phone
   * @return phone
   **/
  @ApiModelProperty(value = "")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * Get post
   * @return post
   **/
  @ApiModelProperty(value = "")
  public String getPost() {
    return post;
  }

  public void setPost(String post) {
    this.post = post;
  }

  /**
   * Get reason
   * @return reason
   **/
  @ApiModelProperty(value = "")
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early, so comparing an instance with itself skips the fourteen
    // field comparisons.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof means a subclass instance never equals an AppointmentParams,
    // which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppointmentParams appointmentParams = (AppointmentParams) o;
    // Objects.equals treats two nulls as equal, so two freshly built objects with no field set are
    // equal; the && chain stops at the first field that differs.
    return Objects.equals(this.companyName, appointmentParams.companyName) &&
        Objects.equals(this.expertCompanyName, appointmentParams.expertCompanyName) &&
        Objects.equals(this.expertHeadImg, appointmentParams.expertHeadImg) &&
        Objects.equals(this.expertIntroduce, appointmentParams.expertIntroduce) &&
        Objects.equals(this.expertPhone, appointmentParams.expertPhone) &&
        Objects.equals(this.expertPost, appointmentParams.expertPost) &&
        Objects.equals(this.expertRealName, appointmentParams.expertRealName) &&
        Objects.equals(this.headPicUrl, appointmentParams.headPicUrl) &&
        Objects.equals(this.industryName, appointmentParams.industryName) &&
        Objects.equals(this.introduce, appointmentParams.introduce) &&
        Objects.equals(this.nickname, appointmentParams.nickname) &&
        Objects.equals(this.phone, appointmentParams.phone) &&
        Objects.equals(this.post, appointmentParams.post) &&
        Objects.equals(this.reason, appointmentParams.reason);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects hash alike; since every field is mutable,
    // an instance changed after being used as a HashMap key or put in a HashSet will no longer be
    // found there.
    return Objects.hash(companyName, expertCompanyName, expertHeadImg, expertIntroduce, expertPhone, expertPost, expertRealName, headPicUrl, industryName, introduce, nickname, phone, post, reason);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one indented line per field; a null field prints as the word
    // null, so null and the string "null" look the same here.
    StringBuilder sb = new StringBuilder();
    sb.append("class AppointmentParams {\n");
    sb.append("    companyName: ").append(companyName).append("\n");
    sb.append("    expertCompanyName: ").append(expertCompanyName).append("\n");
    sb.append("    expertHeadImg: ").append(expertHeadImg).append("\n");
    sb.append("    expertIntroduce: ").append(expertIntroduce).append("\n");
    sb.append("    expertPhone: ").append(expertPhone).append("\n");
    sb.append("    expertPost: ").append(expertPost).append("\n");
    sb.append("    expertRealName: ").append(expertRealName).append("\n");
    sb.append("    headPicUrl: ").append(headPicUrl).append("\n");
    sb.append("    industryName: ").append(industryName).append("\n");
    sb.append("    introduce: ").append(introduce).append("\n");
    sb.append("    nickname: ").append(nickname).append("\n");
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    post: ").append(post).append("\n");
    sb.append("    reason: ").append(reason).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
