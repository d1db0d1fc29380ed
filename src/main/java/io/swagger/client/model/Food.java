/*
 * Holds a creation Date and a BigDecimal number mapped from JSON by Gson, with equals, hashCode
 * and toString built over both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class Food implements Serializable {
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("number")
  private BigDecimal number = null;

  /**
   * Get createDate
   * @return createDate
   **/
  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    return createDate;
  }

  /**
   * Stores the caller's Date reference, so calling setTime on that Date later changes this object
   * as well.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  /**
   * Get number
   * @return number
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getNumber() {
    return number;
  }

  public void setNumber(BigDecimal number) {
    this.number = number;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Food food = (Food) o;
    // BigDecimal.equals also compares scale, so numbers of 1.0 and 1.00 make two Food objects
    // unequal even though compareTo calls them the same. Date.equals compares millisecond
    // timestamps.
    return Objects.equals(this.createDate, food.createDate) &&
        Objects.equals(this.number, food.number);
  }

  @Override
  public int hashCode() {
    return Objects.hash(createDate, number);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Food {\n");
    // Date.toString renders in the JVM's default time zone, so the same object prints differently
    // across zones.
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    number: ").append(number).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
