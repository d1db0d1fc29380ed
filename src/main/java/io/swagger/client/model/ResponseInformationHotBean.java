/*
 * Holds one item of a hot information list: comment and praise counts, detail link, first image,
 * id, title and release time, with no author, share or video fields. Gson maps each field to the
 * JSON key in its @SerializedName, and the Swagger annotations only document the model. equals,
 * hashCode and toString all cover the same seven fields in the same order, so equal beans always
 * produce equal hashes.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * ResponseInformationHotBean
 */
@ApiModel(description = "")
public class ResponseInformationHotBean implements Serializable {
  /**
   * Integer rather than int, so a missing JSON key leaves null instead of 0. That null then counts
   * as a distinct value in equality and hashing.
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

  @SerializedName("praiseNum")
  private Integer praiseNum = null;

  @SerializedName("releaseDate")
  private Date releaseDate = null;

  
  /**
   * 评论数
   * @return commentNum
  **/
  @ApiModelProperty(value = "评论数")
  public Integer getCommentNum() {
    return commentNum;
  }

  /**
   * Stores whatever is passed, null included. Every setter in this class works the same way, and
   * none checks its value.
   */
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
    // The stored Date object itself is returned, not a copy. Mutating it through this reference
    // changes the bean and its hashCode.
    return releaseDate;
  }

  public void setReleaseDate(Date releaseDate) {
    this.releaseDate = releaseDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality rather than instanceof, so an instance of any subclass never equals an
    // instance of this class. A null argument yields false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseInformationHotBean responseInformationHotBean = (ResponseInformationHotBean) o;
    // Null-safe per field: two nulls match, null against a value fails, and otherwise the field's
    // equals compares values. The chain stops at the first difference.
    return (this.commentNum == null ? responseInformationHotBean.commentNum == null : this.commentNum.equals(responseInformationHotBean.commentNum)) &&
        (this.detailUrl == null ? responseInformationHotBean.detailUrl == null : this.detailUrl.equals(responseInformationHotBean.detailUrl)) &&
        (this.firstImg == null ? responseInformationHotBean.firstImg == null : this.firstImg.equals(responseInformationHotBean.firstImg)) &&
        (this.id == null ? responseInformationHotBean.id == null : this.id.equals(responseInformationHotBean.id)) &&
        (this.informationTitle == null ? responseInformationHotBean.informationTitle == null : this.informationTitle.equals(responseInformationHotBean.informationTitle)) &&
        (this.praiseNum == null ? responseInformationHotBean.praiseNum == null : this.praiseNum.equals(responseInformationHotBean.praiseNum)) &&
        (this.releaseDate == null ? responseInformationHotBean.releaseDate == null : this.releaseDate.equals(responseInformationHotBean.releaseDate));
  }

  @Override
  public int hashCode() {
    // Hash built as result = 31 * result + fieldHash, starting at 17, with null counted as 0 and
    // overflow wrapping. With commentNum 5 (Integer hash 5) and detailUrl null: 17 becomes 31*17+5
    // = 532, then 31*532+0 = 16492.
    int result = 17;
    result = 31 * result + (commentNum == null ? 0: commentNum.hashCode());
    result = 31 * result + (detailUrl == null ? 0: detailUrl.hashCode());
    result = 31 * result + (firstImg == null ? 0: firstImg.hashCode());
    result = 31 * result + (id == null ? 0: id.hashCode());
    result = 31 * result + (informationTitle == null ? 0: informationTitle.hashCode());
    result = 31 * result + (praiseNum == null ? 0: praiseNum.hashCode());
    result = 31 * result + (releaseDate == null ? 0: releaseDate.hashCode());
    return result;
  }


  @Override
  public String toString()  {
    // Multi-line text with one indented line per field. Null fields appear as the word null, and
    // the Date appears in Date.toString form.
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseInformationHotBean {\n");
    
    sb.append("  commentNum: ").append(commentNum).append("\n");
    sb.append("  detailUrl: ").append(detailUrl).append("\n");
    sb.append("  firstImg: ").append(firstImg).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  informationTitle: ").append(informationTitle).append("\n");
    sb.append("  praiseNum: ").append(praiseNum).append("\n");
    sb.append("  releaseDate: ").append(releaseDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
