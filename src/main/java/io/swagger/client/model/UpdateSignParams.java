/*
 * Pairs an id with a sign string under Gson keys of the same names and gives instances value
 * equality over both.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UpdateSignParams implements Serializable {
  @SerializedName("id")
  private String id = null;

  /**
   * Any string, including null or empty, is stored; nothing here limits its length.
   */
  @SerializedName("sign")
  private String sign = null;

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
   * Matches on both id and sign, so a change to sign alone makes otherwise identical objects
   * unequal and generally changes hashCode too.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateSignParams updateSignParams = (UpdateSignParams) o;
    return Objects.equals(this.id, updateSignParams.id) &&
        Objects.equals(this.sign, updateSignParams.sign);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, sign);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateSignParams {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    sign: ").append(sign).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
