/*
 * Holds sixteen optional properties: image, title and jump fields, a sort number, an id, audit
 * names and dates, paging numbers, remarks and status. Gson maps each one to the JSON key in its
 * @SerializedName, and Swagger annotations on the getters document them. All fields start null and
 * pass through getters and setters unchanged. equals, hashCode and toString each cover all sixteen
 * fields in declaration order, so they stay consistent only while the three lists match; adding a
 * field to one of these methods but not the others breaks the contract that equal objects hash
 * alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable is declared with no custom serialization hooks, so default Java serialization
 * writes all sixteen fields, including the three Date references.
 */
@ApiModel(description = "")

public class JmBanner implements Serializable {

    /**
     * No format check is made on this or any other text field here; whatever string Gson reads or
     * a setter receives is kept as is, including empty strings and null.
     */
    @SerializedName("bannerImgUrl")
    private String bannerImgUrl = null;

    /**
     * A text code rather than a number, so "0" and "00" are unequal in equals and produce
     * different hashes.
     */
    @SerializedName("bannerJump")
    private String bannerJump = null;

    @SerializedName("bannerJumpId")
    private String bannerJumpId = null;

    /**
     * bannerJumpId, bannerJumpType and bannerJumpUrl are independent fields. No code here requires
     * any of them to be set for a given bannerJump value, and no code here clears them when
     * bannerJump changes.
     */
    @SerializedName("bannerJumpType")
    private String bannerJumpType = null;

    @SerializedName("bannerJumpUrl")
    private String bannerJumpUrl = null;

    /**
     * Boxed Integer so an unset sort value (null) differs from 0. In hashCode a null contributes 0
     * and a set value contributes Integer.hashCode, which is the value itself, so a bannerSort of
     * 5 adds 5 at its step.
     */
    @SerializedName("bannerSort")
    private Integer bannerSort = null;

    @SerializedName("bannerTitle")
    private String bannerTitle = null;

    @SerializedName("createBy")
    private String createBy = null;

    /**
     * createDate and updateDate keep the caller's Date instance: the setter stores it and the
     * getter returns it without copying, so mutating that Date elsewhere changes this object's
     * equality and hash.
     */
    @SerializedName("createDate")
    private Date createDate = null;

    /**
     * The id takes part in equals like every other field, so two objects with the same id but
     * different titles or paging values are not equal.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * The paging numbers sit on the same object as the other properties and take part in equals
     * and hashCode, so objects that are otherwise identical but have pageNumber 1 and 2 are not
     * equal.
     */
    @SerializedName("pageNumber")
    private Integer pageNumber = null;

    @SerializedName("pageSize")
    private Integer pageSize = null;

    @SerializedName("remarks")
    private String remarks = null;

    /**
     * Free text with no fixed set of values enforced here; comparisons are exact and
     * case-sensitive through String.equals.
     */
    @SerializedName("status")
    private String status = null;

    @SerializedName("updateBy")
    private String updateBy = null;

    /**
     * Last field in declaration order, so it is also the last step in equals, hashCode and
     * toString.
     */
    @SerializedName("updateDate")
    private Date updateDate = null;

    /**
     * 广告图片
     *
     * @return bannerImgUrl
     **/
    @ApiModelProperty(value = "广告图片")


    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public void setBannerImgUrl(String bannerImgUrl) {
        this.bannerImgUrl = bannerImgUrl;
    }

    /**
     * 广告跳转方式（0内部 1外部）
     *
     * @return bannerJump
     **/
    @ApiModelProperty(value = "广告跳转方式（0内部 1外部）")


    public String getBannerJump() {
        return bannerJump;
    }

    public void setBannerJump(String bannerJump) {
        this.bannerJump = bannerJump;
    }

    /**
     * 广告跳转id
     *
     * @return bannerJumpId
     **/
    @ApiModelProperty(value = "广告跳转id")


    public String getBannerJumpId() {
        return bannerJumpId;
    }

    public void setBannerJumpId(String bannerJumpId) {
        this.bannerJumpId = bannerJumpId;
    }

    /**
     * 广告类型（0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 ）
     *
     * @return bannerJumpType
     **/
    @ApiModelProperty(value = "广告类型（0角马访谈，1会员介绍，2专家入驻，3资讯详情，4会议详情 ）")


    public String getBannerJumpType() {
        return bannerJumpType;
    }

    public void setBannerJumpType(String bannerJumpType) {
        this.bannerJumpType = bannerJumpType;
    }

    /**
     * 广告跳转链接
     *
     * @return bannerJumpUrl
     **/
    @ApiModelProperty(value = "广告跳转链接")


    public String getBannerJumpUrl() {
        return bannerJumpUrl;
    }

    public void setBannerJumpUrl(String bannerJumpUrl) {
        this.bannerJumpUrl = bannerJumpUrl;
    }

    /**
     * 排序
     *
     * @return bannerSort
     **/
    @ApiModelProperty(value = "排序")


    public Integer getBannerSort() {
        return bannerSort;
    }

    public void setBannerSort(Integer bannerSort) {
        this.bannerSort = bannerSort;
    }

    /**
     * 广告标题
     *
     * @return bannerTitle
     **/
    @ApiModelProperty(value = "广告标题")


    public String getBannerTitle() {
        return bannerTitle;
    }

    public void setBannerTitle(String bannerTitle) {
        this.bannerTitle = bannerTitle;
    }

