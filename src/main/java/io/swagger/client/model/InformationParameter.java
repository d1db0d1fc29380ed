/*
 * Holds ten optional values: five text codes and a title, two Integer paging numbers, two Date
 * values and a user id. Gson reads and writes each one under the JSON key named in its
 * @SerializedName, and Swagger annotations on the getters describe them. Every field starts null
 * and passes through plain getters and setters with no validation or defaults. equals, hashCode
 * and toString all walk the same ten fields in the same order, so two instances are equal exactly
 * when each field matches or is null on both sides.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable is declared with no custom writeObject or readObject, so default Java serialization
 * writes every field, including the Date references.
 */
@ApiModel(description = "")

public class InformationParameter implements Serializable {

    /**
     * Kept as a String rather than a number, so a status code is compared as text in equals: "0"
     * and "00" are different values and hash differently.
     */
    @SerializedName("informationStatus")
    private String informationStatus = null;

    @SerializedName("informationTab")
    private String informationTab = null;

    @SerializedName("informationTitle")
    private String informationTitle = null;

    @SerializedName("informationType")
    private String informationType = null;

    /**
     * A String, not a Boolean, so any text is accepted; equals treats "1" and "true" as different
     * values.
     */
    @SerializedName("isStickSort")
    private String isStickSort = null;

    /**
     * Boxed Integer so an unset page (null) can be told apart from 0; the setter takes any value,
     * including negatives and null.
     */
    @SerializedName("page")
    private Integer page = null;

    /**
     * Like page, nullable and unchecked: a size of 0 or a negative number is stored as given.
     */
    @SerializedName("pageSize")
    private Integer pageSize = null;

    /**
     * Both date fields hold java.util.Date references as given: the setter stores the caller's
     * instance and the getter returns that same instance, so changing that Date elsewhere also
     * changes this object's equals, hashCode and toString results.
     */
    @SerializedName("releaseDateGte")
    private Date releaseDateGte = null;

    @SerializedName("releaseDateLte")
    private Date releaseDateLte = null;

    /**
     * The Swagger annotation on the getter marks this property as required, but nothing in this
     * class enforces it: the field starts null and setUserId accepts null.
     */
    @SerializedName("userId")
    private String userId = null;

    /**
     * 资讯状态（0草稿，1发布）
     *
     * @return informationStatus
     **/
    @ApiModelProperty(value = "资讯状态（0草稿，1发布）")


    public String getInformationStatus() {
        return informationStatus;
    }

    public void setInformationStatus(String informationStatus) {
        this.informationStatus = informationStatus;
    }

    /**
     * 标签（0正常，1推荐，2热点）
     *
     * @return informationTab
     **/
    @ApiModelProperty(value = "标签（0正常，1推荐，2热点）")


    public String getInformationTab() {
        return informationTab;
    }

    public void setInformationTab(String informationTab) {
        this.informationTab = informationTab;
    }

    /**
     * 资讯标题
     *
     * @return informationTitle
     **/
    @ApiModelProperty(value = "资讯标题")


    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    /**
     * 资讯类型（0图文 1视频 ）
     *
     * @return informationType
     **/
    @ApiModelProperty(value = "资讯类型（0图文 1视频 ）")


    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    /**
     * 是否置顶（0否，1是）
     *
     * @return isStickSort
     **/
    @ApiModelProperty(value = "是否置顶（0否，1是）")


    public String getIsStickSort() {
        return isStickSort;
    }

    public void setIsStickSort(String isStickSort) {
        this.isStickSort = isStickSort;
    }

    /**
     * 页数
     *
     * @return page
     **/
    @ApiModelProperty(value = "页数")


    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    /**
     * 每页显示条数
     *
     * @return pageSize
     **/
    @ApiModelProperty(value = "每页显示条数")


    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 发布时间
     *
     * @return releaseDateGte
     **/
    @ApiModelProperty(value = "发布时间")


    public Date getReleaseDateGte() {
        return releaseDateGte;
    }

    public void setReleaseDateGte(Date releaseDateGte) {
        this.releaseDateGte = releaseDateGte;
    }

    /**
     * 发布时间
     *
     * @return releaseDateLte
     **/
    @ApiModelProperty(value = "发布时间")


