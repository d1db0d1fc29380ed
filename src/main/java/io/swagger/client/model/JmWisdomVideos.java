/*
 * Carries one video record for Gson: title, remarks, videoUrl and coverUrl strings, an id and an
 * interviewId, and a creation Date. It also holds integers named allowComments, ayes, freeDuration
 * and leaguerOnly, plus visitUserId with visitUserYesOrNo. Unlike the other models it has no
 * paging fields. All thirteen fields start as null and are filled by Gson from the JSON key on
 * each or by void setters, and equals, hashCode and toString walk all thirteen in declaration
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmWisdomVideos implements Serializable {
  /**
   * allowComments and leaguerOnly are held as Integers, not booleans, so null, 0, 1 or any other
   * int can be stored; nothing here checks or interprets them.
   */
  @SerializedName("allowComments")
  private Integer allowComments = null;

  @SerializedName("ayes")
  private Integer ayes = null;

  @SerializedName("coverUrl")
  private String coverUrl = null;

  @SerializedName("createDate")
  private Date createDate = null;

  /**
   * freeDuration is a bare Integer with no unit recorded in this class and no check against
   * negative values or against any video length.
   */
  @SerializedName("freeDuration")
  private Integer freeDuration = null;

  @SerializedName("id")
  private String id = null;

  /**
   * interviewId is only a String; no JmWisdomInterviews object is held or looked up here, so
   * equality compares the identifier text alone.
   */
  @SerializedName("interviewId")
  private String interviewId = null;

  @SerializedName("leaguerOnly")
  private Integer leaguerOnly = null;

  @SerializedName("remarks")
  private String remarks = null;

  @SerializedName("title")
  private String title = null;

  /**
   * videoUrl and coverUrl are plain Strings, not java.net.URL, and are stored exactly as given.
   */
  @SerializedName("videoUrl")
  private String videoUrl = null;

  @SerializedName("visitUserId")
  private String visitUserId = null;

  @SerializedName("visitUserYesOrNo")
  private Integer visitUserYesOrNo = null;

  /**
   * Get allowComments
   * @return allowComments
   **/
  @ApiModelProperty(value = "")
  public Integer getAllowComments() {
    return allowComments;
  }

  public void setAllowComments(Integer allowComments) {
    this.allowComments = allowComments;
  }

  /**
   * Get ayes
   * @return ayes
   **/
  @ApiModelProperty(value = "")
  public Integer getAyes() {
    return ayes;
  }

  public void setAyes(Integer ayes) {
    this.ayes = ayes;
  }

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
   * Get createDate
   * @return createDate
   **/
  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  /**
   * Get freeDuration
   * @return freeDuration
   **/
  @ApiModelProperty(value = "")
  public Integer getFreeDuration() {
    return freeDuration;
  }

  public void setFreeDuration(Integer freeDuration) {
    this.freeDuration = freeDuration;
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
   * Get interviewId
   * @return interviewId
   **/
  @ApiModelProperty(value = "")
  public String getInterviewId() {
    return interviewId;
  }

  public void setInterviewId(String interviewId) {
    this.interviewId = interviewId;
  }

  /**
   * Get leaguerOnly
   * @return leaguerOnly
   **/
  @ApiModelProperty(value = "")
  public Integer getLeaguerOnly() {
    return leaguerOnly;
  }

  public void setLeaguerOnly(Integer leaguerOnly) {
    this.leaguerOnly = leaguerOnly;
  }

  /**
   * Get remarks
   * @return remarks
   **/
  @ApiModelProperty(value = "")
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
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
   * Get videoUrl
   * @return videoUrl
   **/
  @ApiModelProperty(value = "")
  public String getVideoUrl() {
    return videoUrl;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }

  /**
   * Get visitUserId
   * @return visitUserId
   **/
  @ApiModelProperty(value = "")
  public String getVisitUserId() {
    return visitUserId;
  }

  public void setVisitUserId(String visitUserId) {
    this.visitUserId = visitUserId;
  }

  /**
   * Get visitUserYesOrNo
   * @return visitUserYesOrNo
   **/
  @ApiModelProperty(value = "")
  public Integer getVisitUserYesOrNo() {
    return visitUserYesOrNo;
  }

  public void setVisitUserYesOrNo(Integer visitUserYesOrNo) {
    this.visitUserYesOrNo = visitUserYesOrNo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Requires the exact same runtime class, so a subclass with identical fields is still
      // unequal; this keeps a.equals(b) and b.equals(a) in agreement.
      return false;
    }
    JmWisdomVideos jmWisdomVideos = (JmWisdomVideos) o;
    // Every field, including the mutable createDate and the visitor fields, takes part, so two
    // copies of one video that differ only in visitUserYesOrNo are unequal.
    return Objects.equals(this.allowComments, jmWisdomVideos.allowComments) &&
        Objects.equals(this.ayes, jmWisdomVideos.ayes) &&
        Objects.equals(this.coverUrl, jmWisdomVideos.coverUrl) &&
        Objects.equals(this.createDate, jmWisdomVideos.createDate) &&
        Objects.equals(this.freeDuration, jmWisdomVideos.freeDuration) &&
        Objects.equals(this.id, jmWisdomVideos.id) &&
        Objects.equals(this.interviewId, jmWisdomVideos.interviewId) &&
        Objects.equals(this.leaguerOnly, jmWisdomVideos.leaguerOnly) &&
        Objects.equals(this.remarks, jmWisdomVideos.remarks) &&
        Objects.equals(this.title, jmWisdomVideos.title) &&
        Objects.equals(this.videoUrl, jmWisdomVideos.videoUrl) &&
        Objects.equals(this.visitUserId, jmWisdomVideos.visitUserId) &&
        Objects.equals(this.visitUserYesOrNo, jmWisdomVideos.visitUserYesOrNo);
  }

  @Override
  public int hashCode() {
    // Uses the same thirteen fields as equals; for an object with only ayes set to 5, the value is
    // 31^13 + 5*31^11, wrapped to int.
    return Objects.hash(allowComments, ayes, coverUrl, createDate, freeDuration, id, interviewId, leaguerOnly, remarks, title, videoUrl, visitUserId, visitUserYesOrNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a header line, then one line per field made of four spaces, the label, a colon and
    // the value, then a closing brace with no newline; unset fields print null.
    sb.append("class JmWisdomVideos {\n");
    sb.append("    allowComments: ").append(allowComments).append("\n");
    sb.append("    ayes: ").append(ayes).append("\n");
    sb.append("    coverUrl: ").append(coverUrl).append("\n");
    // createDate is printed with Date.toString, so the text follows the JVM's default time zone
    // rather than any JSON format Gson may use.
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    freeDuration: ").append(freeDuration).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    interviewId: ").append(interviewId).append("\n");
    sb.append("    leaguerOnly: ").append(leaguerOnly).append("\n");
    sb.append("    remarks: ").append(remarks).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    videoUrl: ").append(videoUrl).append("\n");
    sb.append("    visitUserId: ").append(visitUserId).append("\n");
    sb.append("    visitUserYesOrNo: ").append(visitUserYesOrNo).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
