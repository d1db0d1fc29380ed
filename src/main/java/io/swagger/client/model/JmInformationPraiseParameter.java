/*
 * Holds the body of a request in which a user likes or unlikes an information item, with Gson
 * mapping each field to the JSON key in its SerializedName annotation. The object is a plain
 * mutable holder. Because equals and hashCode are built from the same three fields, changing a
 * field after the object has been put in a HashSet or used as a HashMap key leaves it in the wrong
 * bucket.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class JmInformationPraiseParameter implements Serializable {
  @SerializedName("informationId")
  private String informationId = null;

  /**
   * Stored as a string, not a boolean. The annotation lists "0" and "1", but no check here limits
   * it to those values.
   */
  @SerializedName("isPraise")
  private String isPraise = null;

  /**
   * Marked required only in the API description, so a missing value simply stays null.
   */
  @SerializedName("userId")
  private String userId = null;

  /**
   * 资讯id.
   * @return informationId
   **/
  @ApiModelProperty(required = true, value = "资讯id")
  public String getInformationId() {
    return informationId;
  }

  public void setInformationId(String informationId) {
    this.informationId = informationId;
  }

  /**
   * 用户是否点赞（0取消，1点赞）.
   * @return isPraise
   **/
  @ApiModelProperty(value = "用户是否点赞（0取消，1点赞）")
  public String getIsPraise() {
    return isPraise;
  }

  public void setIsPraise(String isPraise) {
    this.isPraise = isPraise;
  }

  /**
   * 用户id.
   * @return userId
   **/
  @ApiModelProperty(required = true, value = "用户id")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmInformationPraiseParameter jmInformationPraiseParameter = (JmInformationPraiseParameter) o;
    // Fields are compared null-safely: two nulls match, a null against a value does not, and
    // otherwise String.equals decides.
    return (this.informationId == null ? jmInformationPraiseParameter.informationId == null : this.informationId.equals(jmInformationPraiseParameter.informationId))
        && (this.isPraise == null ? jmInformationPraiseParameter.isPraise == null : this.isPraise.equals(jmInformationPraiseParameter.isPraise))
        && (this.userId == null ? jmInformationPraiseParameter.userId == null : this.userId.equals(jmInformationPraiseParameter.userId));
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + (informationId == null ? 0 : this.informationId.hashCode());
    result = 31 * result + (isPraise == null ? 0 : this.isPraise.hashCode());
    result = 31 * result + (userId == null ? 0 : this.userId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmInformationPraiseParameter {\n");
    
    // StringBuilder.append writes a null field as the text null, so an unset field shows as
    // "informationId: null".
    sb.append("  informationId: ").append(informationId).append("\n");
    sb.append("  isPraise: ").append(isPraise).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
