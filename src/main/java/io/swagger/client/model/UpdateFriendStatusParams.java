/*
 * Pairs a string id with an Integer friendStatus, bound to JSON keys of those names by Gson, and
 * gives the pair value equality.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UpdateFriendStatusParams implements Serializable {
  /**
   * Boxed so the status can be null; the meaning of each number is not defined in this class, and
   * any int is accepted.
   */
  @SerializedName("friendStatus")
  private Integer friendStatus = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Get friendStatus
   * @return friendStatus
   **/
  @ApiModelProperty(value = "")
  public Integer getFriendStatus() {
    return friendStatus;
  }

  public void setFriendStatus(Integer friendStatus) {
    this.friendStatus = friendStatus;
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
   * Both fields must match; friendStatus compares by Integer value, so a null status equals only
   * another null status.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateFriendStatusParams updateFriendStatusParams = (UpdateFriendStatusParams) o;
    return Objects.equals(this.friendStatus, updateFriendStatusParams.friendStatus) &&
        Objects.equals(this.id, updateFriendStatusParams.id);
  }

  /**
   * Objects.hash(friendStatus, id) depends on argument order, so swapping the two arguments would
   * change the hashes while equals stayed the same.
   */
  @Override
  public int hashCode() {
    return Objects.hash(friendStatus, id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateFriendStatusParams {\n");
    sb.append("    friendStatus: ").append(friendStatus).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
