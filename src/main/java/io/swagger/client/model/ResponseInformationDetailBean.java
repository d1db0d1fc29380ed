/*
 * Holds the full detail of one information item. It adds author data, the current user's collect
 * and praise flags and a share description to fields also found in the list bean. All fields are
 * mapped from JSON keys by Gson's @SerializedName and exposed through plain getter and setter
 * pairs. Every field starts as null, so a key missing from the payload stays null. equals,
 * hashCode and toString all work on the same fifteen fields, and informationSubTitle and
 * richTextDepict are outside all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;

@ApiModel(description = "")
public class ResponseInformationDetailBean implements Serializable {

    @SerializedName("authorId")
    private String authorId = null;

    @SerializedName("authorLogo")
    private String authorLogo = null;

    @SerializedName("authorName")
    private String authorName = null;

    /**
     * Boxed Integer so an absent count stays null rather than zero; unboxing it without a null
     * check throws.
     */
    @SerializedName("commentNum")
    private Integer commentNum = null;

    @SerializedName("detailUrl")
    private String detailUrl = null;

    @SerializedName("firstImg")
    private String firstImg = null;

    @SerializedName("id")
    private String id = null;

    @SerializedName("informationTitle")
    private String informationTitle = null;

    @SerializedName("informationType")
    private String informationType = null;

    @SerializedName("informationSubTitle")
    private String informationSubTitle = null;

    /**
     * A String flag, so a missing key gives null, which is neither coded value; callers should
     * treat null explicitly before branching on "0" or "1".
     */
    @SerializedName("isCollect")
    private String isCollect = null;

    /**
     * Same String-flag handling as isCollect: compare with "1".equals(...) so that null falls
     * through safely.
     */
    @SerializedName("isPraise")
    private String isPraise = null;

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

    @SerializedName("videoUrl")
    private String videoUrl = null;

    /**
     * Declared last, but its accessors come first in the class; it is not part of equals, hashCode
     * or toString, so beans differing only here compare equal.
     */
    @SerializedName("richTextDepict")
    private String richTextDepict = null;
    /**
     * 分享描述
     **/
    @ApiModelProperty(value = "分享描述")
    public String getRichTextDepict() {
        return richTextDepict;
    }

    public void setRichTextDepict(String richTextDepict) {
        this.richTextDepict = richTextDepict;
    }
    /**
     * 作者id
     **/
    @ApiModelProperty(value = "作者id")
    public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * 作者头像
     **/
    @ApiModelProperty(value = "作者头像")
    public String getAuthorLogo() {
        return authorLogo;
    }

    public void setAuthorLogo(String authorLogo) {
        this.authorLogo = authorLogo;
    }

    /**
     * 作者名称
     **/
    @ApiModelProperty(value = "作者名称")
    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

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
     * Has no API annotation, unlike the neighbouring accessors, but Gson still fills the field
     * from the informationSubTitle key.
     */
    public String getInformationSubTitle() {
        return informationSubTitle;
    }

    public void setInformationSubTitle(String informationSubTitle) {
        this.informationSubTitle = informationSubTitle;
    }

    /**
     * 资讯类型（0图文 1视频 ）
     **/
    @ApiModelProperty(value = "资讯类型（0图文 1视频 ）")
    public String getInformationType() {
        return informationType;
    }

    public void setInformationType(String informationType) {
        this.informationType = informationType;
    }

    /**
     * 用户是否收藏（0否，1是）
     **/
    @ApiModelProperty(value = "用户是否收藏（0否，1是）")
    public String getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(String isCollect) {
        this.isCollect = isCollect;
    }

    /**
     * 用户是否点赞（0否，1是）
     **/
    @ApiModelProperty(value = "用户是否点赞（0否，1是）")
    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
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
        // this bean and its hash.
        return releaseDate;
    }

    public void setReleaseDate(Date releaseDate) {
        // Keeps the passed reference as given, so later changes to that Date object show through
        // this bean.
        this.releaseDate = releaseDate;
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
     * The identity check returns early; the getClass comparison means a subclass instance never
     * equals a plain ResponseInformationDetailBean, which keeps equals symmetric.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ResponseInformationDetailBean responseInformationDetailBean = (ResponseInformationDetailBean) o;
        // Each field is compared null-safely: two nulls match, one null fails, and otherwise the
        // value's own equals decides. Evaluation stops at the first mismatch.
        return (this.authorId == null ? responseInformationDetailBean.authorId == null : this.authorId.equals(responseInformationDetailBean.authorId)) &&
                (this.authorLogo == null ? responseInformationDetailBean.authorLogo == null : this.authorLogo.equals(responseInformationDetailBean.authorLogo)) &&
                (this.authorName == null ? responseInformationDetailBean.authorName == null : this.authorName.equals(responseInformationDetailBean.authorName)) &&
                (this.commentNum == null ? responseInformationDetailBean.commentNum == null : this.commentNum.equals(responseInformationDetailBean.commentNum)) &&
                (this.detailUrl == null ? responseInformationDetailBean.detailUrl == null : this.detailUrl.equals(responseInformationDetailBean.detailUrl)) &&
                (this.firstImg == null ? responseInformationDetailBean.firstImg == null : this.firstImg.equals(responseInformationDetailBean.firstImg)) &&
                (this.id == null ? responseInformationDetailBean.id == null : this.id.equals(responseInformationDetailBean.id)) &&
                (this.informationTitle == null ? responseInformationDetailBean.informationTitle == null : this.informationTitle.equals(responseInformationDetailBean.informationTitle)) &&
                (this.informationType == null ? responseInformationDetailBean.informationType == null : this.informationType.equals(responseInformationDetailBean.informationType)) &&
                (this.isCollect == null ? responseInformationDetailBean.isCollect == null : this.isCollect.equals(responseInformationDetailBean.isCollect)) &&
                (this.isPraise == null ? responseInformationDetailBean.isPraise == null : this.isPraise.equals(responseInformationDetailBean.isPraise)) &&
                (this.iscomment == null ? responseInformationDetailBean.iscomment == null : this.iscomment.equals(responseInformationDetailBean.iscomment)) &&
                (this.praiseNum == null ? responseInformationDetailBean.praiseNum == null : this.praiseNum.equals(responseInformationDetailBean.praiseNum)) &&
                (this.releaseDate == null ? responseInformationDetailBean.releaseDate == null : this.releaseDate.equals(responseInformationDetailBean.releaseDate)) &&
                (this.videoUrl == null ? responseInformationDetailBean.videoUrl == null : this.videoUrl.equals(responseInformationDetailBean.videoUrl));
    }

    /**
     * Hashes exactly the fields equals compares, so equal beans always share a hash; a field added
     * to one method but not the other would break HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {
        // Seeded with 17, each field folds in as 31 * result + its hash, with null adding 0. If
        // authorId is null, the first step gives 17 * 31 = 527; a commentNum of 3 later adds 3
        // after that step's multiply by 31. Overflow wraps silently.
        int result = 17;
        result = 31 * result + (authorId == null ? 0 : authorId.hashCode());
        result = 31 * result + (authorLogo == null ? 0 : authorLogo.hashCode());
        result = 31 * result + (authorName == null ? 0 : authorName.hashCode());
        result = 31 * result + (commentNum == null ? 0 : commentNum.hashCode());
        result = 31 * result + (detailUrl == null ? 0 : detailUrl.hashCode());
        result = 31 * result + (firstImg == null ? 0 : firstImg.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (informationTitle == null ? 0 : informationTitle.hashCode());
        result = 31 * result + (informationType == null ? 0 : informationType.hashCode());
        result = 31 * result + (isCollect == null ? 0 : isCollect.hashCode());
        result = 31 * result + (isPraise == null ? 0 : isPraise.hashCode());
        result = 31 * result + (iscomment == null ? 0 : iscomment.hashCode());
        result = 31 * result + (praiseNum == null ? 0 : praiseNum.hashCode());
        result = 31 * result + (releaseDate == null ? 0 : releaseDate.hashCode());
        result = 31 * result + (videoUrl == null ? 0 : videoUrl.hashCode());
        return result;
    }

    /**
     * Builds a multi-line block: a header line, then one two-space-indented name and value line
     * per field, then a closing brace followed by a newline.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ResponseInformationDetailBean {\n");

        // StringBuilder.append of a null reference writes the text null, so unset fields print as
        // null without throwing.
        sb.append("  authorId: ").append(authorId).append("\n");
        sb.append("  authorLogo: ").append(authorLogo).append("\n");
        sb.append("  authorName: ").append(authorName).append("\n");
        sb.append("  commentNum: ").append(commentNum).append("\n");
        sb.append("  detailUrl: ").append(detailUrl).append("\n");
        sb.append("  firstImg: ").append(firstImg).append("\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("  informationTitle: ").append(informationTitle).append("\n");
        sb.append("  informationType: ").append(informationType).append("\n");
        sb.append("  isCollect: ").append(isCollect).append("\n");
        sb.append("  isPraise: ").append(isPraise).append("\n");
        sb.append("  iscomment: ").append(iscomment).append("\n");
        sb.append("  praiseNum: ").append(praiseNum).append("\n");
        sb.append("  releaseDate: ").append(releaseDate).append("\n");
        sb.append("  videoUrl: ").append(videoUrl).append("\n");
        // The trailing newline after the brace means consecutive toString outputs concatenated in
        // a log each start on a fresh line.
        sb.append("}\n");
        return sb.toString();
    }
}
