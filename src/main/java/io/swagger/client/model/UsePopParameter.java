/*
 * Carries a popup id and a popup place as two nullable strings, which Gson reads and writes under
 * the keys popId and popPlace. Equality, hashing and the text form all use both fields, so two
 * instances holding the same pair compare equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * UsePopParameter
 */

@ApiModel(description = "")
public class UsePopParameter implements Serializable {
  /**
   * The SerializedName value is the JSON key, so renaming the Java field leaves the wire format
   * unchanged.
   */
  @SerializedName("popId")
  private String popId = null;

  @SerializedName("popPlace")
  private String popPlace = null;


  /**
   * 弹窗Id
   * @return popId
   **/
  @ApiModelProperty(value = "弹窗Id")
  public String getPopId() {
    return popId;
  }
  public void setPopId(String popId) {
    this.popId = popId;
  }


  /**
   * 弹窗位置（0首页，1个人中心）
   * @return popPlace
   **/
  @ApiModelProperty(value = "弹窗位置（0首页，1个人中心）")
  public String getPopPlace() {
    return popPlace;
  }
  public void setPopPlace(String popPlace) {
    this.popPlace = popPlace;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof keeps a subclass instance from
    // equalling a base instance, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UsePopParameter usePopParameter = (UsePopParameter) o;
    return Objects.equals(popId, usePopParameter.popId) &&
        Objects.equals(popPlace, usePopParameter.popPlace);
  }

  @Override
  public int hashCode() {
    int result = 17;
    // A null field adds 0, matching Objects.equals treating two nulls as equal; with both fields
    // null the result is 31*(31*17) = 16337.
    result = 31 * result + (popId == null ? 0 : popId.hashCode());
    result = 31 * result + (popPlace == null ? 0 : popPlace.hashCode());
    return result;
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UsePopParameter {\n");

    // A null field prints as the text null.
    sb.append("  popId: ").append(popId).append("\n");
    sb.append("  popPlace: ").append(popPlace).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
