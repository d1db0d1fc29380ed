/*
 * Holds one entry of an information history list as the API returns it: author details, comment
 * and praise counts, links, first image, title, type code, comment flag, release time, plus a
 * subtitle and a trade name. Gson fills each field from the JSON key named in its @SerializedName
 * and writes it back under the same key. The Swagger annotations only describe the model. Fields
 * start as null and change only through the setters or through Gson, with no checks on values.
 * equals, hashCode and toString each read the same fourteen fields in the same order, so equal
 * beans always hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * ResponseInformationHistoryBean
 */
@ApiModel(description = "")
public class ResponseInformationHistoryBean implements Serializable {
  @SerializedName("authorId")
  private String authorId = null;

  @SerializedName("authorLogo")
  private String authorLogo = null;

  @SerializedName("authorName")
  private String authorName = null;

  /**
   * A boxed Integer rather than int, so an absent JSON key leaves null instead of 0. equals and
   * hashCode treat that null as a value of its own.
   */
  @SerializedName("commentNum")
  private Integer commentNum = null;

  @SerializedName("detailUrl")
  private String detailUrl = null;

  @SerializedName("firstImg")
  private String firstImg = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("informationTitle")
  private String informationTitle = null;


    @SerializedName("informationSubTitle")
    private String informationSubTitle;
    @SerializedName("informationTradeName")
    private String informationTradeName;


    /**
     * Kept as a String code rather than a number or enum, so whatever text the JSON carries is
     * stored unchanged.
     */
    @SerializedName("informationType")
  private String informationType = null;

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
   * The setter stores the argument as given, null included, with no validation. Every setter in
   * this class behaves the same way.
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
   * 详情链接
   * @return detailUrl
  **/
  @ApiModelProperty(value = "详情链接")
  public String getDetailUrl() {
    return detailUrl;
  }

