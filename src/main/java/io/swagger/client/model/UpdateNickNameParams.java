/*
 * Pairs an id with a nickName, both strings bound through Gson to keys of the same names, and
 * compares instances by both.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UpdateNickNameParams implements Serializable {
  @SerializedName("id")
  private String id = null;

  /**
   * No length or content check; an empty string and null are stored as different values and are
   * not equal to each other.
   */
  @SerializedName("nickName")
  private String nickName = null;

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
   * Get nickName
   * @return nickName
   **/
  @ApiModelProperty(value = "")
  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
  }


  /**
   * String.equals is case-sensitive, so nickNames differing only in letter case make the objects
   * unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateNickNameParams updateNickNameParams = (UpdateNickNameParams) o;
    return Objects.equals(this.id, updateNickNameParams.id) &&
        Objects.equals(this.nickName, updateNickNameParams.nickName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, nickName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateNickNameParams {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    nickName: ").append(nickName).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
