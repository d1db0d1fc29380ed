/*
 * Carries one application record as twenty-one String properties: an applicant id, nine
 * qualification entries, a business name, contact details, identity-card data and images, an
 * introduction, a logo and a type code. Gson reads and writes each field under the JSON key in its
 * SerializedName annotation, and the Swagger annotations describe the same properties for API
 * documentation. Callers fill the object through the setters in any order and read it back through
 * the getters, since no method depends on another having run first. equals, hashCode and toString
 * each walk all the fields in the same fixed order, so a new field has to be added to all three to
 * keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * Implementing Serializable lets instances go through Java object serialization, and every field
 * is a String, so no field type stands in the way of it.
 */
@ApiModel(description = "")
public class JmBusinessApplyParameter implements Serializable{
  
  /**
   * Every field starts as null, which equals, hashCode and toString each handle as an ordinary
   * value; the JSON key comes from the SerializedName string rather than the Java field name, so
   * renaming a field keeps the wire format while editing the annotation changes it.
   */
  @SerializedName("appUserId")
  private String appUserId = null;
  /**
   * The nine qualification fields are declared in alphabetical order of their names (Eight, Five,
   * Four, Nine, One and so on) rather than numeric order, and the three methods at the bottom
   * follow that same order.
   */
  @SerializedName("aptitudeEight")
  private String aptitudeEight = null;
  @SerializedName("aptitudeFive")
  private String aptitudeFive = null;
  @SerializedName("aptitudeFour")
  private String aptitudeFour = null;
  @SerializedName("aptitudeNine")
  private String aptitudeNine = null;
  @SerializedName("aptitudeOne")
  private String aptitudeOne = null;
  @SerializedName("aptitudeSeven")
  private String aptitudeSeven = null;
  @SerializedName("aptitudeSix")
  private String aptitudeSix = null;
  @SerializedName("aptitudeThree")
  private String aptitudeThree = null;
  @SerializedName("aptitudeTwo")
  private String aptitudeTwo = null;
  @SerializedName("businessName")
  private String businessName = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("idCard")
  private String idCard = null;
  @SerializedName("idCardBack")
  private String idCardBack = null;
  @SerializedName("idCardFace")
  private String idCardFace = null;
  @SerializedName("introduce")
  private String introduce = null;
  @SerializedName("logoImg")
  private String logoImg = null;
  @SerializedName("phone")
  private String phone = null;
  /**
   * Held as a String rather than a number, so "0", " 0" and "00" are three distinct values that
   * compare unequal in equals.
   */
  @SerializedName("type")
  private String type = null;
  @SerializedName("userName")
  private String userName = null;
  @SerializedName("weixinId")
  private String weixinId = null;

  
  /**
   * app申请人编号
   **/
  @ApiModelProperty(value = "app申请人编号")
  public String getAppUserId() {
    return appUserId;
  }
  /**
   * No setter validates its argument; null, empty or any other string is stored exactly as passed.
   */
  public void setAppUserId(String appUserId) {
    this.appUserId = appUserId;
  }

  
  /**
   * 资质8
   **/
  @ApiModelProperty(value = "资质8")
  public String getAptitudeEight() {
    return aptitudeEight;
  }
  public void setAptitudeEight(String aptitudeEight) {
    this.aptitudeEight = aptitudeEight;
  }

  
  /**
   * 资质5
   **/
  @ApiModelProperty(value = "资质5")
  public String getAptitudeFive() {
    return aptitudeFive;
  }
  public void setAptitudeFive(String aptitudeFive) {
    this.aptitudeFive = aptitudeFive;
  }

  
  /**
   * 资质4
   **/
  @ApiModelProperty(value = "资质4")
  public String getAptitudeFour() {
    return aptitudeFour;
  }
  public void setAptitudeFour(String aptitudeFour) {
    this.aptitudeFour = aptitudeFour;
  }

  
  /**
   * 资质9
   **/
  @ApiModelProperty(value = "资质9")
  public String getAptitudeNine() {
    return aptitudeNine;
  }
  public void setAptitudeNine(String aptitudeNine) {
    this.aptitudeNine = aptitudeNine;
  }

  
  /**
   * 资质1
   **/
  @ApiModelProperty(value = "资质1")
  public String getAptitudeOne() {
    return aptitudeOne;
  }
  public void setAptitudeOne(String aptitudeOne) {
    this.aptitudeOne = aptitudeOne;
  }

  
  /**
   * 资质7
   **/
  @ApiModelProperty(value = "资质7")
  public String getAptitudeSeven() {
    return aptitudeSeven;
  }
  public void setAptitudeSeven(String aptitudeSeven) {
    this.aptitudeSeven = aptitudeSeven;
  }

  
  /**
   * 资质6
   **/
  @ApiModelProperty(value = "资质6")
  public String getAptitudeSix() {
    return aptitudeSix;
  }
  public void setAptitudeSix(String aptitudeSix) {
    this.aptitudeSix = aptitudeSix;
  }

  
  /**
   * 资质3
   **/
  @ApiModelProperty(value = "资质3")
  public String getAptitudeThree() {
    return aptitudeThree;
  }
  public void setAptitudeThree(String aptitudeThree) {
    this.aptitudeThree = aptitudeThree;
  }

  
  /**
   * 资质2
   **/
  @ApiModelProperty(value = "资质2")
  public String getAptitudeTwo() {
    return aptitudeTwo;
  }
  public void setAptitudeTwo(String aptitudeTwo) {
    this.aptitudeTwo = aptitudeTwo;
  }

  
  /**
   * 企业名称（账号名称）
   **/
  @ApiModelProperty(required = true, value = "企业名称（账号名称）")
  public String getBusinessName() {
    return businessName;
  }
  /**
   * The required flag on the getter annotation is documentation only, because nothing in this
   * class rejects a null business name or checks required properties before use.
   */
  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  
  /**
   * 申请人邮箱
   **/
  @ApiModelProperty(required = true, value = "申请人邮箱")
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  
  /**
   * 身份证号码
   **/
  @ApiModelProperty(required = true, value = "身份证号码")
  public String getIdCard() {
    return idCard;
  }
  /**
   * Stored as free text with no length, format or checksum check, so any string the caller
   * supplies is kept unchanged.
   */
  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  
  /**
   * 身份证背面图片
   **/
  @ApiModelProperty(required = true, value = "身份证背面图片")
  public String getIdCardBack() {
    return idCardBack;
  }
  /**
   * Only a String reference is kept here, never image bytes, so whatever produces and consumes
   * this value has to agree on what the string points to.
   */
  public void setIdCardBack(String idCardBack) {
    this.idCardBack = idCardBack;
  }

  
  /**
   * 身份证正面图片链接
   **/
  @ApiModelProperty(required = true, value = "身份证正面图片链接")
  public String getIdCardFace() {
    return idCardFace;
  }
  public void setIdCardFace(String idCardFace) {
    this.idCardFace = idCardFace;
  }

  
  /**
   * 介绍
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
   **/
  @ApiModelProperty(required = true, value = "logo")
  public String getLogoImg() {
    return logoImg;
  }
  public void setLogoImg(String logoImg) {
    this.logoImg = logoImg;
  }

  
  /**
   * 申请人电话
   **/
  @ApiModelProperty(required = true, value = "申请人电话")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  
  /**
   * 类型（0媒体号 1企业号（供应商）
   **/
  @ApiModelProperty(required = true, value = "类型（0媒体号 1企业号（供应商））")
  public String getType() {
    return type;
  }
  /**
   * Any string is accepted, and nothing here limits the value to the codes listed in the
   * annotation.
   */
  public void setType(String type) {
    this.type = type;
  }

  
  /**
   * 申请人姓名
   **/
  @ApiModelProperty(required = true, value = "申请人姓名")
  public String getUserName() {
    return userName;
  }
  public void setUserName(String userName) {
    this.userName = userName;
  }

  
  /**
   * 申请人微信
   **/
  @ApiModelProperty(value = "申请人微信")
  public String getWeixinId() {
    return weixinId;
  }
  /**
   * Every setter changes the result of hashCode, so an instance must not be modified while it is a
   * key in a HashMap or an element of a HashSet, or later lookups will miss it.
   */
  public void setWeixinId(String weixinId) {
    this.weixinId = weixinId;
  }
  

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    // Comparing getClass instead of using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) return false;
    JmBusinessApplyParameter jmBusinessApplyParameter = (JmBusinessApplyParameter) o;
    // Each term is null-safe: two nulls match, null against a value does not, and otherwise
    // String.equals decides; the chain stops at the first field that differs.
    return (this.appUserId == null ? jmBusinessApplyParameter.appUserId == null : this.appUserId.equals(jmBusinessApplyParameter.appUserId)) &&
        (this.aptitudeEight == null ? jmBusinessApplyParameter.aptitudeEight == null : this.aptitudeEight.equals(jmBusinessApplyParameter.aptitudeEight)) &&
        (this.aptitudeFive == null ? jmBusinessApplyParameter.aptitudeFive == null : this.aptitudeFive.equals(jmBusinessApplyParameter.aptitudeFive)) &&
        (this.aptitudeFour == null ? jmBusinessApplyParameter.aptitudeFour == null : this.aptitudeFour.equals(jmBusinessApplyParameter.aptitudeFour)) &&
        (this.aptitudeNine == null ? jmBusinessApplyParameter.aptitudeNine == null : this.aptitudeNine.equals(jmBusinessApplyParameter.aptitudeNine)) &&
        (this.aptitudeOne == null ? jmBusinessApplyParameter.aptitudeOne == null : this.aptitudeOne.equals(jmBusinessApplyParameter.aptitudeOne)) &&
        (this.aptitudeSeven == null ? jmBusinessApplyParameter.aptitudeSeven == null : this.aptitudeSeven.equals(jmBusinessApplyParameter.aptitudeSeven)) &&
        (this.aptitudeSix == null ? jmBusinessApplyParameter.aptitudeSix == null : this.aptitudeSix.equals(jmBusinessApplyParameter.aptitudeSix)) &&
        (this.aptitudeThree == null ? jmBusinessApplyParameter.aptitudeThree == null : this.aptitudeThree.equals(jmBusinessApplyParameter.aptitudeThree)) &&
        (this.aptitudeTwo == null ? jmBusinessApplyParameter.aptitudeTwo == null : this.aptitudeTwo.equals(jmBusinessApplyParameter.aptitudeTwo)) &&
        (this.businessName == null ? jmBusinessApplyParameter.businessName == null : this.businessName.equals(jmBusinessApplyParameter.businessName)) &&
        (this.email == null ? jmBusinessApplyParameter.email == null : this.email.equals(jmBusinessApplyParameter.email)) &&
        (this.idCard == null ? jmBusinessApplyParameter.idCard == null : this.idCard.equals(jmBusinessApplyParameter.idCard)) &&
        (this.idCardBack == null ? jmBusinessApplyParameter.idCardBack == null : this.idCardBack.equals(jmBusinessApplyParameter.idCardBack)) &&
        (this.idCardFace == null ? jmBusinessApplyParameter.idCardFace == null : this.idCardFace.equals(jmBusinessApplyParameter.idCardFace)) &&
        (this.introduce == null ? jmBusinessApplyParameter.introduce == null : this.introduce.equals(jmBusinessApplyParameter.introduce)) &&
        (this.logoImg == null ? jmBusinessApplyParameter.logoImg == null : this.logoImg.equals(jmBusinessApplyParameter.logoImg)) &&
        (this.phone == null ? jmBusinessApplyParameter.phone == null : this.phone.equals(jmBusinessApplyParameter.phone)) &&
        (this.type == null ? jmBusinessApplyParameter.type == null : this.type.equals(jmBusinessApplyParameter.type)) &&
        (this.userName == null ? jmBusinessApplyParameter.userName == null : this.userName.equals(jmBusinessApplyParameter.userName)) &&
        (this.weixinId == null ? jmBusinessApplyParameter.weixinId == null : this.weixinId.equals(jmBusinessApplyParameter.weixinId));
  }

  @Override
  public int hashCode() {
      // The seed 17 is multiplied by 31 before each field is added, so with appUserId and
      // aptitudeEight both null the result is 527 after the first step and 16337 after the second.
      int result = 17;
      // A null field adds 0, which matches equals treating two nulls as equal and keeps equal
      // objects at equal hash codes.
      result = 31 * result + (this.appUserId == null ? 0: this.appUserId.hashCode());
      result = 31 * result + (this.aptitudeEight == null ? 0: this.aptitudeEight.hashCode());
      result = 31 * result + (this.aptitudeFive == null ? 0: this.aptitudeFive.hashCode());
      result = 31 * result + (this.aptitudeFour == null ? 0: this.aptitudeFour.hashCode());
      result = 31 * result + (this.aptitudeNine == null ? 0: this.aptitudeNine.hashCode());
      result = 31 * result + (this.aptitudeOne == null ? 0: this.aptitudeOne.hashCode());
      result = 31 * result + (this.aptitudeSeven == null ? 0: this.aptitudeSeven.hashCode());
      result = 31 * result + (this.aptitudeSix == null ? 0: this.aptitudeSix.hashCode());
      result = 31 * result + (this.aptitudeThree == null ? 0: this.aptitudeThree.hashCode());
      result = 31 * result + (this.aptitudeTwo == null ? 0: this.aptitudeTwo.hashCode());
      result = 31 * result + (this.businessName == null ? 0: this.businessName.hashCode());
      result = 31 * result + (this.email == null ? 0: this.email.hashCode());
      result = 31 * result + (this.idCard == null ? 0: this.idCard.hashCode());
      result = 31 * result + (this.idCardBack == null ? 0: this.idCardBack.hashCode());
      result = 31 * result + (this.idCardFace == null ? 0: this.idCardFace.hashCode());
      result = 31 * result + (this.introduce == null ? 0: this.introduce.hashCode());
      result = 31 * result + (this.logoImg == null ? 0: this.logoImg.hashCode());
      result = 31 * result + (this.phone == null ? 0: this.phone.hashCode());
      result = 31 * result + (this.type == null ? 0: this.type.hashCode());
      result = 31 * result + (this.userName == null ? 0: this.userName.hashCode());
      // Overflow wraps silently in int arithmetic, which is harmless here; because earlier fields
      // are multiplied by more factors of 31, swapping values between two fields normally changes
      // the hash.
      result = 31 * result + (this.weixinId == null ? 0: this.weixinId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Each field goes on its own line with two-space indentation, so an object with only phone set
    // to "123" prints a line "  phone: 123" and twenty lines ending in "null".
    sb.append("class JmBusinessApplyParameter {\n");
    
    // StringBuilder appends a null reference as the text "null", so an unset field and a field
    // holding the string "null" print identically.
    sb.append("  appUserId: ").append(appUserId).append("\n");
    sb.append("  aptitudeEight: ").append(aptitudeEight).append("\n");
    sb.append("  aptitudeFive: ").append(aptitudeFive).append("\n");
    sb.append("  aptitudeFour: ").append(aptitudeFour).append("\n");
    sb.append("  aptitudeNine: ").append(aptitudeNine).append("\n");
    sb.append("  aptitudeOne: ").append(aptitudeOne).append("\n");
    sb.append("  aptitudeSeven: ").append(aptitudeSeven).append("\n");
    sb.append("  aptitudeSix: ").append(aptitudeSix).append("\n");
    sb.append("  aptitudeThree: ").append(aptitudeThree).append("\n");
    sb.append("  aptitudeTwo: ").append(aptitudeTwo).append("\n");
    sb.append("  businessName: ").append(businessName).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  idCard: ").append(idCard).append("\n");
    sb.append("  idCardBack: ").append(idCardBack).append("\n");
    sb.append("  idCardFace: ").append(idCardFace).append("\n");
    sb.append("  introduce: ").append(introduce).append("\n");
    sb.append("  logoImg: ").append(logoImg).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  userName: ").append(userName).append("\n");
    sb.append("  weixinId: ").append(weixinId).append("\n");
    // The closing brace is followed by a newline, so the result always ends with a line break.
    sb.append("}\n");
    return sb.toString();
  }
}
