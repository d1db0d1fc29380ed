/*
 * Carries comment text, a parent id, a numeric type and a user id for Gson JSON mapping. equals,
 * hashCode and toString use all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class CommentParams implements Serializable {
  @SerializedName("content")
  private String content = null;

  /**
   * parentId is a plain string; nothing here checks that it names an existing item or that it
   * differs from userId.
   */
  @SerializedName("parentId")
  private String parentId = null;

  /**
   * type is a boxed Integer with no declared range, and stays null when the JSON omits it.
   */
  @SerializedName("type")
  private Integer type = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get content
   * @return content
   **/
  @ApiModelProperty(value = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /**
   * Get parentId
   * @return parentId
   **/
  @ApiModelProperty(value = "")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public Integer getType() {
    // Returning the boxed value lets callers tell an absent type (null) apart from 0.
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommentParams commentParams = (CommentParams) o;
    // content is compared exactly, so trailing spaces or different line endings make two otherwise
    // identical comments unequal.
    return Objects.equals(this.content, commentParams.content) &&
        Objects.equals(this.parentId, commentParams.parentId) &&
        Objects.equals(this.type, commentParams.type) &&
        Objects.equals(this.userId, commentParams.userId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(content, parentId, type, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommentParams {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    parentId: ").append(parentId).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
