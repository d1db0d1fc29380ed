/*
 * Holds 28 values as a flat Gson-mapped bean: strings, boxed Integers, one Date, several nickname
 * and open-id pairs, two token strings and two paging values sit side by side. Each field starts
 * null and is read or replaced through its own getter and setter pair, with no checks or derived
 * values, so whatever the JSON or a caller supplies is stored as is. equals, hashCode and toString
 * walk the full field list in one fixed order. Two instances are therefore equal only when all 28
 * values match, including the paging values and tokens.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Serializable without a declared serialVersionUID, so the JVM derives one from the field list.
 * Changing any of the 28 fields changes it, and users serialized before the change stop reading
 * back.
 */
@ApiModel(description = "")
public class JmAppUser implements Serializable {
  /**
   * balance and the other numeric fields are boxed Integers so an absent value stays null.
   * Arithmetic such as getBalance() + 1 unboxes the value and throws NullPointerException when it
   * was never set.
   */
  @SerializedName("balance")
  private Integer balance = null;

  @SerializedName("cardPicUrl")
  private String cardPicUrl = null;

  @SerializedName("companyName")
  private String companyName = null;

  @SerializedName("createBy")
  private String createBy = null;

  /**
   * expertStatus, friendStatus, gender and memberStatus are raw Integers as well. This class gives
   * no meaning to particular values and accepts any number or null.
   */
  @SerializedName("expertStatus")
  private Integer expertStatus = null;

  @SerializedName("foodNum")
  private Integer foodNum = null;

  @SerializedName("friendStatus")
  private Integer friendStatus = null;

  @SerializedName("gender")
  private Integer gender = null;

  @SerializedName("headPicUrl")
  private String headPicUrl = null;

  /**
   * id is only one of the 28 fields compared by equals. Two objects with the same id but, say, a
   * different nickName are unequal, so code that wants to match users by id has to compare getId()
   * itself.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("industry")
  private String industry = null;

  @SerializedName("industryName")
  private String industryName = null;

  /**
   * memberEndTime is a mutable Date that Gson parses with whatever date format its instance is
   * configured for. An unparseable value makes Gson throw while reading the whole object.
   */
  @SerializedName("memberEndTime")
  private Date memberEndTime = null;

  @SerializedName("memberStatus")
  private Integer memberStatus = null;

  @SerializedName("mobile")
  private String mobile = null;

  @SerializedName("nickName")
  private String nickName = null;

  /**
   * pageNumber and pageSize are ordinary fields of this bean and take part in equals and hashCode.
   * Two otherwise identical users therefore differ when one has pageNumber 1 and the other has
   * null.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("post")
  private String post = null;

  @SerializedName("qqNickName")
  private String qqNickName = null;

  /**
   * qqOpenId, sinaOpenId and wxOpenId are each independent of their matching nickname fields.
   * Nothing here keeps a pair consistent, so setting one leaves the other untouched.
   */
  @SerializedName("qqOpenId")
  private String qqOpenId = null;

  @SerializedName("rcToken")
  private String rcToken = null;

  @SerializedName("sign")
  private String sign = null;

  @SerializedName("sinaNickName")
  private String sinaNickName = null;

  @SerializedName("sinaOpenId")
  private String sinaOpenId = null;

  /**
   * token and rcToken are plain strings, stored and returned as given. Like every other field,
   * both are included in equals, hashCode and the toString text.
   */
  @SerializedName("token")
  private String token = null;

  @SerializedName("wxNickName")
  private String wxNickName = null;

  @SerializedName("wxOpenId")
  private String wxOpenId = null;

  /**
   * Get balance
   * @return balance
   **/
  @ApiModelProperty(value = "")
  public Integer getBalance() {
    return balance;
  }

  public void setBalance(Integer balance) {
    // No range check is made, so a negative balance or any other Integer, including null, is
    // stored as given.
    this.balance = balance;
  }

  /**
   * Get cardPicUrl
   * @return cardPicUrl
   **/
  @ApiModelProperty(value = "")
  public String getCardPicUrl() {
    return cardPicUrl;
  }

  public void setCardPicUrl(String cardPicUrl) {
    this.cardPicUrl = cardPicUrl;
  }

  /**
   * Get companyName
   * @return companyName
   **/
  @ApiModelProperty(value = "")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  /**
   * Get createBy
   * @return createBy
   **/
  @ApiModelProperty(value = "")
  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  /**
   * Get expertStatus
   * @return expertStatus
   **/
  @ApiModelProperty(value = "")
  public Integer getExpertStatus() {
    return expertStatus;
  }

