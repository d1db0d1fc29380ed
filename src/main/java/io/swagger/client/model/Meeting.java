/*
 * Describes a meeting as twenty optional fields, each bound by Gson to the JSON key spelled in its
 * @SerializedName, such as dailUrl. The field types are strings, Boolean flags, Integer counts,
 * Double coordinates, a BigDecimal price and Date times. All fields start null, and accessors read
 * or replace a field with no validation, so nothing ties endTime to startTime or bounds latitude
 * and longitude. equals, hashCode and toString each walk all twenty fields in declaration order,
 * which keeps equality and hashing consistent.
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
public class Meeting implements Serializable {
  @SerializedName("address")
  private String address = null;

  /**
   * charge and keep are Boolean, so null, true and false are three distinct states. Unboxing a
   * null one into a primitive throws NullPointerException.
   */
  @SerializedName("charge")
  private Boolean charge = null;

  @SerializedName("cityName")
  private String cityName = null;

  @SerializedName("dailUrl")
  private String dailUrl = null;

  /**
   * A Date has no time zone of its own; it stores milliseconds since the epoch, and equality
   * compares those milliseconds.
   */
  @SerializedName("endTime")
  private Date endTime = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("keep")
  private Boolean keep = null;

  /**
   * Double rather than double, so an absent coordinate stays null. Double.equals compares bit
   * patterns, so 0.0 and -0.0 are unequal, while two NaN values are equal.
   */
  @SerializedName("latitude")
  private Double latitude = null;

  @SerializedName("longitude")
  private Double longitude = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("name")
  private String name = null;

  /**
   * number and userNumber are separate Integer fields with no link enforced between them; either
   * may be null.
   */
  @SerializedName("number")
  private Integer number = null;

  @SerializedName("path")
  private String path = null;

  /**
   * Price equality follows BigDecimal.equals, so 10.5 and 10.50 differ; compareTo would treat them
   * as the same amount.
   */
  @SerializedName("price")
  private BigDecimal price = null;

  @SerializedName("provinceName")
  private String provinceName = null;

  @SerializedName("sponsorName")
  private String sponsorName = null;

  @SerializedName("sponsorPhone")
  private String sponsorPhone = null;

  /**
   * No check keeps startTime before endTime; either may be null or later than the other.
   */
  @SerializedName("startTime")
  private Date startTime = null;

  /**
   * state is a bare Integer, and this code attaches no meaning or range to its values.
   */
  @SerializedName("state")
  private Integer state = null;

  @SerializedName("userNumber")
  private Integer userNumber = null;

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
  public Boolean getCharge() {
    return charge;
  }

  public void setCharge(Boolean charge) {
    this.charge = charge;
  }

  /**
   * Get cityName
   * @return cityName
   **/
  @ApiModelProperty(value = "")
  public String getCityName() {
    return cityName;
  }

  public void setCityName(String cityName) {
    this.cityName = cityName;
  }

  /**
   * Get dailUrl
   * @return dailUrl
   **/
  @ApiModelProperty(value = "")
  public String getDailUrl() {
    return dailUrl;
  }

  public void setDailUrl(String dailUrl) {
    this.dailUrl = dailUrl;
  }

  /**
   * Get endTime
   * @return endTime
   **/
  @ApiModelProperty(value = "")
  public Date getEndTime() {
    // Returns the stored Date itself, so a caller that calls setTime on it changes this Meeting,
    // its equality and its hash code.
    return endTime;
  }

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
   * Get keep
   * @return keep
   **/
  @ApiModelProperty(value = "")
  public Boolean getKeep() {
    return keep;
  }

  public void setKeep(Boolean keep) {
    this.keep = keep;
  }

  /**
   * Get latitude
   * @return latitude
   **/
  @ApiModelProperty(value = "")
  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  /**
   * Get longitude
   * @return longitude
   **/
  @ApiModelProperty(value = "")
  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  /**
   * Get message
   * @return message
   **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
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
  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }

  /**
   * Get provinceName
   * @return provinceName
   **/
  @ApiModelProperty(value = "")
  public String getProvinceName() {
    return provinceName;
  }

  public void setProvinceName(String provinceName) {
    this.provinceName = provinceName;
  }

  /**
   * Get sponsorName
   * @return sponsorName
   **/
  @ApiModelProperty(value = "")
  public String getSponsorName() {
    return sponsorName;
  }

  public void setSponsorName(String sponsorName) {
    this.sponsorName = sponsorName;
  }

  /**
   * Get sponsorPhone
   * @return sponsorPhone
   **/
  @ApiModelProperty(value = "")
  public String getSponsorPhone() {
    return sponsorPhone;
  }

  public void setSponsorPhone(String sponsorPhone) {
    this.sponsorPhone = sponsorPhone;
  }

  /**
   * Get startTime
   * @return startTime
   **/
  @ApiModelProperty(value = "")
  public Date getStartTime() {
    return startTime;
  }

  /**
   * Stores the caller's Date reference, so later changes to that Date show through here.
   */
  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  /**
   * Get state
   * @return state
   **/
  @ApiModelProperty(value = "")
  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }

  /**
   * Get userNumber
   * @return userNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getUserNumber() {
    return userNumber;
  }

  public void setUserNumber(Integer userNumber) {
    this.userNumber = userNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison keeps equals symmetric: a subclass instance never equals a plain
    // Meeting, and the reverse is also false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // After the identity and exact-class checks, fields are compared in declaration order, and the
    // && chain stops at the first mismatch. Two Dates match when their millisecond values match,
    // and null equals only null.
    Meeting meeting = (Meeting) o;
    return Objects.equals(this.address, meeting.address) &&
        Objects.equals(this.charge, meeting.charge) &&
        Objects.equals(this.cityName, meeting.cityName) &&
        Objects.equals(this.dailUrl, meeting.dailUrl) &&
        Objects.equals(this.endTime, meeting.endTime) &&
        Objects.equals(this.id, meeting.id) &&
        Objects.equals(this.keep, meeting.keep) &&
        Objects.equals(this.latitude, meeting.latitude) &&
        Objects.equals(this.longitude, meeting.longitude) &&
        Objects.equals(this.message, meeting.message) &&
        Objects.equals(this.name, meeting.name) &&
        Objects.equals(this.number, meeting.number) &&
        Objects.equals(this.path, meeting.path) &&
        Objects.equals(this.price, meeting.price) &&
        Objects.equals(this.provinceName, meeting.provinceName) &&
        Objects.equals(this.sponsorName, meeting.sponsorName) &&
        Objects.equals(this.sponsorPhone, meeting.sponsorPhone) &&
        Objects.equals(this.startTime, meeting.startTime) &&
        Objects.equals(this.state, meeting.state) &&
        Objects.equals(this.userNumber, meeting.userNumber);
  }

  @Override
  public int hashCode() {
    // Objects.hash puts the twenty fields into an array and hashes it, with each null adding 0.
    // Changing any field, including through a returned Date, changes the result.
    return Objects.hash(address, charge, cityName, dailUrl, endTime, id, keep, latitude, longitude, message, name, number, path, price, provinceName, sponsorName, sponsorPhone, startTime, state, userNumber);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Meeting {\n");
    sb.append("    address: ").append(address).append("\n");
    sb.append("    charge: ").append(charge).append("\n");
    sb.append("    cityName: ").append(cityName).append("\n");
    sb.append("    dailUrl: ").append(dailUrl).append("\n");
    // Date.toString renders in the JVM's default time zone, so the same endTime prints differently
    // on machines set to different zones.
    sb.append("    endTime: ").append(endTime).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    keep: ").append(keep).append("\n");
    sb.append("    latitude: ").append(latitude).append("\n");
    sb.append("    longitude: ").append(longitude).append("\n");
    sb.append("    message: ").append(message).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    number: ").append(number).append("\n");
    sb.append("    path: ").append(path).append("\n");
    // BigDecimal.toString can use exponent notation; for example, a price with unscaled value 5
    // and scale -2 prints as 5E+2.
    sb.append("    price: ").append(price).append("\n");
    sb.append("    provinceName: ").append(provinceName).append("\n");
    sb.append("    sponsorName: ").append(sponsorName).append("\n");
    sb.append("    sponsorPhone: ").append(sponsorPhone).append("\n");
    sb.append("    startTime: ").append(startTime).append("\n");
    sb.append("    state: ").append(state).append("\n");
    // The output has 22 lines: the header, one line per field, and a closing brace without a
    // trailing newline.
    sb.append("    userNumber: ").append(userNumber).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
