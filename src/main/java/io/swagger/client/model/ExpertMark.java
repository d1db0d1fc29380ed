/*
 * Carries createBy, expertId and an Integer number as a Gson-mapped bean whose fields start null
 * and are read or replaced through getter and setter pairs. equals, hashCode and toString cover
 * the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class ExpertMark implements Serializable {
  @SerializedName("createBy")
  private String createBy = null;

  @SerializedName("expertId")
  private String expertId = null;

  /**
   * number is boxed so a missing value stays null. Unboxing it into an int while it is null throws
   * NullPointerException.
   */
  @SerializedName("number")
  private Integer number = null;

  /**
   * Get createBy
   * @return createBy
   **/
  @ApiModelProperty(value = "")
  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  /**
   * Get expertId
   * @return expertId
   **/
  @ApiModelProperty(value = "")
  public String getExpertId() {
    return expertId;
  }

  public void setExpertId(String expertId) {
    this.expertId = expertId;
  }

  /**
   * Get number
   * @return number
   **/
  @ApiModelProperty(value = "")
  public Integer getNumber() {
    return number;
  }

  public void setNumber(Integer number) {
    this.number = number;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExpertMark expertMark = (ExpertMark) o;
    return Objects.equals(this.createBy, expertMark.createBy) &&
        Objects.equals(this.expertId, expertMark.expertId) &&
        Objects.equals(this.number, expertMark.number);
  }

  @Override
  public int hashCode() {
    // With all three fields null, Arrays.hashCode steps from 1 to 31, 961, then 29791. Any two
    // empty instances therefore share hash 29791, consistent with equals treating them as equal.
    return Objects.hash(createBy, expertId, number);
  }

  @Override
  public String toString() {
    // A number of 5 with the other fields unset prints as class ExpertMark {, then createBy: null,
    // expertId: null and number: 5 each on its own indented line, then }.
    StringBuilder sb = new StringBuilder();
    sb.append("class ExpertMark {\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    expertId: ").append(expertId).append("\n");
    sb.append("    number: ").append(number).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
