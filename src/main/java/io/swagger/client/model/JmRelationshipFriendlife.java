/*
 * Holds one record made of text content, picture addresses, two counters named ayes and comments,
 * a creation Date, user ids, a nickname and head picture address, together with paging fields, all
 * bound to JSON keys through SerializedName. The paging values pageNumber and pageSize sit in the
 * same object as the record's own data. Every field is nullable; equals, hashCode and toString
 * each cover all thirteen fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmRelationshipFriendlife implements Serializable {
  /**
   * ayes and comments are boxed Integers, so a missing count is null rather than 0, and code that
   * unboxes them must check for null first or it throws NullPointerException.
   */
  @SerializedName("ayes")
  private Integer ayes = null;

  @SerializedName("comments")
  private Integer comments = null;

  @SerializedName("content")
  private String content = null;

  /**
   * Unlike the other fields this is a java.util.Date, so its JSON form depends on the date
   * handling set up on the Gson instance that reads or writes it.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("headPicUrl")
  private String headPicUrl = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("nickName")
  private String nickName = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * picUrls is a single String; this class does no splitting into separate addresses.
   */
  @SerializedName("picUrls")
  private String picUrls = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("visitedUserId")
  private String visitedUserId = null;

  /**
   * Stored as an Integer with no allowed values enforced here; null, 0, 1 or any other number is
   * kept as given.
   */
  @SerializedName("visitedUserYesOrNo")
  private Integer visitedUserYesOrNo = null;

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
   * Get comments
   * @return comments
   **/
  @ApiModelProperty(value = "")
  public Integer getComments() {
    return comments;
  }

  public void setComments(Integer comments) {
    this.comments = comments;
  }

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
   * Get createDate
   * @return createDate
   **/
  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    // Returns the stored Date object itself, not a copy, so changing it through the returned
    // reference also changes this record and its hash code.
    return createDate;
  }

  /**
   * Keeps the caller's Date reference, so later changes the caller makes to that Date show up
   * here.
   */
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  /**
   * Get headPicUrl
   * @return headPicUrl
   **/
  @ApiModelProperty(value = "")
  public String getHeadPicUrl() {
    return headPicUrl;
  }

  public void setHeadPicUrl(String headPicUrl) {
    this.headPicUrl = headPicUrl;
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
   * Get nickName
   * @return nickName
   **/
  @ApiModelProperty(value = "")
  public String getNickName() {
    return nickName;
  }

  public void setNickName(String nickName) {
    this.nickName = nickName;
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
   * Get picUrls
   * @return picUrls
   **/
  @ApiModelProperty(value = "")
  public String getPicUrls() {
    return picUrls;
  }

  public void setPicUrls(String picUrls) {
    this.picUrls = picUrls;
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

  /**
   * Get visitedUserId
   * @return visitedUserId
   **/
  @ApiModelProperty(value = "")
  public String getVisitedUserId() {
    return visitedUserId;
  }

  public void setVisitedUserId(String visitedUserId) {
    this.visitedUserId = visitedUserId;
  }

  /**
   * Get visitedUserYesOrNo
   * @return visitedUserYesOrNo
   **/
  @ApiModelProperty(value = "")
  public Integer getVisitedUserYesOrNo() {
    return visitedUserYesOrNo;
  }

  public void setVisitedUserYesOrNo(Integer visitedUserYesOrNo) {
    this.visitedUserYesOrNo = visitedUserYesOrNo;
  }


  /**
   * Compares all thirteen fields, paging fields and counters included, so two records with the
   * same id but different ayes or pageNumber are not equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmRelationshipFriendlife jmRelationshipFriendlife = (JmRelationshipFriendlife) o;
    // Objects.equals on two Dates compares their millisecond values, so two distinct Date objects
    // for the same instant match.
    return Objects.equals(this.ayes, jmRelationshipFriendlife.ayes) &&
        Objects.equals(this.comments, jmRelationshipFriendlife.comments) &&
        Objects.equals(this.content, jmRelationshipFriendlife.content) &&
        Objects.equals(this.createDate, jmRelationshipFriendlife.createDate) &&
        Objects.equals(this.headPicUrl, jmRelationshipFriendlife.headPicUrl) &&
        Objects.equals(this.id, jmRelationshipFriendlife.id) &&
        Objects.equals(this.nickName, jmRelationshipFriendlife.nickName) &&
        Objects.equals(this.pageNumber, jmRelationshipFriendlife.pageNumber) &&
        Objects.equals(this.pageSize, jmRelationshipFriendlife.pageSize) &&
        Objects.equals(this.picUrls, jmRelationshipFriendlife.picUrls) &&
        Objects.equals(this.userId, jmRelationshipFriendlife.userId) &&
        Objects.equals(this.visitedUserId, jmRelationshipFriendlife.visitedUserId) &&
        Objects.equals(this.visitedUserYesOrNo, jmRelationshipFriendlife.visitedUserYesOrNo);
  }

  /**
   * Covers the same thirteen fields as equals; Date contributes its own hashCode, which follows
   * its millisecond value.
   */
  @Override
  public int hashCode() {
    return Objects.hash(ayes, comments, content, createDate, headPicUrl, id, nickName, pageNumber, pageSize, picUrls, userId, visitedUserId, visitedUserYesOrNo);
  }

  /**
   * createDate prints through Date.toString, which uses the JVM's default time zone, so the same
   * record can print differently on different machines.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmRelationshipFriendlife {\n");
    sb.append("    ayes: ").append(ayes).append("\n");
    sb.append("    comments: ").append(comments).append("\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    headPicUrl: ").append(headPicUrl).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    nickName: ").append(nickName).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    picUrls: ").append(picUrls).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("    visitedUserId: ").append(visitedUserId).append("\n");
    sb.append("    visitedUserYesOrNo: ").append(visitedUserYesOrNo).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
