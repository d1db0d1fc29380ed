/*
 * Carries seven nullable values that Gson reads from and writes to JSON under the keys named in
 * each @SerializedName. Plain getters and setters store and return them with no checks. equals,
 * hashCode and toString each cover the same seven fields, so two instances built from the same
 * JSON compare equal and hash alike. The fields are mutable, so an instance used as a key in a
 * hash-based collection must not change after insertion, or its hash code moves and lookups miss
 * it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class MeetingParams implements Serializable {
  @SerializedName("createBy")
  private String createBy = null;

  @SerializedName("meetingId")
  private String meetingId = null;

  @SerializedName("number")
  private Integer number = null;

  @SerializedName("orderId")
  private String orderId = null;

  @SerializedName("payment")
  private Integer payment = null;

  /**
   * equals compares this field with BigDecimal.equals, which counts scale, so a price of 1.0 and
   * one of 1.00 make two otherwise identical objects unequal.
   */
  @SerializedName("price")
  private BigDecimal price = null;

  @SerializedName("total")
  private BigDecimal total = null;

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
   * Get meetingId
   * @return meetingId
   **/
  @ApiModelProperty(value = "")
  public String getMeetingId() {
    return meetingId;
  }

  public void setMeetingId(String meetingId) {
    this.meetingId = meetingId;
  }

  /**
   * Get number
   * @return number
   **/
  @ApiModelProperty(value = "")
  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }

  /**
   * Get orderId
   * @return orderId
   **/
  @ApiModelProperty(value = "")
  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals a
    // MeetingParams, even with the same field values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MeetingParams meetingParams = (MeetingParams) o;
    // Objects.equals treats two nulls as equal, so fields left unset on both sides do not break
    // equality.
    return Objects.equals(this.createBy, meetingParams.createBy) &&
        Objects.equals(this.meetingId, meetingParams.meetingId) &&
        Objects.equals(this.number, meetingParams.number) &&
        Objects.equals(this.orderId, meetingParams.orderId) &&
        Objects.equals(this.payment, meetingParams.payment) &&
        Objects.equals(this.price, meetingParams.price) &&
        Objects.equals(this.total, meetingParams.total);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal objects get equal hash codes.
    return Objects.hash(createBy, meetingId, number, orderId, payment, price, total);
  }

  @Override
  public String toString() {
    // Each field goes on its own indented line, and a null field prints as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class MeetingParams {\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    meetingId: ").append(meetingId).append("\n");
    sb.append("    number: ").append(number).append("\n");
    sb.append("    orderId: ").append(orderId).append("\n");
    sb.append("    payment: ").append(payment).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("    total: ").append(total).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
