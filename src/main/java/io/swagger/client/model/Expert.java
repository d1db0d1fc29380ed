/*
 * Describes an expert as a Gson-mapped JSON object of fifteen fields: eight strings, three
 * Integers (authorized, consultNum, gender), two Longs (closeTime, replyTime), a Double mark and a
 * BigDecimal price. The class only stores and returns what Gson or a caller puts in; it parses,
 * converts and validates nothing. equals, hashCode and toString walk all fifteen fields in
 * declaration order, so a new field must be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class Expert implements Serializable {
  /**
   * authorized is an Integer code whose values this class does not define; null means the key was
   * absent.
   */
  @SerializedName("authorized")
  private Integer authorized = null;

  /**
   * closeTime and replyTime are Longs with no unit fixed here, and nothing relates one to the
   * other.
   */
  @SerializedName("closeTime")
  private Long closeTime = null;

  @SerializedName("companyNameShorter")
  private String companyNameShorter = null;

  /**
   * consultNum is a boxed count that may be null; no lower bound is enforced, so a negative value
   * is kept as given.
   */
  @SerializedName("consultNum")
  private Integer consultNum = null;

  /**
   * gender is an Integer code like authorized, with no values defined in this class.
   */
  @SerializedName("gender")
  private Integer gender = null;

  @SerializedName("headImg")
  private String headImg = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("industryName")
  private String industryName = null;

  @SerializedName("introduce")
  private String introduce = null;

  /**
   * mark is a Double, so JSON decimals pass through binary floating point: 4.1 is stored as the
   * nearest double, not exactly.
   */
  @SerializedName("mark")
  private Double mark = null;

  @SerializedName("phone")
  private String phone = null;

  /**
   * price uses BigDecimal, unlike mark, so its decimal digits and scale are kept exactly as read.
   */
  @SerializedName("price")
  private BigDecimal price = null;

  @SerializedName("realName")
  private String realName = null;

  @SerializedName("replyTime")
  private Long replyTime = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Get authorized
   * @return authorized
   **/
  @ApiModelProperty(value = "")
  public Integer getAuthorized() {
    return authorized;
  }

  public void setAuthorized(Integer authorized) {
    this.authorized = authorized;
  }

  /**
   * Get closeTime
   * @return closeTime
   **/
  @ApiModelProperty(value = "")
  public Long getCloseTime() {
    return closeTime;
  }

  public void setCloseTime(Long closeTime) {
    this.closeTime = closeTime;
  }

  /**
   * Get companyNameShorter
   * @return companyNameShorter
   **/
  @ApiModelProperty(value = "")
  public String getCompanyNameShorter() {
    return companyNameShorter;
  }

  public void setCompanyNameShorter(String companyNameShorter) {
    this.companyNameShorter = companyNameShorter;
  }

  /**
   * Get consultNum
   * @return consultNum
   **/
  @ApiModelProperty(value = "")
  public Integer getConsultNum() {
    return consultNum;
  }

  public void setConsultNum(Integer consultNum) {
    this.consultNum = consultNum;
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
   * Get headImg
   * @return headImg
   **/
  @ApiModelProperty(value = "")
  public String getHeadImg() {
    return headImg;
  }

  public void setHeadImg(String headImg) {
    this.headImg = headImg;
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
   * Get mark
   * @return mark
   **/
  @ApiModelProperty(value = "")
  public Double getMark() {
    // Returns the boxed Double; unboxing a null mark into a double throws NullPointerException.
    return mark;
  }

  public void setMark(Double mark) {
    this.mark = mark;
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
   * Get price
   * @return price
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  /**
   * Get realName
   * @return realName
   **/
  @ApiModelProperty(value = "")
  public String getRealName() {
    return realName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  /**
   * Get replyTime
   * @return replyTime
   **/
  @ApiModelProperty(value = "")
  public Long getReplyTime() {
    return replyTime;
  }

  public void setReplyTime(Long replyTime) {
    this.replyTime = replyTime;
  }

  /**
   * Get title
   * @return title
   **/
  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Expert expert = (Expert) o;
    // Double.equals compares bit patterns, so NaN equals NaN here while 0.0 and -0.0 differ; price
    // compares with scale, so 99.0 and 99.00 are unequal.
    return Objects.equals(this.authorized, expert.authorized) &&
        Objects.equals(this.closeTime, expert.closeTime) &&
        Objects.equals(this.companyNameShorter, expert.companyNameShorter) &&
        Objects.equals(this.consultNum, expert.consultNum) &&
        Objects.equals(this.gender, expert.gender) &&
        Objects.equals(this.headImg, expert.headImg) &&
        Objects.equals(this.id, expert.id) &&
        Objects.equals(this.industryName, expert.industryName) &&
        Objects.equals(this.introduce, expert.introduce) &&
        Objects.equals(this.mark, expert.mark) &&
        Objects.equals(this.phone, expert.phone) &&
        Objects.equals(this.price, expert.price) &&
        Objects.equals(this.realName, expert.realName) &&
        Objects.equals(this.replyTime, expert.replyTime) &&
        Objects.equals(this.title, expert.title);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal experts hash alike; the hash shifts whenever any
    // setter changes a field.
    return Objects.hash(authorized, closeTime, companyNameShorter, consultNum, gender, headImg, id, industryName, introduce, mark, phone, price, realName, replyTime, title);
  }

  @Override
  public String toString() {
    // Prints each field on its own line; BigDecimal keeps its scale, so a price of 99.00 shows
    // both decimals, while Double.toString may switch to exponent form, so a mark of ten million
    // prints as 1.0E7.
    StringBuilder sb = new StringBuilder();
    sb.append("class Expert {\n");
    sb.append("    authorized: ").append(authorized).append("\n");
    sb.append("    closeTime: ").append(closeTime).append("\n");
    sb.append("    companyNameShorter: ").append(companyNameShorter).append("\n");
    sb.append("    consultNum: ").append(consultNum).append("\n");
    sb.append("    gender: ").append(gender).append("\n");
    sb.append("    headImg: ").append(headImg).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    industryName: ").append(industryName).append("\n");
    sb.append("    introduce: ").append(introduce).append("\n");
    sb.append("    mark: ").append(mark).append("\n");
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("    realName: ").append(realName).append("\n");
    sb.append("    replyTime: ").append(replyTime).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
