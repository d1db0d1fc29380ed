/*
 * Carries an interview record for Gson: content, title and coverUrl strings, a creation Date, an
 * id, two ordering integers named selectOrder and videoSelectOrder, paging values, and visitUserId
 * with visitUserYesOrNo. All eleven fields start as null and are filled either through plain void
 * setters or by Gson from the JSON key named on each field. equals, hashCode and toString all read
 * the same fields in declaration order, so a field added to the class must be added to all three
 * to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmWisdomInterviews implements Serializable {
  @SerializedName("content")
  private String content = null;

  @SerializedName("coverUrl")
  private String coverUrl = null;

  /**
   * A null default lets a missing createDate be told apart from any real date; the getter returns
   * the stored Date object itself, not a copy.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * selectOrder and videoSelectOrder are separate Integer fields that nothing in this class
   * relates or checks; each is compared, hashed and printed on its own.
   */
  @SerializedName("selectOrder")
  private Integer selectOrder = null;

  @SerializedName("title")
  private String title = null;

  @SerializedName("videoSelectOrder")
  private Integer videoSelectOrder = null;

  @SerializedName("visitUserId")
  private String visitUserId = null;

  @SerializedName("visitUserYesOrNo")
  private Integer visitUserYesOrNo = null;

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
   * Get pageNumber
   * @return pageNumber
   **/
  @ApiModelProperty(value = "")
  public Integer getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  /**
   * Get pageSize
   * @return pageSize
   **/
  @ApiModelProperty(value = "")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * Get selectOrder
   * @return selectOrder
   **/
  @ApiModelProperty(value = "")
  public Integer getSelectOrder() {
    return selectOrder;
  }

  public void setSelectOrder(Integer selectOrder) {
    this.selectOrder = selectOrder;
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
   * Get videoSelectOrder
   * @return videoSelectOrder
   **/
  @ApiModelProperty(value = "")
  public Integer getVideoSelectOrder() {
    return videoSelectOrder;
  }

  public void setVideoSelectOrder(Integer videoSelectOrder) {
    this.videoSelectOrder = videoSelectOrder;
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
    // Rejects null and any object whose runtime class is not exactly JmWisdomInterviews,
    // subclasses included, before the cast below can run.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmWisdomInterviews jmWisdomInterviews = (JmWisdomInterviews) o;
    // Uses Objects.equals per field, so Integer values compare by value and two nulls match; for
    // example, two objects differing only in title, one null and one set, are unequal.
    return Objects.equals(this.content, jmWisdomInterviews.content) &&
        Objects.equals(this.coverUrl, jmWisdomInterviews.coverUrl) &&
        Objects.equals(this.createDate, jmWisdomInterviews.createDate) &&
        Objects.equals(this.id, jmWisdomInterviews.id) &&
        Objects.equals(this.pageNumber, jmWisdomInterviews.pageNumber) &&
        Objects.equals(this.pageSize, jmWisdomInterviews.pageSize) &&
        Objects.equals(this.selectOrder, jmWisdomInterviews.selectOrder) &&
        Objects.equals(this.title, jmWisdomInterviews.title) &&
        Objects.equals(this.videoSelectOrder, jmWisdomInterviews.videoSelectOrder) &&
        Objects.equals(this.visitUserId, jmWisdomInterviews.visitUserId) &&
        Objects.equals(this.visitUserYesOrNo, jmWisdomInterviews.visitUserYesOrNo);
  }

  @Override
  public int hashCode() {
    // Objects.hash over eleven fields starts from 1 and multiplies by 31 per field, so for an
    // object with nothing set the result is 31 to the eleventh power, wrapped by int overflow.
    return Objects.hash(content, coverUrl, createDate, id, pageNumber, pageSize, selectOrder, title, videoSelectOrder, visitUserId, visitUserYesOrNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmWisdomInterviews {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    coverUrl: ").append(coverUrl).append("\n");
    // A Date is printed with its own toString, so the text depends on the JVM's default time zone;
    // an unset date prints as null.
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    selectOrder: ").append(selectOrder).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("    videoSelectOrder: ").append(videoSelectOrder).append("\n");
    sb.append("    visitUserId: ").append(visitUserId).append("\n");
    sb.append("    visitUserYesOrNo: ").append(visitUserYesOrNo).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
