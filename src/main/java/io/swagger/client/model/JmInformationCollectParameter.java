/*
 * Holds the body of a request in which a user collects or uncollects an information item, as three
 * string fields that Gson reads and writes under the JSON keys in their SerializedName
 * annotations. Setters store whatever they receive. equals, hashCode and toString each walk the
 * same three fields in the same order, so a new field has to be added to all three methods to keep
 * them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class JmInformationCollectParameter implements Serializable {
  @SerializedName("informationId")
  private String informationId = null;

  /**
   * Held as text rather than a boolean. The annotation documents "0" and "1" as its values, but
   * any string, or null, is stored unchanged.
   */
  @SerializedName("isCollect")
  private String isCollect = null;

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
   * 用户是否收藏（0取消，1收藏）.
   * @return isCollect
   **/
  @ApiModelProperty(value = "用户是否收藏（0取消，1收藏）")
  public String getIsCollect() {
    return isCollect;
  }

  public void setIsCollect(String isCollect) {
    this.isCollect = isCollect;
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
    // Comparing getClass instead of using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmInformationCollectParameter jmInformationCollectParameter = (JmInformationCollectParameter) o;
    return (this.informationId == null ? jmInformationCollectParameter.informationId == null : this.informationId.equals(jmInformationCollectParameter.informationId))
        && (this.isCollect == null ? jmInformationCollectParameter.isCollect == null : this.isCollect.equals(jmInformationCollectParameter.isCollect))
        && (this.userId == null ? jmInformationCollectParameter.userId == null : this.userId.equals(jmInformationCollectParameter.userId));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Starts at 17 and folds in each field times 31, with a null field adding 0. With all three
    // fields null the result is 17*31*31*31 = 506447, and equal objects always get equal codes.
    result = 31 * result + (informationId == null ? 0 : this.informationId.hashCode());
    result = 31 * result + (isCollect == null ? 0 : this.isCollect.hashCode());
    result = 31 * result + (userId == null ? 0 : this.userId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmInformationCollectParameter {\n");
    
    sb.append("  informationId: ").append(informationId).append("\n");
    sb.append("  isCollect: ").append(isCollect).append("\n");
    sb.append("  userId: ").append(userId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
