/*
 * Pairs a userId with a userIdOpposite, plus an Integer type and paging values pageNumber and
 * pageSize, each bound to a JSON key through SerializedName. All fields are nullable and the
 * setters store values unchecked; equals, hashCode and toString cover all five.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmRelationshipFriendship implements Serializable {
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * type is a bare Integer with no allowed values defined here; null and 0 are different stored
   * states, and any meaning of each number lies with the code that reads it.
   */
  @SerializedName("type")
  private Integer type = null;

  @SerializedName("userId")
  private String userId = null;

  /**
   * The two user ids are ordered: swapping userId and userIdOpposite gives an object that equals
   * does not match to the original.
   */
  @SerializedName("userIdOpposite")
  private String userIdOpposite = null;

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
   * Get userIdOpposite
   * @return userIdOpposite
   **/
  @ApiModelProperty(value = "")
  public String getUserIdOpposite() {
    return userIdOpposite;
  }

  public void setUserIdOpposite(String userIdOpposite) {
    this.userIdOpposite = userIdOpposite;
  }


  /**
   * Compares the five fields pairwise in a fixed order; nulls on both sides count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmRelationshipFriendship jmRelationshipFriendship = (JmRelationshipFriendship) o;
    return Objects.equals(this.pageNumber, jmRelationshipFriendship.pageNumber) &&
        Objects.equals(this.pageSize, jmRelationshipFriendship.pageSize) &&
        Objects.equals(this.type, jmRelationshipFriendship.type) &&
        Objects.equals(this.userId, jmRelationshipFriendship.userId) &&
        Objects.equals(this.userIdOpposite, jmRelationshipFriendship.userIdOpposite);
  }

  /**
   * With all five fields null the hash is 31 to the fifth power, 28629151; swapping the two user
   * ids usually changes the hash as well.
   */
  @Override
  public int hashCode() {
    return Objects.hash(pageNumber, pageSize, type, userId, userIdOpposite);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmRelationshipFriendship {\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    type: ").append(type).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("    userIdOpposite: ").append(userIdOpposite).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
