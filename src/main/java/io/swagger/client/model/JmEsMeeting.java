/*
 * Holds a meeting record with an address, a charge code and a price, start and end times, an id, a
 * name and a path. Fields map to JSON keys through SerializedName and start null; equals, hashCode
 * and toString cover all eight in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmEsMeeting implements Serializable {
  @SerializedName("address")
  private String address = null;

  /**
   * charge is an Integer and price a Double, held separately; nothing here ties one to the other
   * or checks their ranges.
   */
  @SerializedName("charge")
  private Integer charge = null;

  /**
   * No check keeps endTime after startTime; a record with reversed or missing times is stored as
   * given.
   */
  @SerializedName("endTime")
  private Date endTime = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("path")
  private String path = null;

  @SerializedName("price")
  private Double price = null;

  @SerializedName("startTime")
  private Date startTime = null;

  /**
   * Get address
   * @return address
   **/
  @ApiModelProperty(value = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  /**
   * Get charge
   * @return charge
   **/
  @ApiModelProperty(value = "")
  public Integer getCharge() {
    return charge;
  }

  public void setCharge(Integer charge) {
    this.charge = charge;
  }

  /**
   * Get endTime
   * @return endTime
   **/
  @ApiModelProperty(value = "")
  public Date getEndTime() {
    return endTime;
  }

  /**
   * Setters store the given Date reference, so later changes to that Date show through this
   * object.
   */
  public void setEndTime(Date endTime) {
    this.endTime = endTime;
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
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get path
   * @return path
   **/
  @ApiModelProperty(value = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  /**
   * Get price
   * @return price
   **/
  @ApiModelProperty(value = "")
  public Double getPrice() {
    return price;
  }

  public void setPrice(Double price) {
    this.price = price;
  }

  /**
   * Get startTime
   * @return startTime
   **/
  @ApiModelProperty(value = "")
  public Date getStartTime() {
    return startTime;
  }

  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmEsMeeting jmEsMeeting = (JmEsMeeting) o;
    // price compares with Double.equals, which counts NaN equal to NaN but 0.0 unequal to -0.0,
    // unlike the == operator.
    return Objects.equals(this.address, jmEsMeeting.address) &&
        Objects.equals(this.charge, jmEsMeeting.charge) &&
        Objects.equals(this.endTime, jmEsMeeting.endTime) &&
        Objects.equals(this.id, jmEsMeeting.id) &&
        Objects.equals(this.name, jmEsMeeting.name) &&
        Objects.equals(this.path, jmEsMeeting.path) &&
        Objects.equals(this.price, jmEsMeeting.price) &&
        Objects.equals(this.startTime, jmEsMeeting.startTime);
  }

  @Override
  public int hashCode() {
    // With every field null the result is 31 to the eighth power, since each null adds 0 after
    // multiplying the running value, starting at 1, by 31; that exceeds int range and wraps.
    return Objects.hash(address, charge, endTime, id, name, path, price, startTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmEsMeeting {\n");
    sb.append("    address: ").append(address).append("\n");
    sb.append("    charge: ").append(charge).append("\n");
    sb.append("    endTime: ").append(endTime).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    path: ").append(path).append("\n");
    // A Double prints in Java's default form, so a price of 12.5 shows as 12.5 and a price of 100
    // shows as 100.0.
    sb.append("    price: ").append(price).append("\n");
    sb.append("    startTime: ").append(startTime).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
