/*
 * Pairs a content string with a userId as a Gson-mapped bean. Both fields start null, are set
 * through setters, and take part equally in equals, hashCode and toString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class FeedbackParams implements Serializable {
  @SerializedName("content")
  private String content = null;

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
    FeedbackParams feedbackParams = (FeedbackParams) o;
    // Both fields must match. An instance with content set and userId null never equals one with
    // both set, since Objects.equals(null, value) is false.
    return Objects.equals(this.content, feedbackParams.content) &&
        Objects.equals(this.userId, feedbackParams.userId);
  }

  @Override
  public int hashCode() {
    // Two null fields hash to 961 (1, then 31, then 961). Changing either field after the object
    // enters a hash set changes this value.
    return Objects.hash(content, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeedbackParams {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
