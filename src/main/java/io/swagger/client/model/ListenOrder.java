/*
 * Carries one record of eleven optional fields that Gson maps to JSON keys spelled exactly as in
 * each @SerializedName, including counsultId. Every field is a boxed type or a reference and
 * starts at null, so a missing key yields null rather than zero or false. Getters and setters pass
 * values straight through with no checks. equals, hashCode and toString each cover all eleven
 * fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class ListenOrder implements Serializable {
  /**
   * The JSON key is the annotation string, not the field name: renaming the field keeps the wire
   * format, while editing the annotation changes it.
   */
  @SerializedName("counsultId")
  private String counsultId = null;

  @SerializedName("createBy")
  private String createBy = null;

  /**
   * Boolean, not boolean: if a null here is unboxed into a primitive, as in if (getFood()), it
   * throws NullPointerException.
   */
  @SerializedName("food")
  private Boolean food = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("noncestr")
  private String noncestr = null;

  @SerializedName("partnerid")
  private String partnerid = null;

  /**
   * payment is an Integer and timestamp is a Long, and either may be null. A JSON number outside
   * the range of the Java type cannot be read into the field.
   */
  @SerializedName("payment")
  private Integer payment = null;

  @SerializedName("prepayid")
  private String prepayid = null;

  @SerializedName("sign")
  private String sign = null;

  @SerializedName("timestamp")
  private Long timestamp = null;

  /**
   * BigDecimal keeps the decimal digits exactly, but its equals also compares scale, so totals of
   * 1.0 and 1.00 make two otherwise identical ListenOrder objects unequal.
   */
  @SerializedName("total")
  private BigDecimal total = null;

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
   * Uses getClass rather than instanceof, so a subclass instance never equals a ListenOrder. Each
   * field pair goes through Objects.equals, which returns true for two nulls, and the && chain
   * stops at the first mismatch.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ListenOrder listenOrder = (ListenOrder) o;
    return Objects.equals(this.counsultId, listenOrder.counsultId) &&
        Objects.equals(this.createBy, listenOrder.createBy) &&
        Objects.equals(this.food, listenOrder.food) &&
        Objects.equals(this.id, listenOrder.id) &&
        Objects.equals(this.noncestr, listenOrder.noncestr) &&
        Objects.equals(this.partnerid, listenOrder.partnerid) &&
        Objects.equals(this.payment, listenOrder.payment) &&
        Objects.equals(this.prepayid, listenOrder.prepayid) &&
        Objects.equals(this.sign, listenOrder.sign) &&
        Objects.equals(this.timestamp, listenOrder.timestamp) &&
        Objects.equals(this.total, listenOrder.total);
  }

  @Override
  public int hashCode() {
    // The hash covers the same eleven fields as equals, and every setter changes it. Mutate an
    // instance only before you use it as a map key or set member.
    return Objects.hash(counsultId, createBy, food, id, noncestr, partnerid, payment, prepayid, sign, timestamp, total);
  }

  /**
   * Null fields print as the word null, because StringBuilder.append(Object) writes that text.
   * Each field gets its own indented line between the class header and the closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ListenOrder {\n");
    sb.append("    counsultId: ").append(counsultId).append("\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    food: ").append(food).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    noncestr: ").append(noncestr).append("\n");
    sb.append("    partnerid: ").append(partnerid).append("\n");
    sb.append("    payment: ").append(payment).append("\n");
    sb.append("    prepayid: ").append(prepayid).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("    timestamp: ").append(timestamp).append("\n");
    sb.append("    total: ").append(total).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
