/*
 * Holds paging input and a user id, bound to the JSON keys page, pageSize and userId. The Integer
 * fields are boxed, so null stays apart from zero, and the setters accept any value, including
 * negatives.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmInMessageParameter implements Serializable {
  @SerializedName("page")
  private Integer page = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * Get page
   * @return page
   **/
  @ApiModelProperty(value = "")
  public Integer getPage() {
    return page;
  }

  /**
   * No range check: a page of 0 or -1 is stored as given, so any limit rests with the code that
   * reads it.
   */
  public void setPage(Integer page) {
    this.page = page;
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


  /**
   * Integer values are compared with equals, not ==, so two separate Integer objects holding 20
   * still match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmInMessageParameter jmInMessageParameter = (JmInMessageParameter) o;
    return Objects.equals(this.page, jmInMessageParameter.page) &&
        Objects.equals(this.pageSize, jmInMessageParameter.pageSize) &&
        Objects.equals(this.userId, jmInMessageParameter.userId);
  }

  /**
   * Uses the three fields equals compares, so equal parameters always give the same hash code.
   */
  @Override
  public int hashCode() {
    return Objects.hash(page, pageSize, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmInMessageParameter {\n");
    sb.append("    page: ").append(page).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
