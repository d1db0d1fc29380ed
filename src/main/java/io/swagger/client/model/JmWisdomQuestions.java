/*
 * Carries one question record for Gson: counts named answers, antis and ayes, text, creation and
 * update Dates, industryId, mediaType, an ossUrls string, and ordering and paging integers. It
 * also holds visitUserId with visitUserYesOrNo and two nested objects, a JmWisdomAnswers in
 * firstAnswer and a JmAppUser in user. Nothing in the class derives one field from another; each
 * is set independently by Gson from its named JSON key or by its void setter. equals, hashCode and
 * toString cover all eighteen fields in declaration order and recurse into the nested objects
 * through their own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class JmWisdomQuestions implements Serializable {
  /**
   * answers is an Integer like the other counts, and no code here checks it against whether
   * firstAnswer is set; null means the key was absent, not zero.
   */
  @SerializedName("answers")
  private Integer answers = null;

  @SerializedName("antis")
  private Integer antis = null;

  @SerializedName("ayes")
  private Integer ayes = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("createDate")
  private Date createDate = null;

  /**
   * firstAnswer nests a whole JmWisdomAnswers, which itself holds a JmAppUser, so one question can
   * carry two user objects: this one's user and the answer's user.
   */
  @SerializedName("firstAnswer")
  private JmWisdomAnswers firstAnswer = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("industryId")
  private String industryId = null;

  @SerializedName("mediaType")
  private Integer mediaType = null;

  /**
   * ossUrls is held as one String rather than a collection, and is compared, hashed and printed as
   * that single value.
   */
  @SerializedName("ossUrls")
  private String ossUrls = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("selectOrder")
  private Integer selectOrder = null;

  /**
   * updateDate and createDate are independent Date fields; nothing here orders them or sets one
   * from the other, and their getters return the stored objects themselves.
   */
  @SerializedName("updateDate")
  private Date updateDate = null;

  /**
   * user and userId are separate fields that no code here keeps in step, so setting one leaves the
   * other unchanged.
   */
  @SerializedName("user")
  private JmAppUser user = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("visitUserId")
  private String visitUserId = null;

  /**
   * visitUserYesOrNo is an Integer, not a boolean, so any value including null can be stored; this
   * class gives no meaning to particular values.
   */
  @SerializedName("visitUserYesOrNo")
  private Integer visitUserYesOrNo = null;

  /**
   * Get answers
   * @return answers
   **/
  @ApiModelProperty(value = "")
  public Integer getAnswers() {
    return answers;
  }

  public void setAnswers(Integer answers) {
    this.answers = answers;
  }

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
   * Get firstAnswer
   * @return firstAnswer
   **/
  @ApiModelProperty(value = "")
  public JmWisdomAnswers getFirstAnswer() {
    return firstAnswer;
  }

  public void setFirstAnswer(JmWisdomAnswers firstAnswer) {
    this.firstAnswer = firstAnswer;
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
   * Get industryId
   * @return industryId
   **/
  @ApiModelProperty(value = "")
  public String getIndustryId() {
    return industryId;
  }

  public void setIndustryId(String industryId) {
    this.industryId = industryId;
  }

  /**
   * Get mediaType
   * @return mediaType
   **/
  @ApiModelProperty(value = "")
  public Integer getMediaType() {
    return mediaType;
  }

  public void setMediaType(Integer mediaType) {
    this.mediaType = mediaType;
  }

  /**
   * Get ossUrls
   * @return ossUrls
   **/
  @ApiModelProperty(value = "")
  public String getOssUrls() {
    return ossUrls;
  }

  public void setOssUrls(String ossUrls) {
    this.ossUrls = ossUrls;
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
    // An exact getClass match is required, so a subclass instance compares unequal even when every
    // field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmWisdomQuestions jmWisdomQuestions = (JmWisdomQuestions) o;
    // The chain stops at the first mismatch; comparing firstAnswer runs JmWisdomAnswers.equals,
    // which in turn compares its own nested user, so differences deep inside the answer also make
    // two questions unequal.
    return Objects.equals(this.answers, jmWisdomQuestions.answers) &&
        Objects.equals(this.antis, jmWisdomQuestions.antis) &&
        Objects.equals(this.ayes, jmWisdomQuestions.ayes) &&
        Objects.equals(this.content, jmWisdomQuestions.content) &&
        Objects.equals(this.createDate, jmWisdomQuestions.createDate) &&
        Objects.equals(this.firstAnswer, jmWisdomQuestions.firstAnswer) &&
        Objects.equals(this.id, jmWisdomQuestions.id) &&
        Objects.equals(this.industryId, jmWisdomQuestions.industryId) &&
        Objects.equals(this.mediaType, jmWisdomQuestions.mediaType) &&
        Objects.equals(this.ossUrls, jmWisdomQuestions.ossUrls) &&
        Objects.equals(this.pageNumber, jmWisdomQuestions.pageNumber) &&
        Objects.equals(this.pageSize, jmWisdomQuestions.pageSize) &&
        Objects.equals(this.selectOrder, jmWisdomQuestions.selectOrder) &&
        Objects.equals(this.updateDate, jmWisdomQuestions.updateDate) &&
        Objects.equals(this.user, jmWisdomQuestions.user) &&
        Objects.equals(this.userId, jmWisdomQuestions.userId) &&
        Objects.equals(this.visitUserId, jmWisdomQuestions.visitUserId) &&
        Objects.equals(this.visitUserYesOrNo, jmWisdomQuestions.visitUserYesOrNo);
  }

  @Override
  public int hashCode() {
    // Must list the same eighteen fields as equals; firstAnswer and user contribute their own
    // hashCode values, so mutating a nested answer after putting this question in a HashSet
    // changes its hash.
    return Objects.hash(answers, antis, ayes, content, createDate, firstAnswer, id, industryId, mediaType, ossUrls, pageNumber, pageSize, selectOrder, updateDate, user, userId, visitUserId, visitUserYesOrNo);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The result is the header, then one line per field ending in a newline, then a closing brace
    // with no trailing newline; an empty object gives eighteen lines of the form label: null
    // between them.
    sb.append("class JmWisdomQuestions {\n");
    sb.append("    answers: ").append(answers).append("\n");
    sb.append("    antis: ").append(antis).append("\n");
    sb.append("    ayes: ").append(ayes).append("\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    // firstAnswer is printed through JmWisdomAnswers.toString, giving nested output such as
    // "firstAnswer: class JmWisdomAnswers {" followed by its field lines at the same four-space
    // indent and then its closing brace.
    sb.append("    firstAnswer: ").append(firstAnswer).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    industryId: ").append(industryId).append("\n");
    sb.append("    mediaType: ").append(mediaType).append("\n");
    sb.append("    ossUrls: ").append(ossUrls).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    selectOrder: ").append(selectOrder).append("\n");
    sb.append("    updateDate: ").append(updateDate).append("\n");
    sb.append("    user: ").append(user).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("    visitUserId: ").append(visitUserId).append("\n");
    sb.append("    visitUserYesOrNo: ").append(visitUserYesOrNo).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
