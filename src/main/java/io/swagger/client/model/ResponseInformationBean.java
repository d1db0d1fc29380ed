/*
 * Holds one information item from a list response as a Gson-mapped bean. Each private field is
 * bound to a JSON key by its @SerializedName and is read and written only through a plain getter
 * and setter pair. Every field starts as null, so a key missing from the payload leaves its getter
 * returning null. Coded values such as format, tab, type and comment permission are kept as
 * Strings, not numbers. equals and hashCode compare fifteen of the seventeen fields, leaving out
 * informationSubTitle and informationTradeName, while toString prints all seventeen.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

/**
 * 资讯返回数据
 */
@ApiModel(description = "")
public class ResponseInformationBean implements Serializable {

    /**
     * Boxed Integer rather than int, so an absent count stays null and can be told apart from
     * zero; any caller that unboxes it must check for null first or get a NullPointerException.
     */
    @SerializedName("commentNum")
    private Integer commentNum = null;

    @SerializedName("detailUrl")
    private String detailUrl = null;

    /**
     * firstImg, secondImg and thirdImg are filled independently from their own keys, so any one of
     * the three may be null while the others are set.
     */
    @SerializedName("firstImg")
    private String firstImg = null;

    @SerializedName("id")
    private String id = null;

    /**
     * Held as a String, so checks against the format codes must compare strings, for example
     * "1".equals(getInformationFormat()), and never the int 1.
     */
    @SerializedName("informationFormat")
    private String informationFormat = null;

    /**
     * Also a String code; a missing key gives null, which matches none of the coded values, so
     * callers need an explicit null branch.
     */
    @SerializedName("informationTab")
    private String informationTab = null;

    @SerializedName("informationTitle")
    private String informationTitle = null;

    @SerializedName("informationType")
    private String informationType = null;

    /**
     * Unlike most fields it has no API annotation on its accessors, yet Gson still fills it from
     * the informationSubTitle key; it takes no part in equals or hashCode.
     */
    @SerializedName("informationSubTitle")
    private String informationSubTitle = null;

    /**
     * Filled from the informationTradeName key like the others, but also left out of equals and
     * hashCode, so two beans differing only here compare equal.
     */
    @SerializedName("informationTradeName")
    private String informationTradeName = null;

    @SerializedName("iscomment")
    private String iscomment = null;

    @SerializedName("praiseNum")
    private Integer praiseNum = null;

    /**
     * The JSON text format accepted for this date depends on how the Gson instance that reads this
     * bean is set up.
     */
    @SerializedName("releaseDate")
    private Date releaseDate = null;

    @SerializedName("secondImg")
    private String secondImg = null;

    /**
     * Nullable Integer; any sort by this value needs a rule for null, since unboxing null throws.
     */
    @SerializedName("stickSort")
    private Integer stickSort = null;

    @SerializedName("thirdImg")
    private String thirdImg = null;

    @SerializedName("videoUrl")
    private String videoUrl = null;


    /**
     * 评论数
     **/
    @ApiModelProperty(value = "评论数")
    public Integer getCommentNum() {
        return commentNum;
    }

    public void setCommentNum(Integer commentNum) {
        this.commentNum = commentNum;
    }

    /**
     * 详情链接
     **/
    @ApiModelProperty(value = "详情链接")
    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    /**
     * 三图首张
     **/
    @ApiModelProperty(value = "三图首张")
    public String getFirstImg() {
        return firstImg;
    }

    public void setFirstImg(String firstImg) {
        this.firstImg = firstImg;
    }

    /**
     * 主键
     **/
    @ApiModelProperty(value = "主键")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * 板式（0右图，1三图，2纯文字，3大图）
     **/
    @ApiModelProperty(value = "板式（0右图，1三图，2纯文字，3大图）")
    public String getInformationFormat() {
        return informationFormat;
    }

    public void setInformationFormat(String informationFormat) {
        this.informationFormat = informationFormat;
    }

