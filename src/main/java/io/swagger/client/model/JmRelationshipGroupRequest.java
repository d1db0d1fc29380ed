/*
 * Pairs a group id with a requestor id, both strings bound to the JSON keys groupId and
 * requestorId through SerializedName; the setters store values unchecked.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmRelationshipGroupRequest implements Serializable {
  @SerializedName("groupId")
  private String groupId = null;

  @SerializedName("requestorId")
  private String requestorId = null;

  /**
   * Get groupId
   * @return groupId
   **/
  @ApiModelProperty(value = "")
  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  /**
   * Get requestorId
   * @return requestorId
   **/
  @ApiModelProperty(value = "")
  public String getRequestorId() {
    return requestorId;
  }

  public void setRequestorId(String requestorId) {
    this.requestorId = requestorId;
  }


  /**
   * Equal only when both ids match for the exact class; a request with both ids null equals any
   * other such request.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmRelationshipGroupRequest jmRelationshipGroupRequest = (JmRelationshipGroupRequest) o;
    return Objects.equals(this.groupId, jmRelationshipGroupRequest.groupId) &&
        Objects.equals(this.requestorId, jmRelationshipGroupRequest.requestorId);
  }

  /**
   * With both ids null the hash is 31 squared, 961, the same value every unset request shares.
   */
  @Override
  public int hashCode() {
    return Objects.hash(groupId, requestorId);
  }

  /**
   * A missing id prints as null, so an unset request shows both lines ending in null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmRelationshipGroupRequest {\n");
    sb.append("    groupId: ").append(groupId).append("\n");
    sb.append("    requestorId: ").append(requestorId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
