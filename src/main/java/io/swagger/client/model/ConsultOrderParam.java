/*
 * Carries an order record as a Gson-mapped JSON object: identifiers, an expert code and username,
 * a user id, a decimal total, a Boolean food value, an integer payment, a Long timestamp and the
 * strings noncestr, partnerid, prepayid and sign. Fields are filled through setters or by Gson and
 * read back through getters, with no checking or derivation between them. equals and hashCode
 * compare all thirteen fields, and toString prints every one of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class ConsultOrderParam implements Serializable {
  /**
   * The JSON key is spelled counsultId, matching the field; a payload that spells the key any
   * other way leaves this field null.
   */
  @SerializedName("counsultId")
  private String counsultId = null;

  @SerializedName("expertCode")
  private String expertCode = null;

  @SerializedName("expertUsername")
  private String expertUsername = null;

  /**
   * food is a boxed Boolean with three states: true, false, and null when the key is absent;
   * unboxing it in an if statement throws on null.
   */
  @SerializedName("food")
  private Boolean food = null;

  /**
   * id and counsultId are separate keys, and no link between them is kept.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("noncestr")
  private String noncestr = null;

  @SerializedName("partnerid")
  private String partnerid = null;

  /**
   * payment is an Integer whose values are not defined here, and no range is checked.
   */
  @SerializedName("payment")
  private Integer payment = null;

  @SerializedName("prepayid")
  private String prepayid = null;

  /**
   * sign is stored as given; nothing here computes it or checks it against the other fields, so it
   * keeps whatever the caller or the JSON supplied even after other fields change.
   */
  @SerializedName("sign")
  private String sign = null;

  /**
   * timestamp is a Long with no unit fixed by this class; null when the key is absent.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;

  /**
   * total is a BigDecimal, so amounts keep their exact decimal digits rather than passing through
   * floating point.
   */
  @SerializedName("total")
  private BigDecimal total = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get counsultId
   * @return counsultId
   **/
  @ApiModelProperty(value = "")
  public String getCounsultId() {
    return counsultId;
  }

  public void setCounsultId(String counsultId) {
    this.counsultId = counsultId;
  }

  /**
   * Get expertCode
   * @return expertCode
   **/
  @ApiModelProperty(value = "")
  public String getExpertCode() {
    return expertCode;
  }

  public void setExpertCode(String expertCode) {
    this.expertCode = expertCode;
  }

  /**
   * Get expertUsername
   * @return expertUsername
   **/
  @ApiModelProperty(value = "")
  public String getExpertUsername() {
    return expertUsername;
  }

  public void setExpertUsername(String expertUsername) {
    this.expertUsername = expertUsername;
  }

  /**
   * Get food
   * @return food
   **/
  @ApiModelProperty(value = "")
  public Boolean getFood() {
    return food;
  }

  public void setFood(Boolean food) {
    this.food = food;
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
   * Get total
   * @return total
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotal() {
    return total;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }

  /**
   * Get userId
   * @return userId
   **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsultOrderParam consultOrderParam = (ConsultOrderParam) o;
    // total compares with scale, so 10.0 and 10.00 make two orders unequal; Boolean and Long
    // fields compare by value, and nulls match only other nulls.
    return Objects.equals(this.counsultId, consultOrderParam.counsultId) &&
        Objects.equals(this.expertCode, consultOrderParam.expertCode) &&
        Objects.equals(this.expertUsername, consultOrderParam.expertUsername) &&
        Objects.equals(this.food, consultOrderParam.food) &&
        Objects.equals(this.id, consultOrderParam.id) &&
        Objects.equals(this.noncestr, consultOrderParam.noncestr) &&
        Objects.equals(this.partnerid, consultOrderParam.partnerid) &&
        Objects.equals(this.payment, consultOrderParam.payment) &&
        Objects.equals(this.prepayid, consultOrderParam.prepayid) &&
        Objects.equals(this.sign, consultOrderParam.sign) &&
        Objects.equals(this.timestamp, consultOrderParam.timestamp) &&
        Objects.equals(this.total, consultOrderParam.total) &&
        Objects.equals(this.userId, consultOrderParam.userId);
  }

  @Override
  public int hashCode() {
    // Changing any of the thirteen fields changes the hash, so an order must not be modified while
    // it is held in a hash-based collection.
    return Objects.hash(counsultId, expertCode, expertUsername, food, id, noncestr, partnerid, payment, prepayid, sign, timestamp, total, userId);
  }

  @Override
  public String toString() {
    // Every field goes into the text, noncestr and sign included, so any output made from this
    // method shows all of them.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsultOrderParam {\n");
    sb.append("    counsultId: ").append(counsultId).append("\n");
    sb.append("    expertCode: ").append(expertCode).append("\n");
    sb.append("    expertUsername: ").append(expertUsername).append("\n");
    sb.append("    food: ").append(food).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    noncestr: ").append(noncestr).append("\n");
    sb.append("    partnerid: ").append(partnerid).append("\n");
    sb.append("    payment: ").append(payment).append("\n");
    sb.append("    prepayid: ").append(prepayid).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("    timestamp: ").append(timestamp).append("\n");
    sb.append("    total: ").append(total).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
