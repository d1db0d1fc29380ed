/*
 * Holds one information record that Gson maps to and from JSON, with one private field per JSON
 * key, each named by its @SerializedName. Swagger annotations on the getters describe each
 * property for generated API docs. Callers fill or read the record only through the plain getters
 * and setters. equals and hashCode both use all 24 fields, and toString prints them in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class JmEsInformation implements Serializable {

  @SerializedName("authorId")
  private String authorId = null;

  /**
   * Integer rather than int lets a missing count stay null instead of reading as 0. equals and
   * hashCode treat null and 0 as different values.
   */
  @SerializedName("commentNum")
  private Integer commentNum = null;

  @SerializedName("createBy")
  private String createBy = null;

  /**
   * Gson parses and writes Date fields using whatever date format its configuration supplies,
   * which is set outside this class.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("detailUrl")
  private String detailUrl = null;

  @SerializedName("draftDate")
  private Date draftDate = null;

  @SerializedName("firstImg")
  private String firstImg = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Holds a code as a String, not a number, so "1" and "01" are different values to equals.
   */
  @SerializedName("informationFormat")
  private String informationFormat = null;

  @SerializedName("informationStatus")
  private String informationStatus = null;

  @SerializedName("informationTab")
  private String informationTab = null;

  @SerializedName("informationTitle")
  private String informationTitle = null;

  @SerializedName("informationType")
  private String informationType = null;

  @SerializedName("iscomment")
  private String iscomment = null;

  @SerializedName("praiseNum")
  private Integer praiseNum = null;

  @SerializedName("releaseDate")
  private Date releaseDate = null;

  @SerializedName("remarks")
  private String remarks = null;

  @SerializedName("richText")
  private String richText = null;

  @SerializedName("secondImg")
  private String secondImg = null;

  @SerializedName("stickSort")
  private Integer stickSort = null;

  @SerializedName("thirdImg")
  private String thirdImg = null;

  @SerializedName("updateBy")
  private String updateBy = null;

  @SerializedName("updateDate")
  private Date updateDate = null;

  @SerializedName("videoUrl")
  private String videoUrl = null;

  /**
   * Each getter returns the field as stored, and each setter overwrites it with no check. A value
   * set to null is kept as null.
   */
  @ApiModelProperty("作者id")
  public String getAuthorId() {
    return authorId;
  }
  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  @ApiModelProperty("评论数")
  public Integer getCommentNum() {
    return commentNum;
  }
  public void setCommentNum(Integer commentNum) {
    this.commentNum = commentNum;
  }

  @ApiModelProperty("创建者")
  public String getCreateBy() {
    return createBy;
  }
  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  @ApiModelProperty("创建时间")
  public Date getCreateDate() {
    return createDate;
  }
  /**
   * Stores the caller's Date object itself rather than a copy. Later changes to that object show
   * up here and change the results of equals and hashCode.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  @ApiModelProperty("详情链接")
  public String getDetailUrl() {
    return detailUrl;
  }
  public void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
  }

  @ApiModelProperty("保存草稿时间")
  public Date getDraftDate() {
    return draftDate;
  }
  public void setDraftDate(Date draftDate) {
    this.draftDate = draftDate;
  }

  @ApiModelProperty("三图首张")
  public String getFirstImg() {
    return firstImg;
  }
  public void setFirstImg(String firstImg) {
    this.firstImg = firstImg;
  }

  @ApiModelProperty("主键")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }

  /**
   * The annotation lists layout codes: 0 right image, 1 three images, 2 text only, 3 large image.
   * The setter accepts any string, so these codes are documentation only.
   */
  @ApiModelProperty("板式（0右图，1三图，2纯文字，3大图）")
  public String getInformationFormat() {
    return informationFormat;
  }
  public void setInformationFormat(String informationFormat) {
    this.informationFormat = informationFormat;
  }

  /**
   * The documented codes are 0 for draft and 1 for published. They pair with draftDate and
   * releaseDate, but no code here keeps the status and those dates in step.
   */
  @ApiModelProperty("资讯状态（0草稿，1发布）")
  public String getInformationStatus() {
    return informationStatus;
  }
  public void setInformationStatus(String informationStatus) {
    this.informationStatus = informationStatus;
  }

  /**
   * The documented tab codes are 0 normal, 1 recommended and 2 hot.
   */
  @ApiModelProperty("标签（0正常，1推荐，2热点）")
  public String getInformationTab() {
    return informationTab;
  }
  public void setInformationTab(String informationTab) {
    this.informationTab = informationTab;
  }

  @ApiModelProperty("资讯标题")
  public String getInformationTitle() {
    return informationTitle;
  }
  public void setInformationTitle(String informationTitle) {
    this.informationTitle = informationTitle;
  }

  /**
   * The documented type codes are 0 for image and text and 1 for video. videoUrl and the image
   * fields are stored whatever the type is.
   */
  @ApiModelProperty("资讯类型（0图文 1视频 ）")
  public String getInformationType() {
    return informationType;
  }
  public void setInformationType(String informationType) {
    this.informationType = informationType;
  }

  /**
   * The documented codes are 0 for not allowed and 1 for allowed, covering both comments and
   * likes. commentNum and praiseNum are still stored either way.
   */
  @ApiModelProperty("允许评论点赞（0不允许，1允许）")
  public String getIscomment() {
    return iscomment;
  }
  public void setIscomment(String iscomment) {
    this.iscomment = iscomment;
  }

  @ApiModelProperty("点赞数")
  public Integer getPraiseNum() {
    return praiseNum;
  }
  public void setPraiseNum(Integer praiseNum) {
    this.praiseNum = praiseNum;
  }

  @ApiModelProperty("发布时间")
  public Date getReleaseDate() {
    return releaseDate;
  }
  public void setReleaseDate(Date releaseDate) {
    this.releaseDate = releaseDate;
  }

  @ApiModelProperty("备注")
  public String getRemarks() {
    return remarks;
  }
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  @ApiModelProperty("富文本")
  public String getRichText() {
    return richText;
  }
  public void setRichText(String richText) {
    this.richText = richText;
  }

  @ApiModelProperty("三图二张")
  public String getSecondImg() {
    return secondImg;
  }
  public void setSecondImg(String secondImg) {
    this.secondImg = secondImg;
  }

  /**
   * Stored as an Integer and, like every other field, never checked or ordered by this class.
   */
  @ApiModelProperty("置顶排序")
  public Integer getStickSort() {
    return stickSort;
  }
  public void setStickSort(Integer stickSort) {
    this.stickSort = stickSort;
  }

  @ApiModelProperty("三图三张")
  public String getThirdImg() {
    return thirdImg;
  }
  public void setThirdImg(String thirdImg) {
    this.thirdImg = thirdImg;
  }

  @ApiModelProperty("更新者")
  public String getUpdateBy() {
    return updateBy;
  }
  public void setUpdateBy(String updateBy) {
    this.updateBy = updateBy;
  }

  @ApiModelProperty("更新时间")
  public Date getUpdateDate() {
    return updateDate;
  }
  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  @ApiModelProperty("视频链接")
  public String getVideoUrl() {
    return videoUrl;
  }
  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }


  /**
   * Two records are equal only when every one of the 24 fields matches. So two copies that share
   * an id but differ in any other field count as different.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of any subclass never equals a plain
    // JmEsInformation, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmEsInformation jmEsInformation = (JmEsInformation) o;
    // Each term is a null-safe comparison: two nulls match, and a null never matches a value.
    // Dates compare by their millisecond time and Integers by numeric value.
    return (this.authorId == null ? jmEsInformation.authorId == null : this.authorId.equals(jmEsInformation.authorId)) &&
        (this.commentNum == null ? jmEsInformation.commentNum == null : this.commentNum.equals(jmEsInformation.commentNum)) &&
        (this.createBy == null ? jmEsInformation.createBy == null : this.createBy.equals(jmEsInformation.createBy)) &&
        (this.createDate == null ? jmEsInformation.createDate == null : this.createDate.equals(jmEsInformation.createDate)) &&
        (this.detailUrl == null ? jmEsInformation.detailUrl == null : this.detailUrl.equals(jmEsInformation.detailUrl)) &&
        (this.draftDate == null ? jmEsInformation.draftDate == null : this.draftDate.equals(jmEsInformation.draftDate)) &&
        (this.firstImg == null ? jmEsInformation.firstImg == null : this.firstImg.equals(jmEsInformation.firstImg)) &&
        (this.id == null ? jmEsInformation.id == null : this.id.equals(jmEsInformation.id)) &&
        (this.informationFormat == null ? jmEsInformation.informationFormat == null : this.informationFormat.equals(jmEsInformation.informationFormat)) &&
        (this.informationStatus == null ? jmEsInformation.informationStatus == null : this.informationStatus.equals(jmEsInformation.informationStatus)) &&
        (this.informationTab == null ? jmEsInformation.informationTab == null : this.informationTab.equals(jmEsInformation.informationTab)) &&
        (this.informationTitle == null ? jmEsInformation.informationTitle == null : this.informationTitle.equals(jmEsInformation.informationTitle)) &&
        (this.informationType == null ? jmEsInformation.informationType == null : this.informationType.equals(jmEsInformation.informationType)) &&
        (this.iscomment == null ? jmEsInformation.iscomment == null : this.iscomment.equals(jmEsInformation.iscomment)) &&
        (this.praiseNum == null ? jmEsInformation.praiseNum == null : this.praiseNum.equals(jmEsInformation.praiseNum)) &&
        (this.releaseDate == null ? jmEsInformation.releaseDate == null : this.releaseDate.equals(jmEsInformation.releaseDate)) &&
        (this.remarks == null ? jmEsInformation.remarks == null : this.remarks.equals(jmEsInformation.remarks)) &&
        (this.richText == null ? jmEsInformation.richText == null : this.richText.equals(jmEsInformation.richText)) &&
        (this.secondImg == null ? jmEsInformation.secondImg == null : this.secondImg.equals(jmEsInformation.secondImg)) &&
        (this.stickSort == null ? jmEsInformation.stickSort == null : this.stickSort.equals(jmEsInformation.stickSort)) &&
        (this.thirdImg == null ? jmEsInformation.thirdImg == null : this.thirdImg.equals(jmEsInformation.thirdImg)) &&
        (this.updateBy == null ? jmEsInformation.updateBy == null : this.updateBy.equals(jmEsInformation.updateBy)) &&
        (this.updateDate == null ? jmEsInformation.updateDate == null : this.updateDate.equals(jmEsInformation.updateDate)) &&
        (this.videoUrl == null ? jmEsInformation.videoUrl == null : this.videoUrl.equals(jmEsInformation.videoUrl));
  }

  /**
   * Uses the same 24 fields as equals, so equal records always hash the same. Any field added to
   * equals must also be added here.
   */
  @Override
  public int hashCode() {
    // The seed 17 keeps records whose leading fields are all null from sharing a hash of 0.
    int result = 17;
    // A null field adds 0. With authorId "a", whose hash is 97, this step gives 31 * 17 + 97 =
    // 624. Each later step multiplies the running value by 31 again and lets int overflow wrap
    // silently.
    result = 31 * result + (authorId == null ? 0: authorId.hashCode());
    result = 31 * result + (commentNum == null ? 0: commentNum.hashCode());
    result = 31 * result + (createBy == null ? 0: createBy.hashCode());
    result = 31 * result + (createDate == null ? 0: createDate.hashCode());
    result = 31 * result + (detailUrl == null ? 0: detailUrl.hashCode());
    result = 31 * result + (draftDate == null ? 0: draftDate.hashCode());
    result = 31 * result + (firstImg == null ? 0: firstImg.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (informationFormat == null ? 0: informationFormat.hashCode());
    result = 31 * result + (informationStatus == null ? 0: informationStatus.hashCode());
    result = 31 * result + (informationTab == null ? 0: informationTab.hashCode());
    result = 31 * result + (informationTitle == null ? 0: informationTitle.hashCode());
    result = 31 * result + (informationType == null ? 0: informationType.hashCode());
    result = 31 * result + (iscomment == null ? 0: iscomment.hashCode());
    result = 31 * result + (praiseNum == null ? 0: praiseNum.hashCode());
    result = 31 * result + (releaseDate == null ? 0: releaseDate.hashCode());
    result = 31 * result + (remarks == null ? 0: remarks.hashCode());
    result = 31 * result + (richText == null ? 0: richText.hashCode());
    result = 31 * result + (secondImg == null ? 0: secondImg.hashCode());
    result = 31 * result + (stickSort == null ? 0: stickSort.hashCode());
    result = 31 * result + (thirdImg == null ? 0: thirdImg.hashCode());
    result = 31 * result + (updateBy == null ? 0: updateBy.hashCode());
    result = 31 * result + (updateDate == null ? 0: updateDate.hashCode());
    result = 31 * result + (videoUrl == null ? 0: videoUrl.hashCode());
    // The result can be negative once the repeated multiplication by 31 overflows, so callers must
    // not assume it is positive.
    return result;
  }

  /**
   * Builds a multi-line dump with one indented "name: value" line per field, in declaration order,
   * for logging and debugging.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmEsInformation {\n");
    
    // StringBuilder writes a null field as the text "null", so an unset field and the string
    // "null" look the same in the output.
    sb.append("  authorId: ").append(authorId).append("\n");
    sb.append("  commentNum: ").append(commentNum).append("\n");
    sb.append("  createBy: ").append(createBy).append("\n");
    // Dates print through Date.toString in the JVM's default time zone, not in the JSON format.
    sb.append("  createDate: ").append(createDate).append("\n");
    sb.append("  detailUrl: ").append(detailUrl).append("\n");
    sb.append("  draftDate: ").append(draftDate).append("\n");
    sb.append("  firstImg: ").append(firstImg).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  informationFormat: ").append(informationFormat).append("\n");
    sb.append("  informationStatus: ").append(informationStatus).append("\n");
    sb.append("  informationTab: ").append(informationTab).append("\n");
    sb.append("  informationTitle: ").append(informationTitle).append("\n");
    sb.append("  informationType: ").append(informationType).append("\n");
    sb.append("  iscomment: ").append(iscomment).append("\n");
    sb.append("  praiseNum: ").append(praiseNum).append("\n");
    sb.append("  releaseDate: ").append(releaseDate).append("\n");
    sb.append("  remarks: ").append(remarks).append("\n");
    // richText is printed whole, with no truncation or escaping, so embedded line breaks split
    // this entry across several output lines.
    sb.append("  richText: ").append(richText).append("\n");
    sb.append("  secondImg: ").append(secondImg).append("\n");
    sb.append("  stickSort: ").append(stickSort).append("\n");
    sb.append("  thirdImg: ").append(thirdImg).append("\n");
    sb.append("  updateBy: ").append(updateBy).append("\n");
    sb.append("  updateDate: ").append(updateDate).append("\n");
    sb.append("  videoUrl: ").append(videoUrl).append("\n");
    // The closing brace is followed by a newline, so joining several dumps keeps each one on its
    // own lines.
    sb.append("}\n");
    return sb.toString();
  }
}
