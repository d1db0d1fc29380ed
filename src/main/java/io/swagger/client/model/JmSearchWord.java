/*
 * Holds a content string and two paging integers as a Gson-mapped bean. Each field carries the
 * JSON key it is read from and written to. Each starts as null, so an absent key stays distinct
 * from zero. The same three fields feed equals, hashCode and toString in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmSearchWord implements Serializable {
  @SerializedName("content")
  private String content = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmSearchWord jmSearchWord = (JmSearchWord) o;
    // Objects.equals compares each pair null-safely and by value, so two separately built Integer
    // 10s still match; any new field must be added here and in hashCode together.
    return Objects.equals(this.content, jmSearchWord.content) &&
        Objects.equals(this.pageNumber, jmSearchWord.pageNumber) &&
        Objects.equals(this.pageSize, jmSearchWord.pageSize);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the fields in this order starting from 1: with content null, pageNumber 1
    // and pageSize 10 the result is ((1*31+0)*31+1)*31+10 = 29832.
    return Objects.hash(content, pageNumber, pageSize);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmSearchWord {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
