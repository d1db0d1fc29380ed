/*
 * Links a user id to a friendlife id, both strings bound to JSON keys through SerializedName, with
 * unchecked setters and field-wise equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmRelationshipUserFriendlife implements Serializable {
  /**
   * Holds the friendlife id as text only; nothing here checks that it refers to anything.
   */
  @SerializedName("friendlifeId")
  private String friendlifeId = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get friendlifeId
   * @return friendlifeId
   **/
  @ApiModelProperty(value = "")
  public String getFriendlifeId() {
    return friendlifeId;
  }

  public void setFriendlifeId(String friendlifeId) {
    this.friendlifeId = friendlifeId;
  }

  /**
   * Get userId
   * @return userId
   **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  /**
   * The two ids are not interchangeable: an object with friendlifeId and userId swapped is not
   * equal to the original.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmRelationshipUserFriendlife jmRelationshipUserFriendlife = (JmRelationshipUserFriendlife) o;
    return Objects.equals(this.friendlifeId, jmRelationshipUserFriendlife.friendlifeId) &&
        Objects.equals(this.userId, jmRelationshipUserFriendlife.userId);
  }

  /**
   * Hashes friendlifeId then userId; with both null the result is 961.
   */
  @Override
  public int hashCode() {
    return Objects.hash(friendlifeId, userId);
  }

  /**
   * Lines appear as friendlifeId then userId, matching declaration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmRelationshipUserFriendlife {\n");
    sb.append("    friendlifeId: ").append(friendlifeId).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
