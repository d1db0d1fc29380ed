/*
 * Describes a group by name, text content, icon address, industry id and name, creator and
 * operator ids, a member count and a member list, a relation value and paging fields, each bound
 * to a JSON key through SerializedName. members and memberList are stored separately, and nothing
 * here keeps the count in step with the list's size. All thirteen fields are nullable and
 * unchecked; equals, hashCode and toString cover all of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class JmRelationshipGroup implements Serializable {
  @SerializedName("content")
  private String content = null;

  @SerializedName("creatorId")
  private String creatorId = null;

  @SerializedName("iconUrl")
  private String iconUrl = null;

  @SerializedName("id")
  private String id = null;

  /**
   * industryId and industryName are independent fields; setting one does not update the other.
   */
  @SerializedName("industryId")
  private String industryId = null;

  @SerializedName("industryName")
  private String industryName = null;

  /**
   * Holds a List of JmAppUser as given; null means no list was supplied, which differs from an
   * empty list.
   */
  @SerializedName("memberList")
  private List<JmAppUser> memberList = null;

  /**
   * A boxed count: null means not set, and code that unboxes it must check for null first.
   */
  @SerializedName("members")
  private Integer members = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("operatorId")
  private String operatorId = null;

  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  /**
   * An Integer with no allowed values defined here; each number's meaning lies with the code that
   * reads it.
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
   * Get memberList
   * @return memberList
   **/
  @ApiModelProperty(value = "")
  public List<JmAppUser> getMemberList() {
    // Returns the stored list itself, so adding or removing members through it changes this group
    // and its hash code.
    return memberList;
  }

  /**
   * Keeps the caller's list reference rather than copying it, so the caller's later changes to
   * that list appear here.
   */
  public void setMemberList(List<JmAppUser> memberList) {
    this.memberList = memberList;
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
   * Get operatorId
   * @return operatorId
   **/
  @ApiModelProperty(value = "")
  public String getOperatorId() {
    return operatorId;
  }

  public void setOperatorId(String operatorId) {
    this.operatorId = operatorId;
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


  /**
   * memberList is compared with List.equals, which needs the same size and equal elements in the
   * same order, so the same members in another order make the groups unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmRelationshipGroup jmRelationshipGroup = (JmRelationshipGroup) o;
    // Objects.equals treats a null list and an empty list as different, so a group with memberList
    // null never equals one with an empty list.
    return Objects.equals(this.content, jmRelationshipGroup.content) &&
        Objects.equals(this.creatorId, jmRelationshipGroup.creatorId) &&
        Objects.equals(this.iconUrl, jmRelationshipGroup.iconUrl) &&
        Objects.equals(this.id, jmRelationshipGroup.id) &&
        Objects.equals(this.industryId, jmRelationshipGroup.industryId) &&
        Objects.equals(this.industryName, jmRelationshipGroup.industryName) &&
        Objects.equals(this.memberList, jmRelationshipGroup.memberList) &&
        Objects.equals(this.members, jmRelationshipGroup.members) &&
        Objects.equals(this.name, jmRelationshipGroup.name) &&
        Objects.equals(this.operatorId, jmRelationshipGroup.operatorId) &&
        Objects.equals(this.pageNumber, jmRelationshipGroup.pageNumber) &&
        Objects.equals(this.pageSize, jmRelationshipGroup.pageSize) &&
        Objects.equals(this.userGroupRelation, jmRelationshipGroup.userGroupRelation);
  }

  /**
   * Includes memberList, whose hash follows each element, so a group stored in a hash set or as a
   * map key must not have its list or any field changed while stored.
   */
  @Override
  public int hashCode() {
    return Objects.hash(content, creatorId, iconUrl, id, industryId, industryName, memberList, members, name, operatorId, pageNumber, pageSize, userGroupRelation);
  }

  /**
   * memberList prints through List.toString, giving bracketed, comma-separated element texts, or
   * null when the list is unset.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmRelationshipGroup {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    creatorId: ").append(creatorId).append("\n");
    sb.append("    iconUrl: ").append(iconUrl).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    industryId: ").append(industryId).append("\n");
    sb.append("    industryName: ").append(industryName).append("\n");
    sb.append("    memberList: ").append(memberList).append("\n");
    sb.append("    members: ").append(members).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    operatorId: ").append(operatorId).append("\n");
    sb.append("    pageNumber: ").append(pageNumber).append("\n");
    sb.append("    pageSize: ").append(pageSize).append("\n");
    sb.append("    userGroupRelation: ").append(userGroupRelation).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
