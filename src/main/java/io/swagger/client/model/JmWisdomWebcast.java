/*
 * Holds three optional strings, coverUrl, title and webcastLink, which Gson reads from and writes
 * to JSON keys of the same names. Each field starts null and stays null when its key is absent,
 * and each setter stores the given reference without checks. equals, hashCode and toString all
 * read the same three fields, so they agree with each other.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmWisdomWebcast implements Serializable {
  @SerializedName("coverUrl")
  private String coverUrl = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("webcastLink")
  private String webcastLink = null;

  /**
   * Get coverUrl
   * @return coverUrl
   **/
  @ApiModelProperty(value = "")
  public String getCoverUrl() {
    return coverUrl;
  }

  public void setCoverUrl(String coverUrl) {
    this.coverUrl = coverUrl;
  }

  /**
   * Get title
   * @return title
   **/
  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  /**
   * Get webcastLink
   * @return webcastLink
   **/
  @ApiModelProperty(value = "")
  public String getWebcastLink() {
    return webcastLink;
  }

  public void setWebcastLink(String webcastLink) {
    this.webcastLink = webcastLink;
  }


  /**
   * Two instances are equal only when both are exactly this class and all three fields match;
   * Objects.equals treats two nulls as equal, so two never-set instances compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmWisdomWebcast jmWisdomWebcast = (JmWisdomWebcast) o;
    return Objects.equals(this.coverUrl, jmWisdomWebcast.coverUrl) &&
        Objects.equals(this.title, jmWisdomWebcast.title) &&
        Objects.equals(this.webcastLink, jmWisdomWebcast.webcastLink);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the same fields that equals compares, so equal objects hash alike;
    // changing a field after the object is used as a set member or map key leaves it unreachable
    // there.
    return Objects.hash(coverUrl, title, webcastLink);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmWisdomWebcast {\n");
    sb.append("    coverUrl: ").append(coverUrl).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    webcastLink: ").append(webcastLink).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