    /**
     * 标签（0正常，1推荐，2热点, 3会议）
     **/
    @ApiModelProperty(value = "标签（0正常，1推荐，2热点, 3会议）")
    public String getInformationTab() {
        return informationTab;
    }

    public void setInformationTab(String informationTab) {
        this.informationTab = informationTab;
    }

    /**
     * 资讯标题
     **/
    @ApiModelProperty(value = "资讯标题")
    public String getInformationTitle() {
        return informationTitle;
    }

    public void setInformationTitle(String informationTitle) {
        this.informationTitle = informationTitle;
    }

    /**
     * 资讯类型（0图文 1视频 2会议）
     **/
    @ApiModelProperty(value = "资讯类型（0图文 1视频 2会议）")
    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    public String getInformationSubTitle() {
        return informationSubTitle;
    }

    public void setInformationSubTitle(String informationSubTitle) {
        this.informationSubTitle = informationSubTitle;
    }

    public String getInformationTradeName() {
        return informationTradeName;
    }

    public void setInformationTradeName(String informationTradeName) {
        this.informationTradeName = informationTradeName;
    }

    /**
     * 允许评论点赞（0不允许，1允许）
     **/
    @ApiModelProperty(value = "允许评论点赞（0不允许，1允许）")
    public String getIscomment() {
        return iscomment;
    }

    public void setIscomment(String iscomment) {
        this.iscomment = iscomment;
    }

    /**
     * 点赞数
     **/
    @ApiModelProperty(value = "点赞数")
    public Integer getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    /**
     * 发布时间
     **/
    @ApiModelProperty(value = "发布时间")
    public Date getReleaseDate() {
        // Returns the stored Date object itself, so changing it through the caller also changes
        // this bean and its hashCode.
        return releaseDate;
    }

    public void setReleaseDate(Date releaseDate) {
        // Keeps the passed reference as given, so later changes to that Date object show through
        // this bean.
        this.releaseDate = releaseDate;
    }

    /**
     * 三图二张
     **/
    @ApiModelProperty(value = "三图二张")
    public String getSecondImg() {
        return secondImg;
    }

    public void setSecondImg(String secondImg) {
        this.secondImg = secondImg;
    }

    /**
     * 置顶排序
     **/
    @ApiModelProperty(value = "置顶排序")
    public Integer getStickSort() {
        return stickSort;
    }

    public void setStickSort(Integer stickSort) {
        this.stickSort = stickSort;
    }

    /**
     * 三图三张
     **/
    @ApiModelProperty(value = "三图三张")
    public String getThirdImg() {
        return thirdImg;
    }

    public void setThirdImg(String thirdImg) {
        this.thirdImg = thirdImg;
    }

