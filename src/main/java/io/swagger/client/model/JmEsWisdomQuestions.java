/*
 * Holds an answer count, the question text, creation and update dates, an id, an industry id and a
 * nested first answer, each bound to its JSON key by SerializedName. It has only getters and
 * setters, with no equals, hashCode or toString of its own, so two instances compare by identity.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * A question as the search index returns it. SearchAnswerListFragment copies these into
 * JmWisdomQuestions through JsonUtil, so the fields carry the same names.
 */
@ApiModel(description = "")
public class JmEsWisdomQuestions implements Serializable {
  /**
   * answers is a boxed Integer kept apart from firstAnswer; nothing here keeps the count in step
   * with whether firstAnswer is set.
   */
  @SerializedName("answers")
  private Integer answers = null;

  @SerializedName("content")
  private String content = null;

  @SerializedName("createDate")
  private Date createDate = null;

  /**
   * firstAnswer is a nested JmWisdomAnswers, so Gson parses it from a JSON object under the
   * firstAnswer key.
   */
  @SerializedName("firstAnswer")
  private JmWisdomAnswers firstAnswer = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("industryId")
  private String industryId = null;

  @SerializedName("updateDate")
  private Date updateDate = null;

  @ApiModelProperty(value = "")
  public Integer getAnswers() {
    return answers;
  }

  public void setAnswers(Integer answers) {
    this.answers = answers;
  }

  @ApiModelProperty(value = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  @ApiModelProperty(value = "")
  public JmWisdomAnswers getFirstAnswer() {
    return firstAnswer;
  }

  public void setFirstAnswer(JmWisdomAnswers firstAnswer) {
    this.firstAnswer = firstAnswer;
  }

  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  @ApiModelProperty(value = "")
  public String getIndustryId() {
    return industryId;
  }

  public void setIndustryId(String industryId) {
    this.industryId = industryId;
  }

  @ApiModelProperty(value = "")
  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }
}
