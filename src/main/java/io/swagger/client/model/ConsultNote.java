/*
 * Holds one entry as a Gson-mapped JSON object: message text, a list of image strings, a voice
 * string with an integer voiceLong, an integer video, a nickname and head image, a user type and
 * an update date. Getters and setters pass references straight through, so the image list and the
 * date are shared with whoever supplied or read them. equals, hashCode and toString cover all nine
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ConsultNote implements Serializable {
  @SerializedName("headImg")
  private String headImg = null;

  /**
   * imgs stays null, not empty, when the JSON has no imgs key; an empty JSON array gives an empty
   * list, and equals tells those two cases apart.
   */
  @SerializedName("imgs")
  private List<String> imgs = null;

  @SerializedName("message")
  private String message = null;

  @SerializedName("nickname")
  private String nickname = null;

  /**
   * updateDate is a mutable Date shared with whoever set or read it, so changing it elsewhere
   * changes this note and its hash.
   */
  @SerializedName("updateDate")
  private Date updateDate = null;

  /**
   * userType, video and voiceLong are boxed Integers with no enforced range; each is null when
   * absent from the JSON.
   */
  @SerializedName("userType")
  private Integer userType = null;

  @SerializedName("video")
  private Integer video = null;

  @SerializedName("voice")
  private String voice = null;

  @SerializedName("voiceLong")
  private Integer voiceLong = null;

  /**
   * Get headImg
   * @return headImg
   **/
  @ApiModelProperty(value = "")
  public String getHeadImg() {
    return headImg;
  }

  public void setHeadImg(String headImg) {
    this.headImg = headImg;
  }

  /**
   * Get imgs
   * @return imgs
   **/
  @ApiModelProperty(value = "")
  public List<String> getImgs() {
    // Returns the stored list itself, not a copy, so adding or removing images through it changes
    // this note and its hashCode.
    return imgs;
  }

  public void setImgs(List<String> imgs) {
    // Keeps the caller's list, so later changes the caller makes to it show up here.
    this.imgs = imgs;
  }

  /**
   * Get message
   * @return message
   **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * Get nickname
   * @return nickname
   **/
  @ApiModelProperty(value = "")
  public String getNickname() {
    return nickname;
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
  }

  /**
   * Get updateDate
   * @return updateDate
   **/
  @ApiModelProperty(value = "")
  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  /**
   * Get userType
   * @return userType
   **/
  @ApiModelProperty(value = "")
  public Integer getUserType() {
    return userType;
  }

  public void setUserType(Integer userType) {
    this.userType = userType;
  }

  /**
   * Get video
   * @return video
   **/
  @ApiModelProperty(value = "")
  public Integer getVideo() {
    return video;
  }

  public void setVideo(Integer video) {
    this.video = video;
  }

  /**
   * Get voice
   * @return voice
   **/
  @ApiModelProperty(value = "")
  public String getVoice() {
    return voice;
  }

  public void setVoice(String voice) {
    this.voice = voice;
  }

  /**
   * Get voiceLong
   * @return voiceLong
   **/
  @ApiModelProperty(value = "")
  public Integer getVoiceLong() {
    return voiceLong;
  }

  public void setVoiceLong(Integer voiceLong) {
    this.voiceLong = voiceLong;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsultNote consultNote = (ConsultNote) o;
    // List equality goes element by element in order, so the same images in another order make two
    // notes unequal; Date equality compares the millisecond instant.
    return Objects.equals(this.headImg, consultNote.headImg) &&
        Objects.equals(this.imgs, consultNote.imgs) &&
        Objects.equals(this.message, consultNote.message) &&
        Objects.equals(this.nickname, consultNote.nickname) &&
        Objects.equals(this.updateDate, consultNote.updateDate) &&
        Objects.equals(this.userType, consultNote.userType) &&
        Objects.equals(this.video, consultNote.video) &&
        Objects.equals(this.voice, consultNote.voice) &&
        Objects.equals(this.voiceLong, consultNote.voiceLong);
  }

  @Override
  public int hashCode() {
    // Objects.hash asks the list for its hash, which visits every element, so hashing a note costs
    // time in proportion to the number of images.
    return Objects.hash(headImg, imgs, message, nickname, updateDate, userType, video, voice, voiceLong);
  }

  @Override
  public String toString() {
    // The list prints in its own toString form, and the date uses Date.toString, which renders it
    // in the JVM's default time zone.
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsultNote {\n");
    sb.append("    headImg: ").append(headImg).append("\n");
    sb.append("    imgs: ").append(imgs).append("\n");
    sb.append("    message: ").append(message).append("\n");
    sb.append("    nickname: ").append(nickname).append("\n");
    sb.append("    updateDate: ").append(updateDate).append("\n");
    sb.append("    userType: ").append(userType).append("\n");
    sb.append("    video: ").append(video).append("\n");
    sb.append("    voice: ").append(voice).append("\n");
    sb.append("    voiceLong: ").append(voiceLong).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