    /**
     * 视频链接
     **/
    @ApiModelProperty(value = "视频链接")
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    /**
     * The identity check returns early; the getClass comparison then means an instance of a
     * subclass is never equal to a plain ResponseInformationBean, which keeps equals symmetric.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ResponseInformationBean responseInformationBean = (ResponseInformationBean) o;
        // Each field is compared null-safely: two nulls match, one null fails, and otherwise the
        // value's own equals decides, so releaseDate matches by millisecond time. The && chain
        // stops at the first mismatch.
        return (this.commentNum == null ? responseInformationBean.commentNum == null : this.commentNum.equals(responseInformationBean.commentNum)) &&
                (this.detailUrl == null ? responseInformationBean.detailUrl == null : this.detailUrl.equals(responseInformationBean.detailUrl)) &&
                (this.firstImg == null ? responseInformationBean.firstImg == null : this.firstImg.equals(responseInformationBean.firstImg)) &&
                (this.id == null ? responseInformationBean.id == null : this.id.equals(responseInformationBean.id)) &&
                (this.informationFormat == null ? responseInformationBean.informationFormat == null : this.informationFormat.equals(responseInformationBean.informationFormat)) &&
                (this.informationTab == null ? responseInformationBean.informationTab == null : this.informationTab.equals(responseInformationBean.informationTab)) &&
                (this.informationTitle == null ? responseInformationBean.informationTitle == null : this.informationTitle.equals(responseInformationBean.informationTitle)) &&
                (this.informationType == null ? responseInformationBean.informationType == null : this.informationType.equals(responseInformationBean.informationType)) &&
                (this.iscomment == null ? responseInformationBean.iscomment == null : this.iscomment.equals(responseInformationBean.iscomment)) &&
                (this.praiseNum == null ? responseInformationBean.praiseNum == null : this.praiseNum.equals(responseInformationBean.praiseNum)) &&
                (this.releaseDate == null ? responseInformationBean.releaseDate == null : this.releaseDate.equals(responseInformationBean.releaseDate)) &&
                (this.secondImg == null ? responseInformationBean.secondImg == null : this.secondImg.equals(responseInformationBean.secondImg)) &&
                (this.stickSort == null ? responseInformationBean.stickSort == null : this.stickSort.equals(responseInformationBean.stickSort)) &&
                (this.thirdImg == null ? responseInformationBean.thirdImg == null : this.thirdImg.equals(responseInformationBean.thirdImg)) &&
                (this.videoUrl == null ? responseInformationBean.videoUrl == null : this.videoUrl.equals(responseInformationBean.videoUrl));
    }

    /**
     * Folds in the same fifteen fields that equals compares, so two equal beans always get the
     * same hash; adding a field to one method without the other would break hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        // Seeded with 17, then each field folds in as 31 * result + its hash, with null adding 0.
        // For commentNum 5, the first step gives 17 * 31 + 5 = 532, and a null detailUrl next
        // gives 532 * 31 = 16492. Overflow wraps silently in int arithmetic.
        int result = 17;
        result = 31 * result + (commentNum == null ? 0 : commentNum.hashCode());
        result = 31 * result + (detailUrl == null ? 0 : detailUrl.hashCode());
        result = 31 * result + (firstImg == null ? 0 : firstImg.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (informationFormat == null ? 0 : informationFormat.hashCode());
        result = 31 * result + (informationTab == null ? 0 : informationTab.hashCode());
        result = 31 * result + (informationTitle == null ? 0 : informationTitle.hashCode());
        result = 31 * result + (informationType == null ? 0 : informationType.hashCode());
        result = 31 * result + (iscomment == null ? 0 : iscomment.hashCode());
        result = 31 * result + (praiseNum == null ? 0 : praiseNum.hashCode());
        result = 31 * result + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = 31 * result + (secondImg == null ? 0 : secondImg.hashCode());
        result = 31 * result + (stickSort == null ? 0 : stickSort.hashCode());
        result = 31 * result + (thirdImg == null ? 0 : thirdImg.hashCode());
        result = 31 * result + (videoUrl == null ? 0 : videoUrl.hashCode());
        return result;
    }

    /**
     * Unlike equals, this lists all seventeen fields. String fields are wrapped in single quotes
     * and numbers and the date are not, so a null String prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "ResponseInformationBean{" +
                "commentNum=" + commentNum +
                ", detailUrl='" + detailUrl + '\'' +
                ", firstImg='" + firstImg + '\'' +
                ", id='" + id + '\'' +
                ", informationFormat='" + informationFormat + '\'' +
                ", informationTab='" + informationTab + '\'' +
                ", informationTitle='" + informationTitle + '\'' +
                ", informationType='" + informationType + '\'' +
                ", informationSubTitle='" + informationSubTitle + '\'' +
                ", informationTradeName='" + informationTradeName + '\'' +
                ", iscomment='" + iscomment + '\'' +
                ", praiseNum=" + praiseNum +
                ", releaseDate=" + releaseDate +
                ", secondImg='" + secondImg + '\'' +
                ", stickSort=" + stickSort +
                ", thirdImg='" + thirdImg + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                '}';
    }
}
