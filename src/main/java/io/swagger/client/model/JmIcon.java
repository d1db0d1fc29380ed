/*
 * Carries six text values for one icon entry, each mapped to the JSON key named in its
 * SerializedName so Gson can fill and read the fields directly. Fields start null and change only
 * through their setters, which check nothing; equals, hashCode and toString all cover the same six
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmIcon implements Serializable {
  /**
   * The SerializedName string, not the Java field name, is the JSON key, so renaming the field
   * alone leaves the wire format unchanged.
   */
  @SerializedName("iconImgUrl")
  private String iconImgUrl = null;

  @SerializedName("iconJump")
  private String iconJump = null;

  @SerializedName("iconJumpId")
  private String iconJumpId = null;

  @SerializedName("iconJumpType")
  private String iconJumpType = null;

  @SerializedName("iconJumpUrl")
  private String iconJumpUrl = null;

  @SerializedName("iconTitle")
  private String iconTitle = null;

  /**
   * Get iconImgUrl
   * @return iconImgUrl
   **/
  @ApiModelProperty(value = "")
  public String getIconImgUrl() {
    return iconImgUrl;
  }

  /**
   * Stores the argument as given, with no trimming or checks; passing null returns the field to
   * its initial state.
   */
  public void setIconImgUrl(String iconImgUrl) {
    this.iconImgUrl = iconImgUrl;
  }

  /**
   * Get iconJump
   * @return iconJump
   **/
  @ApiModelProperty(value = "")
  public String getIconJump() {
    return iconJump;
  }

  public void setIconJump(String iconJump) {
    this.iconJump = iconJump;
  }

  /**
   * Get iconJumpId
   * @return iconJumpId
   **/
  @ApiModelProperty(value = "")
  public String getIconJumpId() {
    return iconJumpId;
  }

  public void setIconJumpId(String iconJumpId) {
    this.iconJumpId = iconJumpId;
  }

  /**
   * Get iconJumpType
   * @return iconJumpType
   **/
  @ApiModelProperty(value = "")
  public String getIconJumpType() {
    return iconJumpType;
  }

  public void setIconJumpType(String iconJumpType) {
    this.iconJumpType = iconJumpType;
  }

  /**
   * Get iconJumpUrl
   * @return iconJumpUrl
   **/
  @ApiModelProperty(value = "")
  public String getIconJumpUrl() {
    return iconJumpUrl;
  }

  public void setIconJumpUrl(String iconJumpUrl) {
    this.iconJumpUrl = iconJumpUrl;
  }

  /**
   * Get iconTitle
   * @return iconTitle
   **/
  @ApiModelProperty(value = "")
  public String getIconTitle() {
    return iconTitle;
  }

  public void setIconTitle(String iconTitle) {
    this.iconTitle = iconTitle;
  }


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
   * JmIcon; Objects.equals makes two null fields count as a match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmIcon jmIcon = (JmIcon) o;
    return Objects.equals(this.iconImgUrl, jmIcon.iconImgUrl) &&
        Objects.equals(this.iconJump, jmIcon.iconJump) &&
        Objects.equals(this.iconJumpId, jmIcon.iconJumpId) &&
        Objects.equals(this.iconJumpType, jmIcon.iconJumpType) &&
        Objects.equals(this.iconJumpUrl, jmIcon.iconJumpUrl) &&
        Objects.equals(this.iconTitle, jmIcon.iconTitle);
  }

  /**
   * Hashes the six fields that equals compares, so equal icons hash alike; with every field null
   * the result is 31 to the sixth power, 887503681.
   */
  @Override
  public int hashCode() {
    return Objects.hash(iconImgUrl, iconJump, iconJumpId, iconJumpType, iconJumpUrl, iconTitle);
  }

  /**
   * A null field prints as the word null, since StringBuilder.append renders a null reference that
   * way.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmIcon {\n");
    sb.append("    iconImgUrl: ").append(iconImgUrl).append("\n");
    sb.append("    iconJump: ").append(iconJump).append("\n");
    sb.append("    iconJumpId: ").append(iconJumpId).append("\n");
    sb.append("    iconJumpType: ").append(iconJumpType).append("\n");
    sb.append("    iconJumpUrl: ").append(iconJumpUrl).append("\n");
    sb.append("    iconTitle: ").append(iconTitle).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
