/*
 * Holds one string, appUserId, that Gson maps to and from the JSON key of the same name. It gives
 * that field value-based equals, hashCode and toString, so two instances with the same id compare
 * equal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class AppUserIdParameter implements Serializable {
  @SerializedName("appUserId")
  private String appUserId = null;

  /**
   * Get appUserId
   * @return appUserId
   **/
  @ApiModelProperty(value = "")
  public String getAppUserId() {
    return appUserId;
  }

  public void setAppUserId(String appUserId) {
    this.appUserId = appUserId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass values rather than using instanceof means a subclass instance never
    // equals this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AppUserIdParameter appUserIdParameter = (AppUserIdParameter) o;
    return Objects.equals(this.appUserId, appUserIdParameter.appUserId);
  }

  @Override
  public int hashCode() {
    // A null id still hashes: Objects.hash wraps it in a one-element array, giving 31.
    return Objects.hash(appUserId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AppUserIdParameter {\n");
    sb.append("    appUserId: ").append(appUserId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
