/*
 * Pairs a string id with an Integer gender code under Gson keys of the same names and compares
 * instances by both values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UpdateGenderParams implements Serializable {
  /**
   * The set of valid codes is not fixed here; the setter stores any Integer, including null or a
   * negative number.
   */
  @SerializedName("gender")
  private Integer gender = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Get gender
   * @return gender
   **/
  @ApiModelProperty(value = "")
  public Integer getGender() {
    return gender;
  }

  public void setGender(Integer gender) {
    this.gender = gender;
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
   * Equal only for the same runtime class with matching gender and id, and Objects.equals keeps
   * null fields from throwing.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateGenderParams updateGenderParams = (UpdateGenderParams) o;
    return Objects.equals(this.gender, updateGenderParams.gender) &&
        Objects.equals(this.id, updateGenderParams.id);
  }

  @Override
  public int hashCode() {
    return Objects.hash(gender, id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateGenderParams {\n");
    sb.append("    gender: ").append(gender).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
