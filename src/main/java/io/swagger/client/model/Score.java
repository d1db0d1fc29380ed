/*
 * Describes one score entry with a creation Date, an Integer number and a reason string, each
 * bound through Gson to the JSON key of the same name. Every field may be null, and equals,
 * hashCode and toString treat all three fields together as the object's value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class Score implements Serializable {
  /**
   * The JSON form of this Date is decided by whichever Gson instance parses or writes it, not by
   * this class.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("number")
  private Integer number = null;

  @SerializedName("reason")
  private String reason = null;

  /**
   * Get createDate
   * @return createDate
   **/
  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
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


  /**
   * Date equality compares millisecond timestamps, so two scores created one millisecond apart are
   * unequal even though Date.toString, which stops at seconds, prints them alike.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Score score = (Score) o;
    return Objects.equals(this.createDate, score.createDate) &&
        Objects.equals(this.number, score.number) &&
        Objects.equals(this.reason, score.reason);
  }

  @Override
  public int hashCode() {
    return Objects.hash(createDate, number, reason);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Score {\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    number: ").append(number).append("\n");
    sb.append("    reason: ").append(reason).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
