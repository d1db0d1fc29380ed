/*
 * Holds one business authentication record as a plain mutable bean of 35 fields: 28 strings, five
 * dates and two integer counts. Gson maps each field to the JSON key named in its @SerializedName
 * annotation, and the Swagger annotations on the class and getters only add API documentation
 * text. Callers fill the object through setters or deserialization and read it back through
 * getters. Neither path validates, converts or copies anything. equals, hashCode and toString each
 * walk all 35 fields in the same declared order, so a field added to the class has to be added to
 * all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Implements Serializable, and every field type (String, Date, Integer) is itself Serializable, so
 * Java serialization of an instance works; a new field of a non-serializable type would make
 * writeObject throw NotSerializableException.
 */
@ApiModel(description = "")
public class JmEsBusinessAuthentication implements Serializable {
  
  @SerializedName("appUserId")
  private String appUserId = null;
  /**
   * Date fields are read and written by whatever date adapter or format the Gson instance is
   * configured with, which this class does not control.
   */
  @SerializedName("applyDate")
  private Date applyDate = null;
  /**
   * The nine aptitude fields are independent strings declared in alphabetical order of their
   * spelled-out numbers (Eight, Five, Four, Nine, One, Seven, Six, Three, Two), not in numeric
   * order; equals, hashCode and toString follow this same order.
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
  @SerializedName("auditingDate")
  private Date auditingDate = null;
  /**
   * The status is kept as a String, not a number, so equals compares text: "1" and "01" count as
   * different values.
   */
  @SerializedName("auditingStatus")
  private String auditingStatus = null;
  @SerializedName("businessName")
  private String businessName = null;
  @SerializedName("createBy")
  private String createBy = null;
  @SerializedName("createDate")
  private Date createDate = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("enterDate")
  private Date enterDate = null;
  /**
   * The id takes no special part in equality; two records with the same id but any other differing
   * field are not equal.
   */
  @SerializedName("id")
  private String id = null;
  @SerializedName("idCard")
  private String idCard = null;
  @SerializedName("idCardBack")
  private String idCardBack = null;
  @SerializedName("idCardFace")
  private String idCardFace = null;
  /**
   * Boxed Integer, so a missing count stays null and is distinct from 0; unboxing a null value
   * into an int throws NullPointerException.
   */
  @SerializedName("informationNum")
  private Integer informationNum = null;
  @SerializedName("introduce")
  private String introduce = null;
  @SerializedName("loginName")
  private String loginName = null;
  @SerializedName("logoImg")
  private String logoImg = null;
  @SerializedName("phone")
  private String phone = null;
  /**
   * Same boxed-null rule as informationNum: null means no value was set, which differs from a
   * count of 0.
   */
  @SerializedName("productNum")
  private Integer productNum = null;
  @SerializedName("remarks")
  private String remarks = null;
  @SerializedName("sysUserId")
  private String sysUserId = null;
  @SerializedName("type")
  private String type = null;
  @SerializedName("updateBy")
  private String updateBy = null;
  @SerializedName("updateDate")
  private Date updateDate = null;
  @SerializedName("userName")
  private String userName = null;
  @SerializedName("weixinId")
  private String weixinId = null;

  
  @ApiModelProperty(value = "app\u7533\u8bf7\u4eba\u7f16\u53f7")
  public String getAppUserId() {
    return appUserId;
  }
  /**
   * Like every setter here, stores the argument as given, including null or an empty string, with
   * no checks.
   */
  public void setAppUserId(String appUserId) {
    this.appUserId = appUserId;
  }

  
  /**
   * Returns the stored Date object itself, not a copy, so changing it through setTime alters this
   * record, including its equals and hashCode results.
   */
  @ApiModelProperty(value = "\u7533\u8bf7\u65e5\u671f")
  public Date getApplyDate() {
    return applyDate;
  }
  /**
   * Keeps a reference to the caller's Date, so later changes the caller makes to that object show
   * up in this record.
   */
  public void setApplyDate(Date applyDate) {
    this.applyDate = applyDate;
  }

  
  /**
   * Each aptitude getter returns its raw stored string, which may be null when the key was absent
   * from the JSON.
   */
  @ApiModelProperty(value = "\u8d44\u8d288")
  public String getAptitudeEight() {
    return aptitudeEight;
  }
  public void setAptitudeEight(String aptitudeEight) {
    this.aptitudeEight = aptitudeEight;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d285")
  public String getAptitudeFive() {
    return aptitudeFive;
  }
  public void setAptitudeFive(String aptitudeFive) {
    this.aptitudeFive = aptitudeFive;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d284")
  public String getAptitudeFour() {
    return aptitudeFour;
  }
  public void setAptitudeFour(String aptitudeFour) {
    this.aptitudeFour = aptitudeFour;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d289")
  public String getAptitudeNine() {
    return aptitudeNine;
  }
  public void setAptitudeNine(String aptitudeNine) {
    this.aptitudeNine = aptitudeNine;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d281")
  public String getAptitudeOne() {
    return aptitudeOne;
  }
  public void setAptitudeOne(String aptitudeOne) {
    this.aptitudeOne = aptitudeOne;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d287")
  public String getAptitudeSeven() {
    return aptitudeSeven;
  }
  public void setAptitudeSeven(String aptitudeSeven) {
    this.aptitudeSeven = aptitudeSeven;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d286")
  public String getAptitudeSix() {
    return aptitudeSix;
  }
  public void setAptitudeSix(String aptitudeSix) {
    this.aptitudeSix = aptitudeSix;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d283")
  public String getAptitudeThree() {
    return aptitudeThree;
  }
  public void setAptitudeThree(String aptitudeThree) {
    this.aptitudeThree = aptitudeThree;
  }

  
  @ApiModelProperty(value = "\u8d44\u8d282")
  public String getAptitudeTwo() {
    return aptitudeTwo;
  }
  public void setAptitudeTwo(String aptitudeTwo) {
    this.aptitudeTwo = aptitudeTwo;
  }

  
  @ApiModelProperty(value = "\u5ba1\u6838\u65f6\u95f4")
  public Date getAuditingDate() {
    return auditingDate;
  }
  public void setAuditingDate(Date auditingDate) {
    this.auditingDate = auditingDate;
  }

  
  /**
   * Returns the raw status string; the codes listed in the annotation are documentation only and
   * nothing in this class restricts the value to them.
   */
  @ApiModelProperty(value = "\u5ba1\u6838\u72b6\u6001\uff080\u5f85\u5ba1\u6838 1\u5df2\u901a\u8fc7 2\u5df2\u62d2\u7edd\uff09")
  public String getAuditingStatus() {
    return auditingStatus;
  }
  /**
   * Accepts any string, so a status outside the documented codes is stored and serialized
   * unchanged.
   */
  public void setAuditingStatus(String auditingStatus) {
    this.auditingStatus = auditingStatus;
  }

  
  @ApiModelProperty(value = "\u4f01\u4e1a\u540d\u79f0\uff08\u8d26\u53f7\u540d\u79f0\uff09")
  public String getBusinessName() {
    return businessName;
  }
  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  
  @ApiModelProperty(value = "\u521b\u5efa\u8005")
  public String getCreateBy() {
    return createBy;
  }
  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  
  @ApiModelProperty(value = "\u521b\u5efa\u65f6\u95f4")
  public Date getCreateDate() {
    return createDate;
  }
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  
  @ApiModelProperty(value = "\u7533\u8bf7\u4eba\u90ae\u7bb1")
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  
  @ApiModelProperty(value = "\u5165\u9a7b\u65f6\u95f4")
  public Date getEnterDate() {
    return enterDate;
  }
  public void setEnterDate(Date enterDate) {
    this.enterDate = enterDate;
  }

  
  /**
   * May return null on a record that has not yet been saved or deserialized with an id.
   */
  @ApiModelProperty(value = "\u4e3b\u952e")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  
  @ApiModelProperty(value = "\u8eab\u4efd\u8bc1\u53f7\u7801")
  public String getIdCard() {
    return idCard;
  }
  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  
  @ApiModelProperty(value = "\u8eab\u4efd\u8bc1\u80cc\u9762\u56fe\u7247")
  public String getIdCardBack() {
    return idCardBack;
  }
  public void setIdCardBack(String idCardBack) {
    this.idCardBack = idCardBack;
  }

  
  @ApiModelProperty(value = "\u8eab\u4efd\u8bc1\u6b63\u9762\u56fe\u7247\u94fe\u63a5")
  public String getIdCardFace() {
    return idCardFace;
  }
  public void setIdCardFace(String idCardFace) {
    this.idCardFace = idCardFace;
  }

  
  /**
   * May return null; callers that need a number must handle null before unboxing.
   */
  @ApiModelProperty(value = "\u8d44\u8baf\u6570")
  public Integer getInformationNum() {
    return informationNum;
  }
  public void setInformationNum(Integer informationNum) {
    this.informationNum = informationNum;
  }

  
  @ApiModelProperty(value = "\u4ecb\u7ecd")
  public String getIntroduce() {
    return introduce;
  }
  public void setIntroduce(String introduce) {
    this.introduce = introduce;
  }

  
  @ApiModelProperty(value = "\u767b\u5f55\u8d26\u53f7")
  public String getLoginName() {
    return loginName;
  }
  public void setLoginName(String loginName) {
    this.loginName = loginName;
  }

  
  /**
   * The annotation text here is plain "logo"; the value stored is whatever string the caller or
   * JSON supplied.
   */
  @ApiModelProperty(value = "logo")
  public String getLogoImg() {
    return logoImg;
  }
  public void setLogoImg(String logoImg) {
    this.logoImg = logoImg;
  }

  
  @ApiModelProperty(value = "\u7533\u8bf7\u4eba\u7535\u8bdd")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  
  @ApiModelProperty(value = "\u4ea7\u54c1\u6570")
  public Integer getProductNum() {
    return productNum;
  }
  public void setProductNum(Integer productNum) {
    this.productNum = productNum;
  }

  
  @ApiModelProperty(value = "\u5907\u6ce8")
  public String getRemarks() {
    return remarks;
  }
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  
  @ApiModelProperty(value = "\u540e\u53f0\u7ba1\u7406\u7cfb\u7edf\u7528\u6237\u7f16\u53f7")
  public String getSysUserId() {
    return sysUserId;
  }
  public void setSysUserId(String sysUserId) {
    this.sysUserId = sysUserId;
  }

  
  /**
   * Returns the type as a string; as with auditingStatus, the codes in the annotation are not
   * checked against the value.
   */
  @ApiModelProperty(value = "\u7c7b\u578b\uff080\u5a92\u4f53\u53f7 1\u4f01\u4e1a\u53f7\uff08\u4f9b\u5e94\u5546\uff09\uff09")
  public String getType() {
    return type;
  }
  public void setType(String type) {
    this.type = type;
  }

  
  @ApiModelProperty(value = "\u66f4\u65b0\u8005")
  public String getUpdateBy() {
    return updateBy;
  }
  public void setUpdateBy(String updateBy) {
    this.updateBy = updateBy;
  }

  
  @ApiModelProperty(value = "\u66f4\u65b0\u65f6\u95f4")
  public Date getUpdateDate() {
    return updateDate;
  }
  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  
  @ApiModelProperty(value = "\u7533\u8bf7\u4eba\u59d3\u540d")
  public String getUserName() {
    return userName;
  }
  public void setUserName(String userName) {
    this.userName = userName;
  }

  
  @ApiModelProperty(value = "\u7533\u8bf7\u4eba\u5fae\u4fe1")
  public String getWeixinId() {
    return weixinId;
  }
  public void setWeixinId(String weixinId) {
    this.weixinId = weixinId;
  }


  /**
   * Value equality over all 35 fields; two records are equal only if every field is equal or null
   * in both.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Shortcut for the same reference, which skips all 35 field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // This cast cannot fail because the class check above has already passed.
    JmEsBusinessAuthentication jmEsBusinessAuthentication = (JmEsBusinessAuthentication) o;
    // Each term treats two nulls as equal and null versus non-null as unequal. The && chain stops
    // at the first field that differs, in declared order. Date.equals compares millisecond values
    // and Integer.equals compares numeric values.
    return (this.appUserId == null ? jmEsBusinessAuthentication.appUserId == null : this.appUserId.equals(jmEsBusinessAuthentication.appUserId)) &&
        (this.applyDate == null ? jmEsBusinessAuthentication.applyDate == null : this.applyDate.equals(jmEsBusinessAuthentication.applyDate)) &&
        (this.aptitudeEight == null ? jmEsBusinessAuthentication.aptitudeEight == null : this.aptitudeEight.equals(jmEsBusinessAuthentication.aptitudeEight)) &&
        (this.aptitudeFive == null ? jmEsBusinessAuthentication.aptitudeFive == null : this.aptitudeFive.equals(jmEsBusinessAuthentication.aptitudeFive)) &&
        (this.aptitudeFour == null ? jmEsBusinessAuthentication.aptitudeFour == null : this.aptitudeFour.equals(jmEsBusinessAuthentication.aptitudeFour)) &&
        (this.aptitudeNine == null ? jmEsBusinessAuthentication.aptitudeNine == null : this.aptitudeNine.equals(jmEsBusinessAuthentication.aptitudeNine)) &&
        (this.aptitudeOne == null ? jmEsBusinessAuthentication.aptitudeOne == null : this.aptitudeOne.equals(jmEsBusinessAuthentication.aptitudeOne)) &&
        (this.aptitudeSeven == null ? jmEsBusinessAuthentication.aptitudeSeven == null : this.aptitudeSeven.equals(jmEsBusinessAuthentication.aptitudeSeven)) &&
        (this.aptitudeSix == null ? jmEsBusinessAuthentication.aptitudeSix == null : this.aptitudeSix.equals(jmEsBusinessAuthentication.aptitudeSix)) &&
        (this.aptitudeThree == null ? jmEsBusinessAuthentication.aptitudeThree == null : this.aptitudeThree.equals(jmEsBusinessAuthentication.aptitudeThree)) &&
        (this.aptitudeTwo == null ? jmEsBusinessAuthentication.aptitudeTwo == null : this.aptitudeTwo.equals(jmEsBusinessAuthentication.aptitudeTwo)) &&
        (this.auditingDate == null ? jmEsBusinessAuthentication.auditingDate == null : this.auditingDate.equals(jmEsBusinessAuthentication.auditingDate)) &&
        (this.auditingStatus == null ? jmEsBusinessAuthentication.auditingStatus == null : this.auditingStatus.equals(jmEsBusinessAuthentication.auditingStatus)) &&
        (this.businessName == null ? jmEsBusinessAuthentication.businessName == null : this.businessName.equals(jmEsBusinessAuthentication.businessName)) &&
        (this.createBy == null ? jmEsBusinessAuthentication.createBy == null : this.createBy.equals(jmEsBusinessAuthentication.createBy)) &&
        (this.createDate == null ? jmEsBusinessAuthentication.createDate == null : this.createDate.equals(jmEsBusinessAuthentication.createDate)) &&
        (this.email == null ? jmEsBusinessAuthentication.email == null : this.email.equals(jmEsBusinessAuthentication.email)) &&
        (this.enterDate == null ? jmEsBusinessAuthentication.enterDate == null : this.enterDate.equals(jmEsBusinessAuthentication.enterDate)) &&
        (this.id == null ? jmEsBusinessAuthentication.id == null : this.id.equals(jmEsBusinessAuthentication.id)) &&
        (this.idCard == null ? jmEsBusinessAuthentication.idCard == null : this.idCard.equals(jmEsBusinessAuthentication.idCard)) &&
        (this.idCardBack == null ? jmEsBusinessAuthentication.idCardBack == null : this.idCardBack.equals(jmEsBusinessAuthentication.idCardBack)) &&
        (this.idCardFace == null ? jmEsBusinessAuthentication.idCardFace == null : this.idCardFace.equals(jmEsBusinessAuthentication.idCardFace)) &&
        (this.informationNum == null ? jmEsBusinessAuthentication.informationNum == null : this.informationNum.equals(jmEsBusinessAuthentication.informationNum)) &&
        (this.introduce == null ? jmEsBusinessAuthentication.introduce == null : this.introduce.equals(jmEsBusinessAuthentication.introduce)) &&
        (this.loginName == null ? jmEsBusinessAuthentication.loginName == null : this.loginName.equals(jmEsBusinessAuthentication.loginName)) &&
        (this.logoImg == null ? jmEsBusinessAuthentication.logoImg == null : this.logoImg.equals(jmEsBusinessAuthentication.logoImg)) &&
        (this.phone == null ? jmEsBusinessAuthentication.phone == null : this.phone.equals(jmEsBusinessAuthentication.phone)) &&
        (this.productNum == null ? jmEsBusinessAuthentication.productNum == null : this.productNum.equals(jmEsBusinessAuthentication.productNum)) &&
        (this.remarks == null ? jmEsBusinessAuthentication.remarks == null : this.remarks.equals(jmEsBusinessAuthentication.remarks)) &&
        (this.sysUserId == null ? jmEsBusinessAuthentication.sysUserId == null : this.sysUserId.equals(jmEsBusinessAuthentication.sysUserId)) &&
        (this.type == null ? jmEsBusinessAuthentication.type == null : this.type.equals(jmEsBusinessAuthentication.type)) &&
        (this.updateBy == null ? jmEsBusinessAuthentication.updateBy == null : this.updateBy.equals(jmEsBusinessAuthentication.updateBy)) &&
        (this.updateDate == null ? jmEsBusinessAuthentication.updateDate == null : this.updateDate.equals(jmEsBusinessAuthentication.updateDate)) &&
        (this.userName == null ? jmEsBusinessAuthentication.userName == null : this.userName.equals(jmEsBusinessAuthentication.userName)) &&
        (this.weixinId == null ? jmEsBusinessAuthentication.weixinId == null : this.weixinId.equals(jmEsBusinessAuthentication.weixinId));
  }

  /**
   * Hashes the same 35 fields that equals compares, so equal records always produce equal hash
   * codes, as hash-based collections require.
   */
  @Override
  public int hashCode() {
    // A non-zero seed of 17 keeps leading null fields from collapsing the hash to 0.
    int result = 17;
    // Each step multiplies the running value by 31 and adds the field's hash, or 0 for null. With
    // appUserId null this gives 31 * 17 + 0 = 527, and with applyDate also null the next line
    // gives 31 * 527 = 16337.
    result = 31 * result + (appUserId == null ? 0: appUserId.hashCode());
    result = 31 * result + (applyDate == null ? 0: applyDate.hashCode());
    result = 31 * result + (aptitudeEight == null ? 0: aptitudeEight.hashCode());
    result = 31 * result + (aptitudeFive == null ? 0: aptitudeFive.hashCode());
    result = 31 * result + (aptitudeFour == null ? 0: aptitudeFour.hashCode());
    result = 31 * result + (aptitudeNine == null ? 0: aptitudeNine.hashCode());
    result = 31 * result + (aptitudeOne == null ? 0: aptitudeOne.hashCode());
    result = 31 * result + (aptitudeSeven == null ? 0: aptitudeSeven.hashCode());
    result = 31 * result + (aptitudeSix == null ? 0: aptitudeSix.hashCode());
    result = 31 * result + (aptitudeThree == null ? 0: aptitudeThree.hashCode());
    result = 31 * result + (aptitudeTwo == null ? 0: aptitudeTwo.hashCode());
    // Date.hashCode depends only on the stored millisecond value, so a Date changed after the
    // record is put into a HashSet moves the record's hash and makes it hard to find.
    result = 31 * result + (auditingDate == null ? 0: auditingDate.hashCode());
    result = 31 * result + (auditingStatus == null ? 0: auditingStatus.hashCode());
    result = 31 * result + (businessName == null ? 0: businessName.hashCode());
    result = 31 * result + (createBy == null ? 0: createBy.hashCode());
    result = 31 * result + (createDate == null ? 0: createDate.hashCode());
    result = 31 * result + (email == null ? 0: email.hashCode());
    result = 31 * result + (enterDate == null ? 0: enterDate.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (idCard == null ? 0: idCard.hashCode());
    result = 31 * result + (idCardBack == null ? 0: idCardBack.hashCode());
    result = 31 * result + (idCardFace == null ? 0: idCardFace.hashCode());
    // Integer.hashCode is the value itself, so a count of 0 adds the same amount as a null count;
    // equals still tells the two apart.
    result = 31 * result + (informationNum == null ? 0: informationNum.hashCode());
    result = 31 * result + (introduce == null ? 0: introduce.hashCode());
    result = 31 * result + (loginName == null ? 0: loginName.hashCode());
    result = 31 * result + (logoImg == null ? 0: logoImg.hashCode());
    result = 31 * result + (phone == null ? 0: phone.hashCode());
    result = 31 * result + (productNum == null ? 0: productNum.hashCode());
    result = 31 * result + (remarks == null ? 0: remarks.hashCode());
    result = 31 * result + (sysUserId == null ? 0: sysUserId.hashCode());
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (updateBy == null ? 0: updateBy.hashCode());
    result = 31 * result + (updateDate == null ? 0: updateDate.hashCode());
    result = 31 * result + (userName == null ? 0: userName.hashCode());
    result = 31 * result + (weixinId == null ? 0: weixinId.hashCode());
    // The int arithmetic overflows and wraps silently after a few fields, which is expected; only
    // consistency with equals matters.
    return result;
  }

  /**
   * Builds a multi-line text dump with one indented "name: value" line per field, in declared
   * order, and includes every value, including idCard and phone.
   */
  @Override
  public String toString()  {
    // A single StringBuilder collects all 37 lines (header, 35 fields, closing brace) before one
    // conversion to String.
    StringBuilder sb = new StringBuilder();
    sb.append("class JmEsBusinessAuthentication {\n");
    
    // StringBuilder.append(Object) writes the text "null" for a null field, so unset values print
    // as null and not as blank.
    sb.append("  appUserId: ").append(appUserId).append("\n");
    // Dates print through Date.toString, which uses the JVM's default time zone, so the same
    // record can print differently on different machines.
    sb.append("  applyDate: ").append(applyDate).append("\n");
    sb.append("  aptitudeEight: ").append(aptitudeEight).append("\n");
    sb.append("  aptitudeFive: ").append(aptitudeFive).append("\n");
    sb.append("  aptitudeFour: ").append(aptitudeFour).append("\n");
    sb.append("  aptitudeNine: ").append(aptitudeNine).append("\n");
    sb.append("  aptitudeOne: ").append(aptitudeOne).append("\n");
    sb.append("  aptitudeSeven: ").append(aptitudeSeven).append("\n");
    sb.append("  aptitudeSix: ").append(aptitudeSix).append("\n");
    sb.append("  aptitudeThree: ").append(aptitudeThree).append("\n");
    sb.append("  aptitudeTwo: ").append(aptitudeTwo).append("\n");
    sb.append("  auditingDate: ").append(auditingDate).append("\n");
    sb.append("  auditingStatus: ").append(auditingStatus).append("\n");
    sb.append("  businessName: ").append(businessName).append("\n");
    sb.append("  createBy: ").append(createBy).append("\n");
    sb.append("  createDate: ").append(createDate).append("\n");
    sb.append("  email: ").append(email).append("\n");
    sb.append("  enterDate: ").append(enterDate).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  idCard: ").append(idCard).append("\n");
    sb.append("  idCardBack: ").append(idCardBack).append("\n");
    sb.append("  idCardFace: ").append(idCardFace).append("\n");
    // Integer counts print as plain decimal digits, or null when unset.
    sb.append("  informationNum: ").append(informationNum).append("\n");
    sb.append("  introduce: ").append(introduce).append("\n");
    sb.append("  loginName: ").append(loginName).append("\n");
    sb.append("  logoImg: ").append(logoImg).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  productNum: ").append(productNum).append("\n");
    sb.append("  remarks: ").append(remarks).append("\n");
    sb.append("  sysUserId: ").append(sysUserId).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  updateBy: ").append(updateBy).append("\n");
    sb.append("  updateDate: ").append(updateDate).append("\n");
    sb.append("  userName: ").append(userName).append("\n");
    sb.append("  weixinId: ").append(weixinId).append("\n");
    // The closing brace line ends with a newline, so the whole string always ends in "\n".
    sb.append("}\n");
    // Returns a new String on every call; nothing is cached, so the text always reflects the
    // current field values.
    return sb.toString();
  }
}