  public void setExpertStatus(Integer expertStatus) {
    this.expertStatus = expertStatus;
  }

  /**
   * Get foodNum
   * @return foodNum
   **/
  @ApiModelProperty(value = "")
  public Integer getFoodNum() {
    return foodNum;
  }

  public void setFoodNum(Integer foodNum) {
    this.foodNum = foodNum;
  }

  /**
   * Get friendStatus
   * @return friendStatus
   **/
  @ApiModelProperty(value = "")
  public Integer getFriendStatus() {
    return friendStatus;
  }

  public void setFriendStatus(Integer friendStatus) {
    this.friendStatus = friendStatus;
  }

  /**
   * Get gender
   * @return gender
   **/
  @ApiModelProperty(value = "")
  public Integer getGender() {
    return gender;
  }

  public void setGender(Integer gender) {
    this.gender = gender;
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
   * Get industry
   * @return industry
   **/
  @ApiModelProperty(value = "")
  public String getIndustry() {
    return industry;
  }

  public void setIndustry(String industry) {
    this.industry = industry;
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
   * Get memberEndTime
   * @return memberEndTime
   **/
  @ApiModelProperty(value = "")
  public Date getMemberEndTime() {
    // Returns the stored Date itself, so calling setTime on the result changes this user's
    // memberEndTime and its hashCode.
    return memberEndTime;
  }

  public void setMemberEndTime(Date memberEndTime) {
    // Keeps the caller's Date reference, so a later change to that Date also moves this user's
    // memberEndTime.
    this.memberEndTime = memberEndTime;
  }

  /**
   * Get memberStatus
   * @return memberStatus
   **/
  @ApiModelProperty(value = "")
  public Integer getMemberStatus() {
    return memberStatus;
  }

  public void setMemberStatus(Integer memberStatus) {
    this.memberStatus = memberStatus;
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
   * Get pageNumber
   * @return pageNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  /**
   * Get pageSize
   * @return pageSize
   **/
  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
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
   * Get qqNickName
   * @return qqNickName
   **/
  @ApiModelProperty(value = "")
  public String getQqNickName() {
    return qqNickName;
  }

  public void setQqNickName(String qqNickName) {
    this.qqNickName = qqNickName;
  }

  /**
   * Get qqOpenId
   * @return qqOpenId
   **/
  @ApiModelProperty(value = "")
  public String getQqOpenId() {
    return qqOpenId;
  }

  public void setQqOpenId(String qqOpenId) {
    this.qqOpenId = qqOpenId;
  }

  /**
   * Get rcToken
   * @return rcToken
   **/
  @ApiModelProperty(value = "")
  public String getRcToken() {
    return rcToken;
  }

  public void setRcToken(String rcToken) {
    this.rcToken = rcToken;
  }

  /**
   * Get sign
   * @return sign
   **/
  @ApiModelProperty(value = "")
  public String getSign() {
    return sign;
  }

  public void setSign(String sign) {
    this.sign = sign;
  }

  /**
   * Get sinaNickName
   * @return sinaNickName
   **/
  @ApiModelProperty(value = "")
  public String getSinaNickName() {
    return sinaNickName;
  }

  public void setSinaNickName(String sinaNickName) {
    this.sinaNickName = sinaNickName;
  }

  /**
   * Get sinaOpenId
   * @return sinaOpenId
   **/
  @ApiModelProperty(value = "")
  public String getSinaOpenId() {
    return sinaOpenId;
  }

  public void setSinaOpenId(String sinaOpenId) {
    this.sinaOpenId = sinaOpenId;
  }

  /**
   * Get token
   * @return token
   **/
  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  /**
   * Get wxNickName
   * @return wxNickName
   **/
  @ApiModelProperty(value = "")
  public String getWxNickName() {
    return wxNickName;
  }

  public void setWxNickName(String wxNickName) {
    this.wxNickName = wxNickName;
  }

  /**
   * Get wxOpenId
   * @return wxOpenId
   **/
  @ApiModelProperty(value = "")
  public String getWxOpenId() {
    return wxOpenId;
  }

  public void setWxOpenId(String wxOpenId) {
    this.wxOpenId = wxOpenId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A same-reference shortcut taken before any of the 28 field comparisons.
    if (this == o) {
      return true;
    }
    // Comparing getClass() means an instance of any subclass is never equal to a plain JmAppUser,
    // and the reverse holds too.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmAppUser jmAppUser = (JmAppUser) o;
    // Comparison stops at the first mismatch in this order, so a differing balance returns false
    // without looking at the remaining 27 fields. Two nulls count as a match.
    return Objects.equals(this.balance, jmAppUser.balance) &&
        Objects.equals(this.cardPicUrl, jmAppUser.cardPicUrl) &&
        Objects.equals(this.companyName, jmAppUser.companyName) &&
        Objects.equals(this.createBy, jmAppUser.createBy) &&
        Objects.equals(this.expertStatus, jmAppUser.expertStatus) &&
        Objects.equals(this.foodNum, jmAppUser.foodNum) &&
        Objects.equals(this.friendStatus, jmAppUser.friendStatus) &&
        Objects.equals(this.gender, jmAppUser.gender) &&
        Objects.equals(this.headPicUrl, jmAppUser.headPicUrl) &&
        Objects.equals(this.id, jmAppUser.id) &&
        Objects.equals(this.industry, jmAppUser.industry) &&
        Objects.equals(this.industryName, jmAppUser.industryName) &&
        Objects.equals(this.memberEndTime, jmAppUser.memberEndTime) &&
        Objects.equals(this.memberStatus, jmAppUser.memberStatus) &&
        Objects.equals(this.mobile, jmAppUser.mobile) &&
        Objects.equals(this.nickName, jmAppUser.nickName) &&
        Objects.equals(this.pageNumber, jmAppUser.pageNumber) &&
        Objects.equals(this.pageSize, jmAppUser.pageSize) &&
        Objects.equals(this.post, jmAppUser.post) &&
        Objects.equals(this.qqNickName, jmAppUser.qqNickName) &&
        Objects.equals(this.qqOpenId, jmAppUser.qqOpenId) &&
        Objects.equals(this.rcToken, jmAppUser.rcToken) &&
        Objects.equals(this.sign, jmAppUser.sign) &&
        Objects.equals(this.sinaNickName, jmAppUser.sinaNickName) &&
        Objects.equals(this.sinaOpenId, jmAppUser.sinaOpenId) &&
        Objects.equals(this.token, jmAppUser.token) &&
        Objects.equals(this.wxNickName, jmAppUser.wxNickName) &&
        Objects.equals(this.wxOpenId, jmAppUser.wxOpenId);
  }

  @Override
  public int hashCode() {
    // Hashes the same 28 fields in the same order as equals, starting from 1 and computing 31 *
    // result + field hash with null as 0. The product overflows int and wraps, so the result can
    // be negative.
    return Objects.hash(balance, cardPicUrl, companyName, createBy, expertStatus, foodNum, friendStatus, gender, headPicUrl, id, industry, industryName, memberEndTime, memberStatus, mobile, nickName, pageNumber, pageSize, post, qqNickName, qqOpenId, rcToken, sign, sinaNickName, sinaOpenId, token, wxNickName, wxOpenId);
  }

  @Override
  public String toString() {
    // Produces one indented name: value line per field in declaration order. Null fields print as
    // null, and memberEndTime prints through Date.toString in the JVM's default time zone; for
    // example, a balance of 100 gives the line balance: 100.
    StringBuilder sb = new StringBuilder();
    sb.append("class JmAppUser {\n");
    sb.append("    balance: ").append(balance).append("\n");
    sb.append("    cardPicUrl: ").append(cardPicUrl).append("\n");
    sb.append("    companyName: ").append(companyName).append("\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    expertStatus: ").append(expertStatus).append("\n");
    sb.append("    foodNum: ").append(foodNum).append("\n");
    sb.append("    friendStatus: ").append(friendStatus).append("\n");
    sb.append("    gender: ").append(gender).append("\n");
    sb.append("    headPicUrl: ").append(headPicUrl).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    industry: ").append(industry).append("\n");
    sb.append("    industryName: ").append(industryName).append("\n");
    sb.append("    memberEndTime: ").append(memberEndTime).append("\n");
    sb.append("    memberStatus: ").append(memberStatus).append("\n");
    sb.append("    mobile: ").append(mobile).append("\n");
    sb.append("    nickName: ").append(nickName).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    post: ").append(post).append("\n");
    sb.append("    qqNickName: ").append(qqNickName).append("\n");
    sb.append("    qqOpenId: ").append(qqOpenId).append("\n");
    sb.append("    rcToken: ").append(rcToken).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("    sinaNickName: ").append(sinaNickName).append("\n");
    sb.append("    sinaOpenId: ").append(sinaOpenId).append("\n");
    sb.append("    token: ").append(token).append("\n");
    sb.append("    wxNickName: ").append(wxNickName).append("\n");
    sb.append("    wxOpenId: ").append(wxOpenId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
