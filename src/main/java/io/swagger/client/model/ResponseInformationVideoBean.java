/*
 * Holds one video information item: author details, comment and praise counts, first image, id,
 * title, comment permission flag, release time, share link and video link. Compared with the
 * history bean in this package, it has no detailUrl or informationType field. Gson reads and
 * writes each field under the JSON key in its @SerializedName, and the Swagger annotations only
 * document it. equals, hashCode and toString all walk the same twelve fields in the same order, so
 * equal beans always hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * ResponseInformationVideoBean
 */
@ApiModel(description = "")
public class ResponseInformationVideoBean implements Serializable {
  /**
   * The annotation string, not the Java field name, is what must match the JSON key. Renaming the
   * field is harmless; changing the string breaks mapping.
   */
  @SerializedName("authorId")
  private String authorId = null;

  @SerializedName("authorLogo")
  private String authorLogo = null;

  @SerializedName("authorName")
  private String authorName = null;

  /**
   * Boxed Integer so an absent count stays null rather than turning into 0. Callers unboxing it
   * into an int must handle that null.
   */
  @SerializedName("commentNum")
  private Integer commentNum = null;

  @SerializedName("firstImg")
  private String firstImg = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("informationTitle")
  private String informationTitle = null;

  /**
   * A String flag, not a boolean. Whatever text arrives in the JSON is kept unchanged.
   */
  @SerializedName("iscomment")
  private String iscomment = null;

  @SerializedName("praiseNum")
  private Integer praiseNum = null;

  @SerializedName("releaseDate")
  private Date releaseDate = null;

  @SerializedName("shareUrl")
  private String shareUrl = null;

  @SerializedName("videoUrl")
  private String videoUrl = null;

  
  /**
   * 作者id
   * @return authorId
  **/
  @ApiModelProperty(value = "作者id")
  public String getAuthorId() {
    return authorId;
  }

