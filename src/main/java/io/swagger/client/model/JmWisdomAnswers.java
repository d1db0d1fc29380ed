/*
 * Carries one answer record for Gson: counts named antis and ayes, text, a creation Date, an id
 * and a questionId string, a nested JmAppUser with a separate userId, paging values, and
 * visitUserId with visitUserYesOrNo. Every field is a reference type initialised to null, so a
 * JSON body that omits a key leaves that property null rather than zero. Setters return nothing,
 * so an object is filled one call at a time. equals, hashCode and toString all walk the same
 * twelve fields in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmWisdomAnswers implements Serializable {
  @SerializedName("antis")
  private Integer antis = null;

  @SerializedName("ayes")
  private Integer ayes = null;

  @SerializedName("content")
  private String content = null;

  /**
   * createDate is a mutable java.util.Date, and getCreateDate hands back this same object, so
   * changing it through the getter also changes the results of equals and hashCode for this
   * answer.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("questionId")
  private String questionId = null;

  /**
   * user holds a nested JmAppUser, so equality, hashing and printing of this object depend on that
   * type's own equals, hashCode and toString; userId is stored separately and no code here keeps
   * the two in step.
   */
  @SerializedName("user")
  private JmAppUser user = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("visitUserId")
  private String visitUserId = null;

  @SerializedName("visitUserYesOrNo")
  private Integer visitUserYesOrNo = null;

  /**
   * Get antis
   * @return antis
   **/
  @ApiModelProperty(value = "")
  public Integer getAntis() {
    return antis;
  }

  public void setAntis(Integer antis) {
    this.antis = antis;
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
   * Get questionId
   * @return questionId
   **/
  @ApiModelProperty(value = "")
  public String getQuestionId() {
    return questionId;
  }

  public void setQuestionId(String questionId) {
    this.questionId = questionId;
  }

  /**
   * Get user
   * @return user
   **/
  @ApiModelProperty(value = "")
  public JmAppUser getUser() {
    return user;
  }

  public void setUser(JmAppUser user) {
    this.user = user;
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
    // Comparing getClass rather than using instanceof means an instance of any subclass is never
    // equal to a plain JmWisdomAnswers, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmWisdomAnswers jmWisdomAnswers = (JmWisdomAnswers) o;
    // Short-circuits on the first differing field; a pair of nulls counts as equal, so two freshly
    // constructed objects with nothing set are equal.
    return Objects.equals(this.antis, jmWisdomAnswers.antis) &&
        Objects.equals(this.ayes, jmWisdomAnswers.ayes) &&
        Objects.equals(this.content, jmWisdomAnswers.content) &&
        Objects.equals(this.createDate, jmWisdomAnswers.createDate) &&
        Objects.equals(this.id, jmWisdomAnswers.id) &&
        Objects.equals(this.pageNumber, jmWisdomAnswers.pageNumber) &&
        Objects.equals(this.pageSize, jmWisdomAnswers.pageSize) &&
        Objects.equals(this.questionId, jmWisdomAnswers.questionId) &&
        Objects.equals(this.user, jmWisdomAnswers.user) &&
        Objects.equals(this.userId, jmWisdomAnswers.userId) &&
        Objects.equals(this.visitUserId, jmWisdomAnswers.visitUserId) &&
        Objects.equals(this.visitUserYesOrNo, jmWisdomAnswers.visitUserYesOrNo);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects get equal hash codes; a
    // null field contributes 0 to Objects.hash.
    return Objects.hash(antis, ayes, content, createDate, id, pageNumber, pageSize, questionId, user, userId, visitUserId, visitUserYesOrNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmWisdomAnswers {\n");
    sb.append("    antis: ").append(antis).append("\n");
    sb.append("    ayes: ").append(ayes).append("\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    questionId: ").append(questionId).append("\n");
    // Appending user calls its toString, or writes null when it is unset; that text is placed
    // after the label as is, with no added indentation.
    sb.append("    user: ").append(user).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("    visitUserId: ").append(visitUserId).append("\n");
    sb.append("    visitUserYesOrNo: ").append(visitUserYesOrNo).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
