package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * A tribe as the search index returns it; SearchJiaomaGroupListFragment turns each one into a
 * JmRelationshipGroup through JSON, so it carries the fields the group list and detail read.
 */
@ApiModel(description = "")
public class JmEsRelationshipGroup implements Serializable {
  /**
   * Defines no equals or hashCode, so two groups with identical fields are still unequal. Values
   * reach JmRelationshipGroup only by JSON key name, so each key here must match the key used
   * there.
   */
  @SerializedName("content")
  private String content = null;

  @SerializedName("creatorId")
  private String creatorId = null;

  @SerializedName("iconUrl")
  private String iconUrl = null;

  @SerializedName("id")
  private String id = null;

  @SerializedName("industryId")
  private String industryId = null;

  @SerializedName("industryName")
  private String industryName = null;

  /**
   * Boxed Integer, so a missing count stays null rather than 0 and must be checked before
   * unboxing.
   */
  @SerializedName("members")
  private Integer members = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Integer code whose values are not checked here. It is null when the index omits it.
   */
  @SerializedName("userGroupRelation")
  private Integer userGroupRelation = null;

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
   * Get creatorId
   * @return creatorId
   **/
  @ApiModelProperty(value = "")
  public String getCreatorId() {
    return creatorId;
  }

  public void setCreatorId(String creatorId) {
    this.creatorId = creatorId;
  }

  /**
   * Get iconUrl
   * @return iconUrl
   **/
  @ApiModelProperty(value = "")
  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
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
   * Get industryName
   * @return industryName
   **/
  @ApiModelProperty(value = "")
  public String getIndustryName() {
    return industryName;
  }

  public void setIndustryName(String industryName) {
    this.industryName = industryName;
  }

  /**
   * Get members
   * @return members
   **/
  @ApiModelProperty(value = "")
  public Integer getMembers() {
    return members;
  }

  public void setMembers(Integer members) {
    this.members = members;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get userGroupRelation
   * @return userGroupRelation
   **/
  @ApiModelProperty(value = "")
  public Integer getUserGroupRelation() {
    return userGroupRelation;
  }

  public void setUserGroupRelation(Integer userGroupRelation) {
    this.userGroupRelation = userGroupRelation;
  }
}
