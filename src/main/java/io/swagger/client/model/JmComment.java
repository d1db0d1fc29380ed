/*
 * Carries a comment's text, creation date, avatar URL and nickname together with paging numbers, a
 * parent id and a type code, so the same shape can hold one comment or carry paging values. Gson
 * maps each field to the JSON key in its SerializedName; equals, hashCode and toString all cover
 * the eight fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmComment implements Serializable {
  @SerializedName("content")
  private String content = null;

  /**
   * createDate is a java.util.Date, so its text form in JSON is set by how the Gson instance that
   * reads or writes it is configured, not by this class.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("headPicUrl")
  private String headPicUrl = null;

  @SerializedName("nickName")
  private String nickName = null;

  /**
   * pageNumber and pageSize are boxed Integers, so they can stay null instead of defaulting to 0;
   * unboxing them without a null check throws NullPointerException.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("parentId")
  private String parentId = null;

  /**
   * type is a bare Integer code with no range check here; any value, or null, is stored as given.
   */
  @SerializedName("type")
  private Integer type = null;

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
    return createDate;
  }

  /**
   * The setter keeps the caller's Date object itself, so changing that Date later also changes
   * this comment's createDate.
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
   * Get parentId
   * @return parentId
   **/
  @ApiModelProperty(value = "")
  public String getParentId() {
    return parentId;
  }

  public void setParentId(String parentId) {
    this.parentId = parentId;
  }

  /**
   * Get type
   * @return type
   **/
  @ApiModelProperty(value = "")
  public Integer getType() {
    return type;
  }

  public void setType(Integer type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmComment jmComment = (JmComment) o;
    // Dates compare by their millisecond value through Date.equals, so two comments parsed from
    // the same timestamp are equal even as distinct objects.
    return Objects.equals(this.content, jmComment.content) &&
        Objects.equals(this.createDate, jmComment.createDate) &&
        Objects.equals(this.headPicUrl, jmComment.headPicUrl) &&
        Objects.equals(this.nickName, jmComment.nickName) &&
        Objects.equals(this.pageNumber, jmComment.pageNumber) &&
        Objects.equals(this.pageSize, jmComment.pageSize) &&
        Objects.equals(this.parentId, jmComment.parentId) &&
        Objects.equals(this.type, jmComment.type);
  }

  @Override
  public int hashCode() {
    // Every field is hashed, so mutating any of them after using the comment as a HashSet element
    // or HashMap key leaves it in the wrong bucket.
    return Objects.hash(content, createDate, headPicUrl, nickName, pageNumber, pageSize, parentId, type);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmComment {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    headPicUrl: ").append(headPicUrl).append("\n");
    sb.append("    nickName: ").append(nickName).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    parentId: ").append(parentId).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
