/*
 * Holds an id, a mobile number and an identifyCode as strings, read and written by Gson under keys
 * of the same names. None of them is checked for format or length; the class only stores them and
 * gives value equality, hashing and printing across all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UpdateMobileParams implements Serializable {
  @SerializedName("id")
  private String id = null;

  /**
   * Kept as a string, so leading zeros survive; as an Integer the code 0123 would become 123.
   */
  @SerializedName("identifyCode")
  private String identifyCode = null;

  /**
   * A string for the same reason, so leading zeros and separators in the number are kept exactly.
   */
  @SerializedName("mobile")
  private String mobile = null;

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
   * Get identifyCode
   * @return identifyCode
   **/
  @ApiModelProperty(value = "")
  public String getIdentifyCode() {
    return identifyCode;
  }

  public void setIdentifyCode(String identifyCode) {
    this.identifyCode = identifyCode;
  }

  /**
   * Get mobile
   * @return mobile
   **/
  @ApiModelProperty(value = "")
  public String getMobile() {
    return mobile;
  }

  public void setMobile(String mobile) {
    this.mobile = mobile;
  }


  /**
   * All three fields, identifyCode included, take part in equality, so the same id and mobile with
   * a different code are unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateMobileParams updateMobileParams = (UpdateMobileParams) o;
    return Objects.equals(this.id, updateMobileParams.id) &&
        Objects.equals(this.identifyCode, updateMobileParams.identifyCode) &&
        Objects.equals(this.mobile, updateMobileParams.mobile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, identifyCode, mobile);
  }

  /**
   * Each field is printed as stored, identifyCode included, with null shown as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateMobileParams {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    identifyCode: ").append(identifyCode).append("\n");
    sb.append("    mobile: ").append(mobile).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