  /**
   * No validation: the value, null included, is stored as given. All setters in this class behave
   * alike.
   */
  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }

  
  /**
   * 作者头像
   * @return authorLogo
  **/
  @ApiModelProperty(value = "作者头像")
  public String getAuthorLogo() {
    return authorLogo;
  }

  public void setAuthorLogo(String authorLogo) {
    this.authorLogo = authorLogo;
  }

  
  /**
   * 作者名称
   * @return authorName
  **/
  @ApiModelProperty(value = "作者名称")
  public String getAuthorName() {
    return authorName;
  }

  public void setAuthorName(String authorName) {
    this.authorName = authorName;
  }

  
  /**
   * 评论数
   * @return commentNum
  **/
  @ApiModelProperty(value = "评论数")
  public Integer getCommentNum() {
    return commentNum;
  }

  public void setCommentNum(Integer commentNum) {
    this.commentNum = commentNum;
  }

  
  /**
   * 三图首张
   * @return firstImg
  **/
  @ApiModelProperty(value = "三图首张")
  public String getFirstImg() {
    return firstImg;
  }

  public void setFirstImg(String firstImg) {
    this.firstImg = firstImg;
  }

  
  /**
   * 主键
   * @return id
  **/
  @ApiModelProperty(value = "主键")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  
  /**
   * 资讯标题
   * @return informationTitle
  **/
  @ApiModelProperty(value = "资讯标题")
  public String getInformationTitle() {
    return informationTitle;
  }

  public void setInformationTitle(String informationTitle) {
    this.informationTitle = informationTitle;
  }

  
  /**
   * 允许评论点赞（0不允许，1允许）
   * @return iscomment
  **/
  @ApiModelProperty(value = "允许评论点赞（0不允许，1允许）")
  public String getIscomment() {
    return iscomment;
  }

  /**
   * Any string is accepted; nothing here restricts it to the codes named in the description above.
   */
  public void setIscomment(String iscomment) {
    this.iscomment = iscomment;
  }

  
  /**
   * 点赞数
   * @return praiseNum
  **/
  @ApiModelProperty(value = "点赞数")
  public Integer getPraiseNum() {
    return praiseNum;
  }

  public void setPraiseNum(Integer praiseNum) {
    this.praiseNum = praiseNum;
  }

  
  /**
   * 发布时间
   * @return releaseDate
  **/
  @ApiModelProperty(value = "发布时间")
  public Date getReleaseDate() {
    // Returns the stored Date object itself. Since Date is mutable, changes made through this
    // reference alter the bean and its hashCode.
    return releaseDate;
  }

  public void setReleaseDate(Date releaseDate) {
    this.releaseDate = releaseDate;
  }

  
  /**
   * 分享链接
   * @return shareUrl
  **/
  @ApiModelProperty(value = "分享链接")
  public String getShareUrl() {
    return shareUrl;
  }

  public void setShareUrl(String shareUrl) {
    this.shareUrl = shareUrl;
  }

  
  /**
   * 视频链接
   * @return videoUrl
  **/
  @ApiModelProperty(value = "视频链接")
  public String getVideoUrl() {
    return videoUrl;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() comparison means an instance of any subclass never equals this class. A null
    // argument returns false before the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseInformationVideoBean responseInformationVideoBean = (ResponseInformationVideoBean) o;
    // Every field is compared null-safely: two nulls match, null against a value does not, and
    // otherwise the field's equals compares by value (Date by its millisecond time). Evaluation
    // stops at the first unequal field.
    return (this.authorId == null ? responseInformationVideoBean.authorId == null : this.authorId.equals(responseInformationVideoBean.authorId)) &&
        (this.authorLogo == null ? responseInformationVideoBean.authorLogo == null : this.authorLogo.equals(responseInformationVideoBean.authorLogo)) &&
        (this.authorName == null ? responseInformationVideoBean.authorName == null : this.authorName.equals(responseInformationVideoBean.authorName)) &&
        (this.commentNum == null ? responseInformationVideoBean.commentNum == null : this.commentNum.equals(responseInformationVideoBean.commentNum)) &&
        (this.firstImg == null ? responseInformationVideoBean.firstImg == null : this.firstImg.equals(responseInformationVideoBean.firstImg)) &&
        (this.id == null ? responseInformationVideoBean.id == null : this.id.equals(responseInformationVideoBean.id)) &&
        (this.informationTitle == null ? responseInformationVideoBean.informationTitle == null : this.informationTitle.equals(responseInformationVideoBean.informationTitle)) &&
        (this.iscomment == null ? responseInformationVideoBean.iscomment == null : this.iscomment.equals(responseInformationVideoBean.iscomment)) &&
        (this.praiseNum == null ? responseInformationVideoBean.praiseNum == null : this.praiseNum.equals(responseInformationVideoBean.praiseNum)) &&
        (this.releaseDate == null ? responseInformationVideoBean.releaseDate == null : this.releaseDate.equals(responseInformationVideoBean.releaseDate)) &&
        (this.shareUrl == null ? responseInformationVideoBean.shareUrl == null : this.shareUrl.equals(responseInformationVideoBean.shareUrl)) &&
        (this.videoUrl == null ? responseInformationVideoBean.videoUrl == null : this.videoUrl.equals(responseInformationVideoBean.videoUrl));
  }

  @Override
  public int hashCode() {
    // Folds the twelve fields in as result = 31 * result + fieldHash from a start of 17, with null
    // adding 0 and int overflow wrapping. For example, with authorId "a" (hash 97): 17 becomes
    // 31*17+97 = 624, then 31*624 plus the authorLogo hash.
    int result = 17;
    result = 31 * result + (authorId == null ? 0: authorId.hashCode());
    result = 31 * result + (authorLogo == null ? 0: authorLogo.hashCode());
    result = 31 * result + (authorName == null ? 0: authorName.hashCode());
    result = 31 * result + (commentNum == null ? 0: commentNum.hashCode());
    result = 31 * result + (firstImg == null ? 0: firstImg.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (informationTitle == null ? 0: informationTitle.hashCode());
    result = 31 * result + (iscomment == null ? 0: iscomment.hashCode());
    result = 31 * result + (praiseNum == null ? 0: praiseNum.hashCode());
    result = 31 * result + (releaseDate == null ? 0: releaseDate.hashCode());
    result = 31 * result + (shareUrl == null ? 0: shareUrl.hashCode());
    result = 31 * result + (videoUrl == null ? 0: videoUrl.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // Builds one indented "name: value" line per field between a header and a closing brace. Null
    // references are written as the text null.
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseInformationVideoBean {\n");
    
    sb.append("  authorId: ").append(authorId).append("\n");
    sb.append("  authorLogo: ").append(authorLogo).append("\n");
    sb.append("  authorName: ").append(authorName).append("\n");
    sb.append("  commentNum: ").append(commentNum).append("\n");
    sb.append("  firstImg: ").append(firstImg).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  informationTitle: ").append(informationTitle).append("\n");
    sb.append("  iscomment: ").append(iscomment).append("\n");
    sb.append("  praiseNum: ").append(praiseNum).append("\n");
    // The Date is rendered by Date.toString in the JVM's default time zone, so output differs
    // between machines set to different zones.
    sb.append("  releaseDate: ").append(releaseDate).append("\n");
    sb.append("  shareUrl: ").append(shareUrl).append("\n");
    sb.append("  videoUrl: ").append(videoUrl).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
