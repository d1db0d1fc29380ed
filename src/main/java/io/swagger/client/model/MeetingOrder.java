/*
 * Holds sixteen optional fields, each bound by Gson to the JSON key in its @SerializedName, and
 * all start null. The fields cover location and schedule values, id and meetingId, img and qrCode
 * strings, and a Boolean code. The rest are the strings noncestr, partnerid, prepayid and sign,
 * plus a Long timestamp. Accessors store and return references without checks. equals, hashCode
 * and toString each cover all sixteen fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class MeetingOrder implements Serializable {
  /**
   * The JSON key comes from the annotation: renaming the field alone keeps the wire format, while
   * editing the annotation changes which key binds here.
   */
  @SerializedName("address")
  private String address = null;

  @SerializedName("cityName")
  private String cityName = null;

  /**
   * code holds a Boolean, while qrCode holds a String, and the two are independent. A null code
   * unboxed to boolean throws NullPointerException.
   */
  @SerializedName("code")
  private Boolean code = null;

  /**
   * endTime and startTime are Dates with no ordering enforced; equality compares their millisecond
   * values.
   */
  @SerializedName("endTime")
  private Date endTime = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("img")
  private String img = null;

  @SerializedName("meetingId")
  private String meetingId = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("noncestr")
  private String noncestr = null;

  @SerializedName("partnerid")
  private String partnerid = null;

  @SerializedName("prepayid")
  private String prepayid = null;

  @SerializedName("provinceName")
  private String provinceName = null;

  /**
   * qrCode is stored and compared as plain text; this class neither renders nor checks it.
   */
  @SerializedName("qrCode")
  private String qrCode = null;

  @SerializedName("sign")
  private String sign = null;

  @SerializedName("startTime")
  private Date startTime = null;

  /**
   * timestamp is a Long that may be null; assigning getTimestamp() to a long while it is unset
   * throws NullPointerException.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;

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
   * Get code
   * @return code
   **/
  @ApiModelProperty(value = "")
  public Boolean getCode() {
    return code;
  }

  public void setCode(Boolean code) {
    this.code = code;
  }

  /**
   * Get endTime
   * @return endTime
   **/
  @ApiModelProperty(value = "")
  public Date getEndTime() {
    // Returns the stored Date, not a copy; changing it through setTime changes the results of
    // equals and hashCode for this object.
    return endTime;
  }

  /**
   * Keeps the caller's Date reference, so the caller's later edits show up here.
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
    // Accepts any string or null; nothing keeps id distinct from meetingId.
    this.id = id;
  }

  /**
   * Get img
   * @return img
   **/
  @ApiModelProperty(value = "")
  public String getImg() {
    return img;
  }

  public void setImg(String img) {
    this.img = img;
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
   * Get qrCode
   * @return qrCode
   **/
  @ApiModelProperty(value = "")
  public String getQrCode() {
    return qrCode;
  }

  public void setQrCode(String qrCode) {
    this.qrCode = qrCode;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance never compares equal to a
    // MeetingOrder.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Fields are compared in declaration order, stopping at the first mismatch. Objects.equals
    // makes null match only null, so an instance with qrCode unset differs from one that has any
    // qrCode value.
    MeetingOrder meetingOrder = (MeetingOrder) o;
    return Objects.equals(this.address, meetingOrder.address) &&
        Objects.equals(this.cityName, meetingOrder.cityName) &&
        Objects.equals(this.code, meetingOrder.code) &&
        Objects.equals(this.endTime, meetingOrder.endTime) &&
        Objects.equals(this.id, meetingOrder.id) &&
        Objects.equals(this.img, meetingOrder.img) &&
        Objects.equals(this.meetingId, meetingOrder.meetingId) &&
        Objects.equals(this.name, meetingOrder.name) &&
        Objects.equals(this.noncestr, meetingOrder.noncestr) &&
        Objects.equals(this.partnerid, meetingOrder.partnerid) &&
        Objects.equals(this.prepayid, meetingOrder.prepayid) &&
        Objects.equals(this.provinceName, meetingOrder.provinceName) &&
        Objects.equals(this.qrCode, meetingOrder.qrCode) &&
        Objects.equals(this.sign, meetingOrder.sign) &&
        Objects.equals(this.startTime, meetingOrder.startTime) &&
        Objects.equals(this.timestamp, meetingOrder.timestamp);
  }

  @Override
  public int hashCode() {
    // The hash mirrors equals over all sixteen fields. Null fields hash as 0, so two fresh
    // instances hash identically and compare equal.
    return Objects.hash(address, cityName, code, endTime, id, img, meetingId, name, noncestr, partnerid, prepayid, provinceName, qrCode, sign, startTime, timestamp);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MeetingOrder {\n");
    sb.append("    address: ").append(address).append("\n");
    sb.append("    cityName: ").append(cityName).append("\n");
    sb.append("    code: ").append(code).append("\n");
    // Date fields print through Date.toString in the JVM's default time zone.
    sb.append("    endTime: ").append(endTime).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    img: ").append(img).append("\n");
    sb.append("    meetingId: ").append(meetingId).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    noncestr: ").append(noncestr).append("\n");
    sb.append("    partnerid: ").append(partnerid).append("\n");
    sb.append("    prepayid: ").append(prepayid).append("\n");
    sb.append("    provinceName: ").append(provinceName).append("\n");
    sb.append("    qrCode: ").append(qrCode).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("    startTime: ").append(startTime).append("\n");
    // The Long prints as plain digits, and a null timestamp prints the word null.
    sb.append("    timestamp: ").append(timestamp).append("\n");
    // The output has 18 lines: the header, one line per field, and a closing brace with no
    // trailing newline.
    sb.append("}");
    return sb.toString();
  }
}
