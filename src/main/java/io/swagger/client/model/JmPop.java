/*
 * Describes a pop-up record, mapped by Gson through the SerializedName keys. It carries the
 * pop-up's image, title, jump target, placement and status, audit fields recording who created and
 * updated it and when, and paging values for list queries. Every field starts as null, and setters
 * assign without checks. equals, hashCode and toString each cover all sixteen fields in
 * declaration order, paging included, so two objects with the same pop-up data are unequal if
 * their page number or size differs. Any new field must be added to those three methods together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class JmPop implements Serializable {
  @SerializedName("createBy")
  private String createBy = null;

  /**
   * java.util.Date is mutable, and the getter and setter pass this same instance in and out.
   * Changing it outside the object therefore changes this object's equals and hashCode results.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Paging inputs are held as Integer so that null can mean "not given". No range is enforced, so
   * zero or negative values are stored as they are.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;

  @SerializedName("pageSize")
  private Integer pageSize = null;

  @SerializedName("popImgUrl")
  private String popImgUrl = null;

  /**
   * The annotation documents "0" as internal and "1" as external. The value is a free string, and
   * nothing here ties it to whether popJumpId or popJumpUrl is set.
   */
  @SerializedName("popJump")
  private String popJump = null;

  @SerializedName("popJumpId")
  private String popJumpId = null;

  /**
   * The annotation lists five numeric codes, "0" to "4", each naming a kind of destination page.
   * The value is stored as an unchecked string.
   */
  @SerializedName("popJumpType")
  private String popJumpType = null;

  @SerializedName("popJumpUrl")
  private String popJumpUrl = null;

  /**
   * The annotation documents "0" for the home page and "1" for the personal centre.
   */
  @SerializedName("popPlace")
  private String popPlace = null;

  @SerializedName("popTitle")
  private String popTitle = null;

  @SerializedName("remarks")
  private String remarks = null;

  /**
   * Has no documented value set; the annotation only repeats the name.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("updateBy")
  private String updateBy = null;

  @SerializedName("updateDate")
  private Date updateDate = null;

  /**
   * 创建者.
   * @return createBy
   **/
  @ApiModelProperty(value = "创建者")
  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  /**
   * 创建时间.
   * @return createDate
   **/
  @ApiModelProperty(value = "创建时间")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  /**
   * 主键.
   * @return id
   **/
  @ApiModelProperty(value = "主键")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * 页码.
   * @return pageNumber
   **/
  @ApiModelProperty(value = "页码")
  public Integer getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  /**
   * 每页条数.
   * @return pageSize
   **/
  @ApiModelProperty(value = "每页条数")
  public Integer getPageSize() {
    return pageSize;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  /**
   * 弹窗图片.
   * @return popImgUrl
   **/
  @ApiModelProperty(value = "弹窗图片")
  public String getPopImgUrl() {
    return popImgUrl;
  }

  public void setPopImgUrl(String popImgUrl) {
    this.popImgUrl = popImgUrl;
  }

  /**
   * 弹窗跳转方式（0内部 1外部）.
   * @return popJump
   **/
  @ApiModelProperty(value = "弹窗跳转方式（0内部 1外部）")
  public String getPopJump() {
    return popJump;
  }

  public void setPopJump(String popJump) {
    this.popJump = popJump;
  }

  /**
   * 弹窗跳转id.
   * @return popJumpId
   **/
  @ApiModelProperty(value = "弹窗跳转id")
  public String getPopJumpId() {
    return popJumpId;
  }

  public void setPopJumpId(String popJumpId) {
    this.popJumpId = popJumpId;
  }

  /**
   * 弹窗类型（0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 ）.
   * @return popJumpType
   **/
  @ApiModelProperty(value = "弹窗类型（0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 ）")
  public String getPopJumpType() {
    return popJumpType;
  }

  public void setPopJumpType(String popJumpType) {
    this.popJumpType = popJumpType;
  }

  /**
   * 弹窗跳转链接.
   * @return popJumpUrl
   **/
  @ApiModelProperty(value = "弹窗跳转链接")
  public String getPopJumpUrl() {
    return popJumpUrl;
  }

  public void setPopJumpUrl(String popJumpUrl) {
    this.popJumpUrl = popJumpUrl;
  }

  /**
   * 弹窗位置（0首页，1个人中心）.
   * @return popPlace
   **/
  @ApiModelProperty(value = "弹窗位置（0首页，1个人中心）")
  public String getPopPlace() {
    return popPlace;
  }

  public void setPopPlace(String popPlace) {
    this.popPlace = popPlace;
  }

  /**
   * 弹窗标题.
   * @return popTitle
   **/
  @ApiModelProperty(value = "弹窗标题")
  public String getPopTitle() {
    return popTitle;
  }

  public void setPopTitle(String popTitle) {
    this.popTitle = popTitle;
  }

  /**
   * 备注.
   * @return remarks
   **/
  @ApiModelProperty(value = "备注")
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  /**
   * status.
   * @return status
   **/
  @ApiModelProperty(value = "status")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  /**
   * 更新者.
   * @return updateBy
   **/
  @ApiModelProperty(value = "更新者")
  public String getUpdateBy() {
    return updateBy;
  }

  public void setUpdateBy(String updateBy) {
    this.updateBy = updateBy;
  }

  /**
   * 更新时间.
   * @return updateDate
   **/
  @ApiModelProperty(value = "更新时间")
  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Testing getClass keeps equals symmetric, because a subclass instance is never equal to a
    // plain JmPop.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmPop jmPop = (JmPop) o;
    // A field matches when both sides are null or equals holds, checked in declaration order. The
    // && operator stops at the first mismatch, so later fields are not compared.
    return (this.createBy == null ? jmPop.createBy == null : this.createBy.equals(jmPop.createBy))
        && (this.createDate == null ? jmPop.createDate == null : this.createDate.equals(jmPop.createDate))
        && (this.id == null ? jmPop.id == null : this.id.equals(jmPop.id))
        && (this.pageNumber == null ? jmPop.pageNumber == null : this.pageNumber.equals(jmPop.pageNumber))
        && (this.pageSize == null ? jmPop.pageSize == null : this.pageSize.equals(jmPop.pageSize))
        && (this.popImgUrl == null ? jmPop.popImgUrl == null : this.popImgUrl.equals(jmPop.popImgUrl))
        && (this.popJump == null ? jmPop.popJump == null : this.popJump.equals(jmPop.popJump))
        && (this.popJumpId == null ? jmPop.popJumpId == null : this.popJumpId.equals(jmPop.popJumpId))
        && (this.popJumpType == null ? jmPop.popJumpType == null : this.popJumpType.equals(jmPop.popJumpType))
        && (this.popJumpUrl == null ? jmPop.popJumpUrl == null : this.popJumpUrl.equals(jmPop.popJumpUrl))
        && (this.popPlace == null ? jmPop.popPlace == null : this.popPlace.equals(jmPop.popPlace))
        && (this.popTitle == null ? jmPop.popTitle == null : this.popTitle.equals(jmPop.popTitle))
        && (this.remarks == null ? jmPop.remarks == null : this.remarks.equals(jmPop.remarks))
        && (this.status == null ? jmPop.status == null : this.status.equals(jmPop.status))
        && (this.updateBy == null ? jmPop.updateBy == null : this.updateBy.equals(jmPop.updateBy))
        && (this.updateDate == null ? jmPop.updateDate == null : this.updateDate.equals(jmPop.updateDate));
  }

  @Override
  public int hashCode() {
    // Uses the same 17-and-31 scheme as the other models, but over sixteen fields. The int
    // products overflow and wrap silently, which Java defines, so the result stays deterministic.
    int result = 17;
    result = 31 * result + (createBy == null ? 0 : this.createBy.hashCode());
    // Date.hashCode is derived from the millisecond value, so it agrees with the Date.equals used
    // above.
    result = 31 * result + (createDate == null ? 0 : this.createDate.hashCode());
    result = 31 * result + (id == null ? 0 : this.id.hashCode());
    // Integer.hashCode is the value itself, so page 1 contributes 1 at this step.
    result = 31 * result + (pageNumber == null ? 0 : this.pageNumber.hashCode());
    result = 31 * result + (pageSize == null ? 0 : this.pageSize.hashCode());
    result = 31 * result + (popImgUrl == null ? 0 : this.popImgUrl.hashCode());
    result = 31 * result + (popJump == null ? 0 : this.popJump.hashCode());
    result = 31 * result + (popJumpId == null ? 0 : this.popJumpId.hashCode());
    result = 31 * result + (popJumpType == null ? 0 : this.popJumpType.hashCode());
    result = 31 * result + (popJumpUrl == null ? 0 : this.popJumpUrl.hashCode());
    result = 31 * result + (popPlace == null ? 0 : this.popPlace.hashCode());
    result = 31 * result + (popTitle == null ? 0 : this.popTitle.hashCode());
    result = 31 * result + (remarks == null ? 0 : this.remarks.hashCode());
    result = 31 * result + (status == null ? 0 : this.status.hashCode());
    result = 31 * result + (updateBy == null ? 0 : this.updateBy.hashCode());
    result = 31 * result + (updateDate == null ? 0 : this.updateDate.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    // Builds one line per field, indented two spaces, between a class header and a closing brace,
    // with a newline after each line.
    StringBuilder sb = new StringBuilder();
    sb.append("class JmPop {\n");
    
    sb.append("  createBy: ").append(createBy).append("\n");
    // Date values print through Date.toString, which renders in the JVM's default time zone, so
    // the same instant can read differently on different machines.
    sb.append("  createDate: ").append(createDate).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  pageNumber: ").append(pageNumber).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    // Null fields print as the text null rather than being left out.
    sb.append("  popImgUrl: ").append(popImgUrl).append("\n");
    sb.append("  popJump: ").append(popJump).append("\n");
    sb.append("  popJumpId: ").append(popJumpId).append("\n");
    sb.append("  popJumpType: ").append(popJumpType).append("\n");
    sb.append("  popJumpUrl: ").append(popJumpUrl).append("\n");
    sb.append("  popPlace: ").append(popPlace).append("\n");
    sb.append("  popTitle: ").append(popTitle).append("\n");
    sb.append("  remarks: ").append(remarks).append("\n");
    sb.append("  status: ").append(status).append("\n");
    sb.append("  updateBy: ").append(updateBy).append("\n");
    sb.append("  updateDate: ").append(updateDate).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
