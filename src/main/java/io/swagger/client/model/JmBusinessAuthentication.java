/*
 * Holds one account verification application as a plain data record that travels to and from a
 * JSON API: applicant contact and ID card data, nine qualification entries, audit status and
 * dates, counts, and paging values. Gson fills and reads the private fields through their
 * @SerializedName keys, and application code uses the getter and setter pairs. No field is
 * validated, defaulted or derived: every setter stores its argument as given and every getter
 * returns the stored reference. equals, hashCode and toString each walk all 38 fields in the same
 * declaration order, so a field added later must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class JmBusinessAuthentication implements Serializable {
  
  @SerializedName("appUserId")
  private String appUserId = null;
  /**
   * The Date fields are compared in equals and hashed in hashCode through Date's millisecond
   * value, so two dates that print the same to the second but differ in milliseconds make two
   * records unequal.
   */
  @SerializedName("applyDate")
  private Date applyDate = null;
  /**
   * The nine aptitude fields are independent strings whose keys spell the number as a word.
   * Declaration, equals and hashCode all list them alphabetically by that word (Eight, Five, Four,
   * Nine, One, ...), not numerically, and reordering them in hashCode would change every hash
   * value.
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
   * Kept as a String rather than a number, so the status codes named on its getter are compared as
   * text: "1" and "01" are different values to equals.
   */
  @SerializedName("auditingStatus")
  private String auditingStatus = null;
  @SerializedName("businessName")
  private String businessName = null;
  /**
   * Nothing in this class fills createBy, createDate, updateBy or updateDate; they stay null until
   * a setter or Gson assigns them.
   */
  @SerializedName("createBy")
  private String createBy = null;
  @SerializedName("createDate")
  private Date createDate = null;
  @SerializedName("email")
  private String email = null;
  @SerializedName("enterDate")
  private Date enterDate = null;
  @SerializedName("id")
  private String id = null;
  @SerializedName("idCard")
  private String idCard = null;
  @SerializedName("idCardBack")
  private String idCardBack = null;
  @SerializedName("idCardFace")
  private String idCardFace = null;
  /**
   * The counters are Integer rather than int, so a key missing from the JSON leaves the field null
   * instead of 0, and callers must unbox with a null check.
   */
  @SerializedName("informationNum")
  private Integer informationNum = null;
  @SerializedName("introduce")
  private String introduce = null;
  @SerializedName("loginName")
  private String loginName = null;
  @SerializedName("logoImg")
  private String logoImg = null;
  /**
   * The paging inputs live on the record itself, so they are serialized with it and take part in
   * equals and hashCode: two records identical except for pageSize are not equal.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;
  @SerializedName("pageSize")
  private Integer pageSize = null;
  @SerializedName("phone")
  private String phone = null;
  @SerializedName("productNum")
  private Integer productNum = null;
  @SerializedName("remarks")
  private String remarks = null;
  @SerializedName("stickSort")
  private Integer stickSort = null;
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

  
  /**
   * app申请人编号
   **/
  @ApiModelProperty("app申请人编号")
  public String getAppUserId() {
    // Getters return the field directly with no fallback, so any key the JSON omitted comes back
    // as null.
    return appUserId;
  }
  /**
   * Setters store the argument as given, null included, with no trimming or checks, and return
   * void, so calls cannot be chained.
   */
  public void setAppUserId(String appUserId) {
    this.appUserId = appUserId;
  }

  
  /**
   * 申请日期
   **/
  @ApiModelProperty("申请日期")
  public Date getApplyDate() {
    return applyDate;
  }
  /**
   * The caller's Date object is kept by reference, not copied; changing it afterwards changes this
   * record, and getApplyDate hands back that same object.
   */
  public void setApplyDate(Date applyDate) {
    this.applyDate = applyDate;
  }

  
  /**
   * 资质8
   **/
  @ApiModelProperty("资质8")
  public String getAptitudeEight() {
    return aptitudeEight;
  }
  public void setAptitudeEight(String aptitudeEight) {
    this.aptitudeEight = aptitudeEight;
  }

  
  /**
   * 资质5
   **/
  @ApiModelProperty("资质5")
  public String getAptitudeFive() {
    return aptitudeFive;
  }
  public void setAptitudeFive(String aptitudeFive) {
    this.aptitudeFive = aptitudeFive;
  }

  
  /**
   * 资质4
   **/
  @ApiModelProperty("资质4")
  public String getAptitudeFour() {
    return aptitudeFour;
  }
  public void setAptitudeFour(String aptitudeFour) {
    this.aptitudeFour = aptitudeFour;
  }

  
  /**
   * 资质9
   **/
  @ApiModelProperty("资质9")
  public String getAptitudeNine() {
    return aptitudeNine;
  }
  public void setAptitudeNine(String aptitudeNine) {
    this.aptitudeNine = aptitudeNine;
  }

  
  /**
   * 资质1
   **/
  @ApiModelProperty("资质1")
  public String getAptitudeOne() {
    // Reads the aptitude stored under the key "aptitudeOne"; the numbered label on the getter is
    // documentation only and does not affect the key.
    return aptitudeOne;
  }
  public void setAptitudeOne(String aptitudeOne) {
    this.aptitudeOne = aptitudeOne;
  }

  
  /**
   * 资质7
   **/
  @ApiModelProperty("资质7")
  public String getAptitudeSeven() {
    return aptitudeSeven;
  }
  public void setAptitudeSeven(String aptitudeSeven) {
    this.aptitudeSeven = aptitudeSeven;
  }

  
  /**
   * 资质6
   **/
  @ApiModelProperty("资质6")
  public String getAptitudeSix() {
    return aptitudeSix;
  }
  public void setAptitudeSix(String aptitudeSix) {
    this.aptitudeSix = aptitudeSix;
  }

  
  /**
   * 资质3
   **/
  @ApiModelProperty("资质3")
  public String getAptitudeThree() {
    return aptitudeThree;
  }
  public void setAptitudeThree(String aptitudeThree) {
    this.aptitudeThree = aptitudeThree;
  }

  
  /**
   * 资质2
   **/
  @ApiModelProperty("资质2")
  public String getAptitudeTwo() {
    return aptitudeTwo;
  }
  public void setAptitudeTwo(String aptitudeTwo) {
    this.aptitudeTwo = aptitudeTwo;
  }

  
  /**
   * 审核时间
   **/
  @ApiModelProperty("审核时间")
  public Date getAuditingDate() {
    return auditingDate;
  }
  public void setAuditingDate(Date auditingDate) {
    this.auditingDate = auditingDate;
  }

  
  /**
   * 审核状态（0待审核 1已通过 2已拒绝）
   **/
  @ApiModelProperty("审核状态（0待审核 1已通过 2已拒绝）")
  public String getAuditingStatus() {
    return auditingStatus;
  }
  /**
   * Any string is accepted here; nothing restricts the value to the three codes listed on the
   * getter.
   */
  public void setAuditingStatus(String auditingStatus) {
    this.auditingStatus = auditingStatus;
  }

  
  /**
   * 企业名称（账号名称）
   **/
  @ApiModelProperty("企业名称（账号名称）")
  public String getBusinessName() {
    return businessName;
  }
  public void setBusinessName(String businessName) {
    this.businessName = businessName;
  }

  
  /**
   * 创建者
   **/
  @ApiModelProperty("创建者")
  public String getCreateBy() {
    return createBy;
  }
  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  
  /**
   * 创建时间
   **/
  @ApiModelProperty("创建时间")
  public Date getCreateDate() {
    return createDate;
  }
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  
  /**
   * 申请人邮箱
   **/
  @ApiModelProperty("申请人邮箱")
  public String getEmail() {
    return email;
  }
  public void setEmail(String email) {
    this.email = email;
  }

  
  /**
   * 入驻时间
   **/
  @ApiModelProperty("入驻时间")
  public Date getEnterDate() {
    return enterDate;
  }
  public void setEnterDate(Date enterDate) {
    this.enterDate = enterDate;
  }

  
  /**
   * 主键
   **/
  @ApiModelProperty("主键")
  public String getId() {
    return id;
  }
  /**
   * id is compared like every other field in equals, so two records with the same id but any other
   * differing value are not equal.
   */
  public void setId(String id) {
    this.id = id;
  }

  
  /**
   * 身份证号码
   **/
  @ApiModelProperty("身份证号码")
  public String getIdCard() {
    return idCard;
  }
  public void setIdCard(String idCard) {
    this.idCard = idCard;
  }

  
  /**
   * 身份证背面图片
   **/
  @ApiModelProperty("身份证背面图片")
  public String getIdCardBack() {
    return idCardBack;
  }
  public void setIdCardBack(String idCardBack) {
    this.idCardBack = idCardBack;
  }

  
  /**
   * 身份证正面图片链接
   **/
  @ApiModelProperty("身份证正面图片链接")
  public String getIdCardFace() {
    return idCardFace;
  }
  public void setIdCardFace(String idCardFace) {
    this.idCardFace = idCardFace;
  }

  
  /**
   * 资讯数
   **/
  @ApiModelProperty("资讯数")
  public Integer getInformationNum() {
    return informationNum;
  }
  /**
   * Zero and negative counts are stored unchanged; no range is enforced on informationNum or
   * productNum.
   */
  public void setInformationNum(Integer informationNum) {
    this.informationNum = informationNum;
  }

  
  /**
   * 介绍
   **/
  @ApiModelProperty("介绍")
  public String getIntroduce() {
    return introduce;
  }
  public void setIntroduce(String introduce) {
    this.introduce = introduce;
  }

  
  /**
   * 登录账号
   **/
  @ApiModelProperty("登录账号")
  public String getLoginName() {
    return loginName;
  }
  public void setLoginName(String loginName) {
    this.loginName = loginName;
  }

  
  /**
   * logo
   **/
  @ApiModelProperty("logo")
  public String getLogoImg() {
    return logoImg;
  }
  public void setLogoImg(String logoImg) {
    this.logoImg = logoImg;
  }

  
  /**
   * 页码
   **/
  @ApiModelProperty("页码")
  public Integer getPageNumber() {
    return pageNumber;
  }
  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  
  /**
   * 每页条数
   **/
  @ApiModelProperty("每页条数")
  public Integer getPageSize() {
    return pageSize;
  }
  /**
   * A zero, negative or null page size is stored as is; this record does nothing with pageNumber
   * or pageSize beyond carrying, comparing and printing them.
   */
  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  
  /**
   * 申请人电话
   **/
  @ApiModelProperty("申请人电话")
  public String getPhone() {
    return phone;
  }
  public void setPhone(String phone) {
    this.phone = phone;
  }

  
  /**
   * 产品数
   **/
  @ApiModelProperty("产品数")
  public Integer getProductNum() {
    return productNum;
  }
  public void setProductNum(Integer productNum) {
    this.productNum = productNum;
  }

  
  /**
   * 备注
   **/
  @ApiModelProperty("备注")
  public String getRemarks() {
    return remarks;
  }
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  
  /**
   * 置顶排序
   **/
  @ApiModelProperty("置顶排序")
  public Integer getStickSort() {
    return stickSort;
  }
  public void setStickSort(Integer stickSort) {
    this.stickSort = stickSort;
  }

  
  /**
   * 后台管理系统用户编号
   **/
  @ApiModelProperty("后台管理系统用户编号")
  public String getSysUserId() {
    return sysUserId;
  }
  public void setSysUserId(String sysUserId) {
    this.sysUserId = sysUserId;
  }

  
  /**
   * 类型（0媒体号 1企业号（供应商））
   **/
  @ApiModelProperty("类型（0媒体号 1企业号（供应商））")
  public String getType() {
    return type;
  }
  /**
   * As with auditingStatus, the type codes documented on the getter are not checked, and the value
   * is compared as text.
   */
  public void setType(String type) {
    this.type = type;
  }

  
  /**
   * 更新者
   **/
  @ApiModelProperty("更新者")
  public String getUpdateBy() {
    return updateBy;
  }
  public void setUpdateBy(String updateBy) {
    this.updateBy = updateBy;
  }

  
  /**
   * 更新时间
   **/
  @ApiModelProperty("更新时间")
  public Date getUpdateDate() {
    return updateDate;
  }
  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  
  /**
   * 申请人姓名
   **/
  @ApiModelProperty("申请人姓名")
  public String getUserName() {
    return userName;
  }
  public void setUserName(String userName) {
    this.userName = userName;
  }

  
  /**
   * 申请人微信
   **/
  @ApiModelProperty("申请人微信")
  public String getWeixinId() {
    return weixinId;
  }
  /**
   * Last field in declaration order, so weixinId is also the last term combined in equals,
   * hashCode and toString.
   */
  public void setWeixinId(String weixinId) {
    this.weixinId = weixinId;
  }

  

  /**
   * Field-by-field value equality over every declared field, paired with hashCode below so that
   * equal records always hash alike.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Same reference: returns true without walking the 38 fields.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // JmBusinessAuthentication even with identical fields, which keeps equals symmetric if a
    // subclass adds state.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmBusinessAuthentication jmBusinessAuthentication = (JmBusinessAuthentication) o;
    // Each clause treats two nulls as equal and null against non-null as unequal, and calls equals
    // only on a non-null left side, so no comparison can throw; && stops at the first mismatching
    // field in declaration order.
    return (this.appUserId == null ? jmBusinessAuthentication.appUserId == null : this.appUserId.equals(jmBusinessAuthentication.appUserId)) &&
        (this.applyDate == null ? jmBusinessAuthentication.applyDate == null : this.applyDate.equals(jmBusinessAuthentication.applyDate)) &&
        (this.aptitudeEight == null ? jmBusinessAuthentication.aptitudeEight == null : this.aptitudeEight.equals(jmBusinessAuthentication.aptitudeEight)) &&
        (this.aptitudeFive == null ? jmBusinessAuthentication.aptitudeFive == null : this.aptitudeFive.equals(jmBusinessAuthentication.aptitudeFive)) &&
        (this.aptitudeFour == null ? jmBusinessAuthentication.aptitudeFour == null : this.aptitudeFour.equals(jmBusinessAuthentication.aptitudeFour)) &&
        (this.aptitudeNine == null ? jmBusinessAuthentication.aptitudeNine == null : this.aptitudeNine.equals(jmBusinessAuthentication.aptitudeNine)) &&
        (this.aptitudeOne == null ? jmBusinessAuthentication.aptitudeOne == null : this.aptitudeOne.equals(jmBusinessAuthentication.aptitudeOne)) &&
        (this.aptitudeSeven == null ? jmBusinessAuthentication.aptitudeSeven == null : this.aptitudeSeven.equals(jmBusinessAuthentication.aptitudeSeven)) &&
        (this.aptitudeSix == null ? jmBusinessAuthentication.aptitudeSix == null : this.aptitudeSix.equals(jmBusinessAuthentication.aptitudeSix)) &&
        (this.aptitudeThree == null ? jmBusinessAuthentication.aptitudeThree == null : this.aptitudeThree.equals(jmBusinessAuthentication.aptitudeThree)) &&
        (this.aptitudeTwo == null ? jmBusinessAuthentication.aptitudeTwo == null : this.aptitudeTwo.equals(jmBusinessAuthentication.aptitudeTwo)) &&
        (this.auditingDate == null ? jmBusinessAuthentication.auditingDate == null : this.auditingDate.equals(jmBusinessAuthentication.auditingDate)) &&
        (this.auditingStatus == null ? jmBusinessAuthentication.auditingStatus == null : this.auditingStatus.equals(jmBusinessAuthentication.auditingStatus)) &&
        (this.businessName == null ? jmBusinessAuthentication.businessName == null : this.businessName.equals(jmBusinessAuthentication.businessName)) &&
        (this.createBy == null ? jmBusinessAuthentication.createBy == null : this.createBy.equals(jmBusinessAuthentication.createBy)) &&
        (this.createDate == null ? jmBusinessAuthentication.createDate == null : this.createDate.equals(jmBusinessAuthentication.createDate)) &&
        (this.email == null ? jmBusinessAuthentication.email == null : this.email.equals(jmBusinessAuthentication.email)) &&
        (this.enterDate == null ? jmBusinessAuthentication.enterDate == null : this.enterDate.equals(jmBusinessAuthentication.enterDate)) &&
        (this.id == null ? jmBusinessAuthentication.id == null : this.id.equals(jmBusinessAuthentication.id)) &&
        (this.idCard == null ? jmBusinessAuthentication.idCard == null : this.idCard.equals(jmBusinessAuthentication.idCard)) &&
        (this.idCardBack == null ? jmBusinessAuthentication.idCardBack == null : this.idCardBack.equals(jmBusinessAuthentication.idCardBack)) &&
        (this.idCardFace == null ? jmBusinessAuthentication.idCardFace == null : this.idCardFace.equals(jmBusinessAuthentication.idCardFace)) &&
        (this.informationNum == null ? jmBusinessAuthentication.informationNum == null : this.informationNum.equals(jmBusinessAuthentication.informationNum)) &&
        (this.introduce == null ? jmBusinessAuthentication.introduce == null : this.introduce.equals(jmBusinessAuthentication.introduce)) &&
        (this.loginName == null ? jmBusinessAuthentication.loginName == null : this.loginName.equals(jmBusinessAuthentication.loginName)) &&
        (this.logoImg == null ? jmBusinessAuthentication.logoImg == null : this.logoImg.equals(jmBusinessAuthentication.logoImg)) &&
        (this.pageNumber == null ? jmBusinessAuthentication.pageNumber == null : this.pageNumber.equals(jmBusinessAuthentication.pageNumber)) &&
        (this.pageSize == null ? jmBusinessAuthentication.pageSize == null : this.pageSize.equals(jmBusinessAuthentication.pageSize)) &&
        (this.phone == null ? jmBusinessAuthentication.phone == null : this.phone.equals(jmBusinessAuthentication.phone)) &&
        (this.productNum == null ? jmBusinessAuthentication.productNum == null : this.productNum.equals(jmBusinessAuthentication.productNum)) &&
        (this.remarks == null ? jmBusinessAuthentication.remarks == null : this.remarks.equals(jmBusinessAuthentication.remarks)) &&
        (this.stickSort == null ? jmBusinessAuthentication.stickSort == null : this.stickSort.equals(jmBusinessAuthentication.stickSort)) &&
        (this.sysUserId == null ? jmBusinessAuthentication.sysUserId == null : this.sysUserId.equals(jmBusinessAuthentication.sysUserId)) &&
        (this.type == null ? jmBusinessAuthentication.type == null : this.type.equals(jmBusinessAuthentication.type)) &&
        (this.updateBy == null ? jmBusinessAuthentication.updateBy == null : this.updateBy.equals(jmBusinessAuthentication.updateBy)) &&
        (this.updateDate == null ? jmBusinessAuthentication.updateDate == null : this.updateDate.equals(jmBusinessAuthentication.updateDate)) &&
        (this.userName == null ? jmBusinessAuthentication.userName == null : this.userName.equals(jmBusinessAuthentication.userName)) &&
        (this.weixinId == null ? jmBusinessAuthentication.weixinId == null : this.weixinId.equals(jmBusinessAuthentication.weixinId));
  }

  /**
   * Hashes exactly the fields equals compares, so records that are equal always produce the same
   * code.
   */
  @Override
  public int hashCode() {
    // Starts at 17 and, for each field, multiplies by 31 and adds the field's hash, or 0 for null.
    // Worked: with appUserId and applyDate both null, result goes 17, then 31*17+0 = 527, then
    // 31*527+0 = 16337.
    int result = 17;
    // int arithmetic wraps silently once the product passes the int range, which happens after a
    // few fields; the wrapped value is still deterministic for the same field values.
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
    // A null counter adds 0, and Integer 0 also hashes to 0, so null and 0 give the same hash
    // contribution while equals still tells them apart; this only produces a collision, not a
    // contract break.
    result = 31 * result + (informationNum == null ? 0: informationNum.hashCode());
    result = 31 * result + (introduce == null ? 0: introduce.hashCode());
    result = 31 * result + (loginName == null ? 0: loginName.hashCode());
    result = 31 * result + (logoImg == null ? 0: logoImg.hashCode());
    result = 31 * result + (pageNumber == null ? 0: pageNumber.hashCode());
    result = 31 * result + (pageSize == null ? 0: pageSize.hashCode());
    result = 31 * result + (phone == null ? 0: phone.hashCode());
    result = 31 * result + (productNum == null ? 0: productNum.hashCode());
    result = 31 * result + (remarks == null ? 0: remarks.hashCode());
    result = 31 * result + (stickSort == null ? 0: stickSort.hashCode());
    result = 31 * result + (sysUserId == null ? 0: sysUserId.hashCode());
    result = 31 * result + (type == null ? 0: type.hashCode());
    result = 31 * result + (updateBy == null ? 0: updateBy.hashCode());
    result = 31 * result + (updateDate == null ? 0: updateDate.hashCode());
    result = 31 * result + (userName == null ? 0: userName.hashCode());
    result = 31 * result + (weixinId == null ? 0: weixinId.hashCode());
    // Because every field is mutable and hashed, a record whose field changes while it sits in a
    // HashSet or serves as a HashMap key is then looked up in the wrong bucket.
    return result;
  }

  /**
   * Builds a multi-line dump: a header line, one indented "name: value" line per field in
   * declaration order, then a closing brace.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmBusinessAuthentication {\n");
    
    // StringBuilder.append(Object) writes the text null for a null field, so no field needs a null
    // check here.
    sb.append("  appUserId: ").append(appUserId).append("\n");
    // Date values print through Date.toString, which uses the JVM's default time zone.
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
    sb.append("  informationNum: ").append(informationNum).append("\n");
    sb.append("  introduce: ").append(introduce).append("\n");
    sb.append("  loginName: ").append(loginName).append("\n");
    sb.append("  logoImg: ").append(logoImg).append("\n");
    sb.append("  pageNumber: ").append(pageNumber).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  phone: ").append(phone).append("\n");
    sb.append("  productNum: ").append(productNum).append("\n");
    sb.append("  remarks: ").append(remarks).append("\n");
    sb.append("  stickSort: ").append(stickSort).append("\n");
    sb.append("  sysUserId: ").append(sysUserId).append("\n");
    sb.append("  type: ").append(type).append("\n");
    sb.append("  updateBy: ").append(updateBy).append("\n");
    sb.append("  updateDate: ").append(updateDate).append("\n");
    sb.append("  userName: ").append(userName).append("\n");
    sb.append("  weixinId: ").append(weixinId).append("\n");
    // The output ends with a newline after the closing brace, so text appended after it starts on
    // a fresh line.
    sb.append("}\n");
    return sb.toString();
  }
}
