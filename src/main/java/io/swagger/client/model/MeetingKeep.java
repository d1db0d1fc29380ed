/*
 * Holds six optional values, cityName, img, meetingId, meetingName, provinceName and startTime,
 * bound by Gson to same-named JSON keys. meetingId and meetingName are plain strings, with no link
 * to any Meeting object in this code. Accessors pass values through unchecked, and equals,
 * hashCode and toString all use the six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class MeetingKeep implements Serializable {
  @SerializedName("cityName")
  private String cityName = null;

  @SerializedName("img")
  private String img = null;

  @SerializedName("meetingId")
  private String meetingId = null;

  @SerializedName("meetingName")
  private String meetingName = null;

  @SerializedName("provinceName")
  private String provinceName = null;

  /**
   * startTime is a mutable Date passed by reference through its getter and setter, so outside
   * changes to it alter this object's equality and hash.
   */
  @SerializedName("startTime")
  private Date startTime = null;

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
   * Get meetingName
   * @return meetingName
   **/
  @ApiModelProperty(value = "")
  public String getMeetingName() {
    return meetingName;
  }

  public void setMeetingName(String meetingName) {
    this.meetingName = meetingName;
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
    // Example: two MeetingKeep objects with the same meetingId but different img values are
    // unequal, because every field must match, not just the id.
    MeetingKeep meetingKeep = (MeetingKeep) o;
    return Objects.equals(this.cityName, meetingKeep.cityName) &&
        Objects.equals(this.img, meetingKeep.img) &&
        Objects.equals(this.meetingId, meetingKeep.meetingId) &&
        Objects.equals(this.meetingName, meetingKeep.meetingName) &&
        Objects.equals(this.provinceName, meetingKeep.provinceName) &&
        Objects.equals(this.startTime, meetingKeep.startTime);
  }

  @Override
  public int hashCode() {
    // The hash uses all six fields, as equals does; mutating one while the object sits in a
    // HashSet leaves it in the wrong bucket.
    return Objects.hash(cityName, img, meetingId, meetingName, provinceName, startTime);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class MeetingKeep {\n");
    sb.append("    cityName: ").append(cityName).append("\n");
    sb.append("    img: ").append(img).append("\n");
    sb.append("    meetingId: ").append(meetingId).append("\n");
    sb.append("    meetingName: ").append(meetingName).append("\n");
    sb.append("    provinceName: ").append(provinceName).append("\n");
    // startTime prints through Date.toString in the default time zone, or as null when unset.
    sb.append("    startTime: ").append(startTime).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