    public Date getReleaseDateLte() {
        return releaseDateLte;
    }

    public void setReleaseDateLte(Date releaseDateLte) {
        this.releaseDateLte = releaseDateLte;
    }

    /**
     * 用户id
     *
     * @return userId
     **/
    @ApiModelProperty(required = true, value = "用户id")


    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }


    /**
     * Checks identity first, then requires the exact same class through getClass, so an instance
     * of a subclass never equals an instance of this class even when every field matches.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InformationParameter informationParameter = (InformationParameter) o;
        // Each field is compared null-safely: two nulls match, a null against a non-null does not,
        // and otherwise the field's own equals decides. The && chain stops at the first mismatch.
        return (this.informationStatus == null ? informationParameter.informationStatus == null : this.informationStatus.equals(informationParameter.informationStatus)) &&
                (this.informationTab == null ? informationParameter.informationTab == null : this.informationTab.equals(informationParameter.informationTab)) &&
                (this.informationTitle == null ? informationParameter.informationTitle == null : this.informationTitle.equals(informationParameter.informationTitle)) &&
                (this.informationType == null ? informationParameter.informationType == null : this.informationType.equals(informationParameter.informationType)) &&
                (this.isStickSort == null ? informationParameter.isStickSort == null : this.isStickSort.equals(informationParameter.isStickSort)) &&
                (this.page == null ? informationParameter.page == null : this.page.equals(informationParameter.page)) &&
                (this.pageSize == null ? informationParameter.pageSize == null : this.pageSize.equals(informationParameter.pageSize)) &&
                (this.releaseDateGte == null ? informationParameter.releaseDateGte == null : this.releaseDateGte.equals(informationParameter.releaseDateGte)) &&
                (this.releaseDateLte == null ? informationParameter.releaseDateLte == null : this.releaseDateLte.equals(informationParameter.releaseDateLte)) &&
                (this.userId == null ? informationParameter.userId == null : this.userId.equals(informationParameter.userId));
    }

    @Override
    public int hashCode() {
        // Starts at 17; for each field it multiplies by 31 and adds that field's hash, or 0 for
        // null. With informationStatus and informationTab both null, the first two steps give
        // 31*17 = 527, then 31*527 = 16337. The int arithmetic wraps on overflow, which only
        // changes the number. It uses the same fields as equals, so equal objects get equal
        // hashes.
        int result = 17;
        result = 31 * result + (informationStatus == null ? 0 : this.informationStatus.hashCode());
        result = 31 * result + (informationTab == null ? 0 : this.informationTab.hashCode());
        result = 31 * result + (informationTitle == null ? 0 : this.informationTitle.hashCode());
        result = 31 * result + (informationType == null ? 0 : this.informationType.hashCode());
        result = 31 * result + (isStickSort == null ? 0 : this.isStickSort.hashCode());
        result = 31 * result + (page == null ? 0 : this.page.hashCode());
        result = 31 * result + (pageSize == null ? 0 : this.pageSize.hashCode());
        result = 31 * result + (releaseDateGte == null ? 0 : this.releaseDateGte.hashCode());
        result = 31 * result + (releaseDateLte == null ? 0 : this.releaseDateLte.hashCode());
        result = 31 * result + (userId == null ? 0 : this.userId.hashCode());
        return result;
    }


    @Override
    public String toString() {
        // Builds one two-space-indented line per field. StringBuilder.append writes a null field
        // as the text null, and Date fields use Date.toString, which formats in the JVM's default
        // time zone.
        StringBuilder sb = new StringBuilder();
        sb.append("class InformationParameter {\n");

        sb.append("  informationStatus: ").append(informationStatus).append("\n");
        sb.append("  informationTab: ").append(informationTab).append("\n");
        sb.append("  informationTitle: ").append(informationTitle).append("\n");
        sb.append("  informationType: ").append(informationType).append("\n");
        sb.append("  isStickSort: ").append(isStickSort).append("\n");
        sb.append("  page: ").append(page).append("\n");
        sb.append("  pageSize: ").append(pageSize).append("\n");
        sb.append("  releaseDateGte: ").append(releaseDateGte).append("\n");
        sb.append("  releaseDateLte: ").append(releaseDateLte).append("\n");
        sb.append("  userId: ").append(userId).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

}