  public void setDetailUrl(String detailUrl) {
    this.detailUrl = detailUrl;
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

    public String getInformationSubTitle() {
        return informationSubTitle;
    }

    public void setInformationSubTitle(String informationSubTitle) {
        this.informationSubTitle = informationSubTitle;
    }

    public String getInformationTradeName() {
        return informationTradeName;
    }

    public void setInformationTradeName(String informationTradeName) {
        this.informationTradeName = informationTradeName;
    }

    /**
   * 资讯类型（0图文 1视频 ）
   * @return informationType
  **/
  @ApiModelProperty(value = "资讯类型（0图文 1视频 ）")
  public String getInformationType() {
    return informationType;
  }

  /**
   * Any string is accepted here; nothing in this class limits the value to the codes listed in the
   * description above.
   */
  public void setInformationType(String informationType) {
    this.informationType = informationType;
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
   * Like informationType, this flag is a free String. A value other than the two documented codes
   * is stored without complaint.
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
    // java.util.Date is mutable, and the getter hands back the stored object itself. Changing it
    // through the returned reference changes this bean, including its equals and hashCode results.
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
    // Identity shortcut: an object always equals itself, so no field comparison is needed.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of any subclass is never
    // equal to one of this class. This keeps equals symmetric, and a null argument returns false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseInformationHistoryBean responseInformationHistoryBean = (ResponseInformationHistoryBean) o;
    // Each term is a null-safe comparison. Two nulls match, and null against a value does not;
    // otherwise the field's own equals decides. Integer and Date fields therefore compare by value
    // (Date by its millisecond time), not by reference. The && chain stops at the first
    // mismatching field.
    return (this.authorId == null ? responseInformationHistoryBean.authorId == null : this.authorId.equals(responseInformationHistoryBean.authorId)) &&
        (this.authorLogo == null ? responseInformationHistoryBean.authorLogo == null : this.authorLogo.equals(responseInformationHistoryBean.authorLogo)) &&
        (this.authorName == null ? responseInformationHistoryBean.authorName == null : this.authorName.equals(responseInformationHistoryBean.authorName)) &&
        (this.commentNum == null ? responseInformationHistoryBean.commentNum == null : this.commentNum.equals(responseInformationHistoryBean.commentNum)) &&
        (this.detailUrl == null ? responseInformationHistoryBean.detailUrl == null : this.detailUrl.equals(responseInformationHistoryBean.detailUrl)) &&
        (this.firstImg == null ? responseInformationHistoryBean.firstImg == null : this.firstImg.equals(responseInformationHistoryBean.firstImg)) &&
        (this.id == null ? responseInformationHistoryBean.id == null : this.id.equals(responseInformationHistoryBean.id)) &&
        (this.informationTitle == null ? responseInformationHistoryBean.informationTitle == null : this.informationTitle.equals(responseInformationHistoryBean.informationTitle)) &&
        (this.informationType == null ? responseInformationHistoryBean.informationType == null : this.informationType.equals(responseInformationHistoryBean.informationType)) &&
        (this.iscomment == null ? responseInformationHistoryBean.iscomment == null : this.iscomment.equals(responseInformationHistoryBean.iscomment)) &&
        (this.praiseNum == null ? responseInformationHistoryBean.praiseNum == null : this.praiseNum.equals(responseInformationHistoryBean.praiseNum)) &&
        (this.releaseDate == null ? responseInformationHistoryBean.releaseDate == null : this.releaseDate.equals(responseInformationHistoryBean.releaseDate)) &&
        (this.shareUrl == null ? responseInformationHistoryBean.shareUrl == null : this.shareUrl.equals(responseInformationHistoryBean.shareUrl)) &&
        (this.videoUrl == null ? responseInformationHistoryBean.videoUrl == null : this.videoUrl.equals(responseInformationHistoryBean.videoUrl));
  }

  @Override
  public int hashCode() {
    // Starts at 17 and folds in each field as result = 31 * result + fieldHash, counting null as
    // 0. int overflow wraps silently, which does no harm to a hash. For example, with authorId
    // null and authorLogo "a" (String hash 97): 17 becomes 31*17+0 = 527, then 31*527+97 = 16434.
    int result = 17;
    result = 31 * result + (authorId == null ? 0: authorId.hashCode());
    result = 31 * result + (authorLogo == null ? 0: authorLogo.hashCode());
    result = 31 * result + (authorName == null ? 0: authorName.hashCode());
    result = 31 * result + (commentNum == null ? 0: commentNum.hashCode());
    result = 31 * result + (detailUrl == null ? 0: detailUrl.hashCode());
    result = 31 * result + (firstImg == null ? 0: firstImg.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (informationTitle == null ? 0: informationTitle.hashCode());
    result = 31 * result + (informationType == null ? 0: informationType.hashCode());
    result = 31 * result + (iscomment == null ? 0: iscomment.hashCode());
    result = 31 * result + (praiseNum == null ? 0: praiseNum.hashCode());
    result = 31 * result + (releaseDate == null ? 0: releaseDate.hashCode());
    result = 31 * result + (shareUrl == null ? 0: shareUrl.hashCode());
    result = 31 * result + (videoUrl == null ? 0: videoUrl.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one indented "name: value" line per field. A null field prints
    // as the text null, because StringBuilder.append(Object) writes that for a null reference.
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseInformationHistoryBean {\n");
    
    sb.append("  authorId: ").append(authorId).append("\n");
    sb.append("  authorLogo: ").append(authorLogo).append("\n");
    sb.append("  authorName: ").append(authorName).append("\n");
    sb.append("  commentNum: ").append(commentNum).append("\n");
    sb.append("  detailUrl: ").append(detailUrl).append("\n");
    sb.append("  firstImg: ").append(firstImg).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  informationTitle: ").append(informationTitle).append("\n");
    sb.append("  informationType: ").append(informationType).append("\n");
    sb.append("  iscomment: ").append(iscomment).append("\n");
    sb.append("  praiseNum: ").append(praiseNum).append("\n");
    // The Date is printed through Date.toString, which uses the JVM's default time zone. The same
    // instant can therefore read differently on different machines.
    sb.append("  releaseDate: ").append(releaseDate).append("\n");
    sb.append("  shareUrl: ").append(shareUrl).append("\n");
    sb.append("  videoUrl: ").append(videoUrl).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
