/*
 * Groups a page number, a page size and a user id into one object whose fields Gson maps to the
 * JSON keys in SerializedName. equals, hashCode and toString each use all three fields in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmFindCollectParameter implements Serializable {
  /**
   * Both paging fields are boxed and start null, so an unset page number stays null rather than 0;
   * unboxing it unchecked throws NullPointerException.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("userId")
  private String userId = null;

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmFindCollectParameter jmFindCollectParameter = (JmFindCollectParameter) o;
    return Objects.equals(this.pageNumber, jmFindCollectParameter.pageNumber) &&
        Objects.equals(this.pageSize, jmFindCollectParameter.pageSize) &&
        Objects.equals(this.userId, jmFindCollectParameter.userId);
  }

  @Override
  public int hashCode() {
    // Field order matters: with userId null, pageNumber 2 and pageSize 10 hash to 32023 while
    // pageNumber 10 and pageSize 2 hash to 39463, since each earlier value is multiplied by 31
    // once more.
    return Objects.hash(pageNumber, pageSize, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmFindCollectParameter {\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
