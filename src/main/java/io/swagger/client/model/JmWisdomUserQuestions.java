/*
 * Pairs a questionId and a userId with two integers named type and yesorno, plus paging values, as
 * a Gson-mapped bean. All six fields start as null and are set independently by Gson or by void
 * setters; equals, hashCode and toString use all six in declaration order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmWisdomUserQuestions implements Serializable {
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("questionId")
  private String questionId = null;

  /**
   * type and yesorno are plain Integers with no range checks here; any value, null included, is
   * stored and compared as given.
   */
  @SerializedName("type")
  private Integer type = null;

  @SerializedName("userId")
  private String userId = null;

  @SerializedName("yesorno")
  private Integer yesorno = null;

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
   * Get yesorno
   * @return yesorno
   **/
  @ApiModelProperty(value = "")
  public Integer getYesorno() {
    return yesorno;
  }

  public void setYesorno(Integer yesorno) {
    this.yesorno = yesorno;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Returns false for null or for any object whose class is not exactly this one, so a subclass
    // instance never equals this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmWisdomUserQuestions jmWisdomUserQuestions = (JmWisdomUserQuestions) o;
    // Two objects with the same questionId and userId but a different pageNumber are unequal,
    // because the paging fields count in equality like every other field.
    return Objects.equals(this.pageNumber, jmWisdomUserQuestions.pageNumber) &&
        Objects.equals(this.pageSize, jmWisdomUserQuestions.pageSize) &&
        Objects.equals(this.questionId, jmWisdomUserQuestions.questionId) &&
        Objects.equals(this.type, jmWisdomUserQuestions.type) &&
        Objects.equals(this.userId, jmWisdomUserQuestions.userId) &&
        Objects.equals(this.yesorno, jmWisdomUserQuestions.yesorno);
  }

  @Override
  public int hashCode() {
    // With only type set to 1 and yesorno set to 0, Objects.hash steps through 31, 961, 29791,
    // 923522, 28629182 and 887504642, so null and 0 both add nothing, but their positions still
    // shift the result.
    return Objects.hash(pageNumber, pageSize, questionId, type, userId, yesorno);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmWisdomUserQuestions {\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    questionId: ").append(questionId).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("    yesorno: ").append(yesorno).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
