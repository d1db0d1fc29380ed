/*
 * Holds twelve nullable values that Gson maps to the JSON keys given in each @SerializedName,
 * behind setters and getters that store and return them unchanged. equals compares every field
 * with Objects.equals after an exact class check. hashCode feeds the same twelve fields to
 * Objects.hash, so equal objects share a hash code. toString writes every field on its own
 * indented line, with null ones as the text null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class MemberOrder implements Serializable {
  @SerializedName("createBy")
  private String createBy = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("memberState")
  private Integer memberState = null;

  @SerializedName("nickname")
  private String nickname = null;

  @SerializedName("noncestr")
  private String noncestr = null;

  /**
   * orderType, like payment and memberState, is a boxed Integer, so a missing JSON key leaves it
   * null rather than 0, and unboxing it without a null check throws NullPointerException.
   */
  @SerializedName("orderType")
  private Integer orderType = null;

  @SerializedName("partnerid")
  private String partnerid = null;

  @SerializedName("payment")
  private Integer payment = null;

  @SerializedName("prepayid")
  private String prepayid = null;

  @SerializedName("sign")
  private String sign = null;

  /**
   * Declared as Long, so a JSON number past the int range, such as 3000000000 against the int
   * maximum of 2147483647, still fits; it stays null when the key is missing.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;

  @SerializedName("username")
  private String username = null;

  /**
   * Get createBy
   * @return createBy
   **/
  @ApiModelProperty(value = "")
  public String getCreateBy() {
    return createBy;
  }

  /**
   * The setters accept null and any value and neither check nor normalise it, so any validation
   * has to happen in the callers.
   */
  public void setCreateBy(String createBy) {
    this.createBy = createBy;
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
   * Get memberState
   * @return memberState
   **/
  @ApiModelProperty(value = "")
  public Integer getMemberState() {
    return memberState;
  }

  public void setMemberState(Integer memberState) {
    this.memberState = memberState;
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
   * Get noncestr
   * @return noncestr
   **/
  @ApiModelProperty(value = "")
  public String getNoncestr() {
    return noncestr;
  }

  public void setNoncestr(String noncestr) {
    this.noncestr = noncestr;
  }

  /**
   * Get orderType
   * @return orderType
   **/
  @ApiModelProperty(value = "")
  public Integer getOrderType() {
    return orderType;
  }

  public void setOrderType(Integer orderType) {
    this.orderType = orderType;
  }

  /**
   * Get partnerid
   * @return partnerid
   **/
  @ApiModelProperty(value = "")
  public String getPartnerid() {
    return partnerid;
  }

  public void setPartnerid(String partnerid) {
    this.partnerid = partnerid;
  }

  /**
   * Get payment
   * @return payment
   **/
  @ApiModelProperty(value = "")
  public Integer getPayment() {
    return payment;
  }

  public void setPayment(Integer payment) {
    this.payment = payment;
  }

  /**
   * Get prepayid
   * @return prepayid
   **/
  @ApiModelProperty(value = "")
  public String getPrepayid() {
    return prepayid;
  }

  public void setPrepayid(String prepayid) {
    this.prepayid = prepayid;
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
   * Get timestamp
   * @return timestamp
   **/
  @ApiModelProperty(value = "")
  public Long getTimestamp() {
    return timestamp;
  }

  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * Get username
   * @return username
   **/
  @ApiModelProperty(value = "")
  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass() comparison rejects null and any subclass, so a subclass instance never equals
    // a MemberOrder even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MemberOrder memberOrder = (MemberOrder) o;
    // Every field must match, and two nulls count as a match while a null and a value do not. One
    // differing field, for example a timestamp of 5 against 6, makes the objects unequal.
    return Objects.equals(this.createBy, memberOrder.createBy) &&
        Objects.equals(this.id, memberOrder.id) &&
        Objects.equals(this.memberState, memberOrder.memberState) &&
        Objects.equals(this.nickname, memberOrder.nickname) &&
        Objects.equals(this.noncestr, memberOrder.noncestr) &&
        Objects.equals(this.orderType, memberOrder.orderType) &&
        Objects.equals(this.partnerid, memberOrder.partnerid) &&
        Objects.equals(this.payment, memberOrder.payment) &&
        Objects.equals(this.prepayid, memberOrder.prepayid) &&
        Objects.equals(this.sign, memberOrder.sign) &&
        Objects.equals(this.timestamp, memberOrder.timestamp) &&
        Objects.equals(this.username, memberOrder.username);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the fields in an array and combines them with the 31-multiplier scheme of
    // Arrays.hashCode. Changing any field after the object is placed in a HashSet, or used as a
    // HashMap key, leaves it in the wrong bucket.
    return Objects.hash(createBy, id, memberState, nickname, noncestr, orderType, partnerid, payment, prepayid, sign, timestamp, username);
  }

  @Override
  public String toString() {
    // Builds the text with one StringBuilder, and appending a null field adds the four characters
    // null.
    StringBuilder sb = new StringBuilder();
    sb.append("class MemberOrder {\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    memberState: ").append(memberState).append("\n");
    sb.append("    nickname: ").append(nickname).append("\n");
    sb.append("    noncestr: ").append(noncestr).append("\n");
    sb.append("    orderType: ").append(orderType).append("\n");
    sb.append("    partnerid: ").append(partnerid).append("\n");
    sb.append("    payment: ").append(payment).append("\n");
    sb.append("    prepayid: ").append(prepayid).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("    timestamp: ").append(timestamp).append("\n");
    sb.append("    username: ").append(username).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
