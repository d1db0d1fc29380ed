/*
 * Carries one appointment record between JSON and Java: ten fields, nine strings and one Integer
 * state, each bound to a JSON key by Gson's SerializedName. Every field starts as null and is read
 * and written only through its plain getter and setter, with no checks. equals, hashCode and
 * toString all walk the same ten fields, so two objects are equal only when every field matches,
 * nulls included.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class Appointment implements Serializable {
  /**
   * The SerializedName value, not the Java field name, is the JSON key Gson uses. A field can be
   * renamed without touching the JSON, while editing the annotation changes the key read and
   * written.
   */
  @SerializedName("consultCompanyName")
  private String consultCompanyName = null;

  @SerializedName("consultNickname")
  private String consultNickname = null;

  @SerializedName("consultUserImg")
  private String consultUserImg = null;

  @SerializedName("createBy")
  private String createBy = null;

  @SerializedName("expertCompanyName")
  private String expertCompanyName = null;

  @SerializedName("expertId")
  private String expertId = null;

  @SerializedName("expertRealName")
  private String expertRealName = null;

  /**
   * id is an ordinary string field here; nothing in the class requires it to be set or gives it
   * more weight in equality than the other nine.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("reason")
  private String reason = null;

  /**
   * Declared as Integer, not int, so it can stay null when no value is set; Objects.equals and
   * Objects.hash treat that null like any other value.
   */
  @SerializedName("state")
  private Integer state = null;

  /**
   * Get consultCompanyName
   * @return consultCompanyName
   **/
  @ApiModelProperty(value = "")
  public String getConsultCompanyName() {
    return consultCompanyName;
  }

  public void setConsultCompanyName(String consultCompanyName) {
    this.consultCompanyName = consultCompanyName;
  }

  /**
   * Get consultNickname
   * @return consultNickname
   **/
  @ApiModelProperty(value = "")
  public String getConsultNickname() {
    return consultNickname;
  }

  public void setConsultNickname(String consultNickname) {
    this.consultNickname = consultNickname;
  }

  /**
   * Get consultUserImg
   * @return consultUserImg
   **/
  @ApiModelProperty(value = "")
  public String getConsultUserImg() {
    return consultUserImg;
  }

  public void setConsultUserImg(String consultUserImg) {
    this.consultUserImg = consultUserImg;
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
   * Get expertCompanyName
   * @return expertCompanyName
   **/
  @ApiModelProperty(value = "")
  public String getExpertCompanyName() {
    return expertCompanyName;
  }

  public void setExpertCompanyName(String expertCompanyName) {
    this.expertCompanyName = expertCompanyName;
  }

  /**
   * Get expertId
   * @return expertId
   **/
  @ApiModelProperty(value = "")
  public String getExpertId() {
    return expertId;
  }

  public void setExpertId(String expertId) {
    this.expertId = expertId;
  }

  /**
   * Get expertRealName
   * @return expertRealName
   **/
  @ApiModelProperty(value = "")
  public String getExpertRealName() {
    return expertRealName;
  }

  public void setExpertRealName(String expertRealName) {
    this.expertRealName = expertRealName;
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
   * Get state
   * @return state
   **/
  @ApiModelProperty(value = "")
  public Integer getState() {
    return state;
  }

  /**
   * Accepts null as readily as any number; no range is checked.
   */
  public void setState(Integer state) {
    this.state = state;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass values makes equality exact-type only, which keeps it symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Appointment appointment = (Appointment) o;
    // Objects.equals makes each comparison null-safe: two null reasons compare equal, while a null
    // and a non-null never do. All ten fields must match.
    return Objects.equals(this.consultCompanyName, appointment.consultCompanyName) &&
        Objects.equals(this.consultNickname, appointment.consultNickname) &&
        Objects.equals(this.consultUserImg, appointment.consultUserImg) &&
        Objects.equals(this.createBy, appointment.createBy) &&
        Objects.equals(this.expertCompanyName, appointment.expertCompanyName) &&
        Objects.equals(this.expertId, appointment.expertId) &&
        Objects.equals(this.expertRealName, appointment.expertRealName) &&
        Objects.equals(this.id, appointment.id) &&
        Objects.equals(this.reason, appointment.reason) &&
        Objects.equals(this.state, appointment.state);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, which keeps equal objects on equal hash codes;
    // a field added to equals must be added here too.
    return Objects.hash(consultCompanyName, consultNickname, consultUserImg, createBy, expertCompanyName, expertId, expertRealName, id, reason, state);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Null fields are printed as the text null, so a fresh object shows "    state: null".
    sb.append("class Appointment {\n");
    sb.append("    consultCompanyName: ").append(consultCompanyName).append("\n");
    sb.append("    consultNickname: ").append(consultNickname).append("\n");
    sb.append("    consultUserImg: ").append(consultUserImg).append("\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    expertCompanyName: ").append(expertCompanyName).append("\n");
    sb.append("    expertId: ").append(expertId).append("\n");
    sb.append("    expertRealName: ").append(expertRealName).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    reason: ").append(reason).append("\n");
    sb.append("    state: ").append(state).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