    /**
     * 创建者
     *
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
     * 创建时间
     *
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
     * 主键
     *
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
     * 页码
     *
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
     * 每页条数
     *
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
     * 备注
     *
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
     * status
     *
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
     * 更新者
     *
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
     * 更新时间
     *
     * @return updateDate
     **/
    @ApiModelProperty(value = "更新时间")


    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }


    /**
     * Returns true for the same reference, false for null or any other runtime class (subclasses
     * included), and only then compares the sixteen fields.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        JmBanner jmBanner = (JmBanner) o;
        // Each field is compared null-safely: both null counts as equal, one null does not,
        // otherwise the field's equals decides. The && chain stops at the first differing field,
        // in declaration order.
        return (this.bannerImgUrl == null ? jmBanner.bannerImgUrl == null : this.bannerImgUrl.equals(jmBanner.bannerImgUrl)) &&
                (this.bannerJump == null ? jmBanner.bannerJump == null : this.bannerJump.equals(jmBanner.bannerJump)) &&
                (this.bannerJumpId == null ? jmBanner.bannerJumpId == null : this.bannerJumpId.equals(jmBanner.bannerJumpId)) &&
                (this.bannerJumpType == null ? jmBanner.bannerJumpType == null : this.bannerJumpType.equals(jmBanner.bannerJumpType)) &&
                (this.bannerJumpUrl == null ? jmBanner.bannerJumpUrl == null : this.bannerJumpUrl.equals(jmBanner.bannerJumpUrl)) &&
                (this.bannerSort == null ? jmBanner.bannerSort == null : this.bannerSort.equals(jmBanner.bannerSort)) &&
                (this.bannerTitle == null ? jmBanner.bannerTitle == null : this.bannerTitle.equals(jmBanner.bannerTitle)) &&
                (this.createBy == null ? jmBanner.createBy == null : this.createBy.equals(jmBanner.createBy)) &&
                (this.createDate == null ? jmBanner.createDate == null : this.createDate.equals(jmBanner.createDate)) &&
                (this.id == null ? jmBanner.id == null : this.id.equals(jmBanner.id)) &&
                (this.pageNumber == null ? jmBanner.pageNumber == null : this.pageNumber.equals(jmBanner.pageNumber)) &&
                (this.pageSize == null ? jmBanner.pageSize == null : this.pageSize.equals(jmBanner.pageSize)) &&
                (this.remarks == null ? jmBanner.remarks == null : this.remarks.equals(jmBanner.remarks)) &&
                (this.status == null ? jmBanner.status == null : this.status.equals(jmBanner.status)) &&
                (this.updateBy == null ? jmBanner.updateBy == null : this.updateBy.equals(jmBanner.updateBy)) &&
                (this.updateDate == null ? jmBanner.updateDate == null : this.updateDate.equals(jmBanner.updateDate));
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order as result = 31 * result + hash, with null as 0.
        // With bannerImgUrl null and bannerJump null, this gives 31*17 = 527, then 31*527 = 16337.
        // If bannerJump were "1" (String hash 49), the second step would give 16337 + 49 = 16386.
        // Later steps can overflow int and wrap silently, which is harmless for hashing.
        int result = 17;
        result = 31 * result + (bannerImgUrl == null ? 0 : this.bannerImgUrl.hashCode());
        result = 31 * result + (bannerJump == null ? 0 : this.bannerJump.hashCode());
        result = 31 * result + (bannerJumpId == null ? 0 : this.bannerJumpId.hashCode());
        result = 31 * result + (bannerJumpType == null ? 0 : this.bannerJumpType.hashCode());
        result = 31 * result + (bannerJumpUrl == null ? 0 : this.bannerJumpUrl.hashCode());
        result = 31 * result + (bannerSort == null ? 0 : this.bannerSort.hashCode());
        result = 31 * result + (bannerTitle == null ? 0 : this.bannerTitle.hashCode());
        result = 31 * result + (createBy == null ? 0 : this.createBy.hashCode());
        result = 31 * result + (createDate == null ? 0 : this.createDate.hashCode());
        result = 31 * result + (id == null ? 0 : this.id.hashCode());
        result = 31 * result + (pageNumber == null ? 0 : this.pageNumber.hashCode());
        result = 31 * result + (pageSize == null ? 0 : this.pageSize.hashCode());
        result = 31 * result + (remarks == null ? 0 : this.remarks.hashCode());
        result = 31 * result + (status == null ? 0 : this.status.hashCode());
        result = 31 * result + (updateBy == null ? 0 : this.updateBy.hashCode());
        result = 31 * result + (updateDate == null ? 0 : this.updateDate.hashCode());
        return result;
    }


    @Override
    public String toString() {
        // Writes a class header and then one two-space-indented line per field. A null field
        // prints as the text null through StringBuilder.append, and Date fields print through
        // Date.toString in the JVM's default time zone.
        StringBuilder sb = new StringBuilder();
        sb.append("class JmBanner {\n");

        sb.append("  bannerImgUrl: ").append(bannerImgUrl).append("\n");
        sb.append("  bannerJump: ").append(bannerJump).append("\n");
        sb.append("  bannerJumpId: ").append(bannerJumpId).append("\n");
        sb.append("  bannerJumpType: ").append(bannerJumpType).append("\n");
        sb.append("  bannerJumpUrl: ").append(bannerJumpUrl).append("\n");
        sb.append("  bannerSort: ").append(bannerSort).append("\n");
        sb.append("  bannerTitle: ").append(bannerTitle).append("\n");
        sb.append("  createBy: ").append(createBy).append("\n");
        sb.append("  createDate: ").append(createDate).append("\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("  pageNumber: ").append(pageNumber).append("\n");
        sb.append("  pageSize: ").append(pageSize).append("\n");
        sb.append("  remarks: ").append(remarks).append("\n");
        sb.append("  status: ").append(status).append("\n");
        sb.append("  updateBy: ").append(updateBy).append("\n");
        sb.append("  updateDate: ").append(updateDate).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
