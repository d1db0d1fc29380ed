/*
 * Pairs an identifyCode string with a mobile string under matching JSON keys for Gson; both are
 * null until set or read. Neither value is checked or trimmed, and equals, hashCode and toString
 * use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class LoginParams implements Serializable {
  @SerializedName("identifyCode")
  private String identifyCode = null;

  @SerializedName("mobile")
  private String mobile = null;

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // Example: two instances that have the same mobile text and identifyCode left null in both
    // compare equal and hash the same.
    LoginParams loginParams = (LoginParams) o;
    return Objects.equals(this.identifyCode, loginParams.identifyCode) &&
        Objects.equals(this.mobile, loginParams.mobile);
  }

  @Override
  public int hashCode() {
    return Objects.hash(identifyCode, mobile);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Both values print verbatim, so toString shows identifyCode in full.
    sb.append("class LoginParams {\n");
    sb.append("    identifyCode: ").append(identifyCode).append("\n");
    sb.append("    mobile: ").append(mobile).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
