/*
 * Carries one consult record as a Gson-mapped bean: fields about the asker and the expert, the
 * question with its image, voice and video attachments, a price, state and type codes, audit
 * fields, paging fields and a list of Listen objects. Every field starts null and is reached only
 * through a plain getter and setter that neither checks nor copies its value. equals, hashCode and
 * toString each walk all thirty-one fields in the same declared order; keep any new field in all
 * three so equality, hashing and printing stay in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 咨询信息对象
 */
@ApiModel(description = "咨询信息对象")
public class Consult implements Serializable {
    /**
     * Starts null like every field here; a default Gson instance leaves null fields out of the
     * JSON it writes, so unset fields are simply absent from the output.
     */
    @SerializedName("closeDate")
    private Date closeDate = null;
    @SerializedName("consultCompanyName")
    private String consultCompanyName = null;
    @SerializedName("consultNickname")
    private String consultNickname = null;
    @SerializedName("consultUserImg")
    private String consultUserImg = null;
    @SerializedName("createBy")
    private String createBy = null;
    /**
     * Date is mutable and the getter hands out this same instance, so calling setTime on the
     * returned value silently changes this object's equals and hashCode results.
     */
    @SerializedName("createDate")
    private Date createDate = null;
    @SerializedName("expertHead")
    private String expertHead = null;
    @SerializedName("expertId")
    private String expertId = null;
    @SerializedName("expertRealName")
    private String expertRealName = null;
    @SerializedName("expertUsername")
    private String expertUsername = null;
    @SerializedName("id")
    private String id = null;
    /**
     * The setter stores the caller's list itself; adding to that list later changes this object
     * and its hash, which breaks lookups if the object already sits in a HashSet or as a HashMap
     * key.
     */
    @SerializedName("imgs")
    private List<String> imgs = null;
    @SerializedName("industryId")
    private String industryId = null;
    /**
     * Kept as an Integer even though its comment describes a yes/no flag, so null, 0, 1 or any
     * other number can arrive from JSON.
     */
    @SerializedName("isNew")
    private Integer isNew = null;
    /**
     * Unlike isNew this flag is a Boolean, so the JSON must carry true or false here rather than 0
     * or 1.
     */
    @SerializedName("listen")
    private Boolean listen = null;
    @SerializedName("listenId")
    private String listenId = null;
    @SerializedName("listenNum")
    private Integer listenNum = null;
    /**
     * equals compares these elements pairwise in order through Listen's own equals, so the same
     * listeners in a different order make two records unequal.
     */
    @SerializedName("listens")
    private List<Listen> listens = null;
    /**
     * Paging fields take part in equals and hashCode like the data fields, so the same record read
     * with pageNumber 1 and with pageNumber 2 compares unequal.
     */
    @SerializedName("pageNumber")
    private Integer pageNumber = null;
    @SerializedName("pageSize")
    private Integer pageSize = null;
    /**
     * BigDecimal equality is scale-sensitive: a price of 10.0 and one of 10.00 make two otherwise
     * identical records unequal, and they usually hash differently too.
     */
    @SerializedName("price")
    private BigDecimal price = null;
    @SerializedName("question")
    private String question = null;
    @SerializedName("remarks")
    private String remarks = null;
    /**
     * Codes 0 to 6 are listed on the getter, but nothing here checks them; any Integer, or null,
     * is stored as given.
     */
    @SerializedName("state")
    private Integer state = null;
    /**
     * Type codes 1 and 2 are likewise only documented; the setter accepts any value.
     */
    @SerializedName("type")
    private Integer type = null;
    @SerializedName("updateBy")
    private String updateBy = null;
    @SerializedName("updateDate")
    private Date updateDate = null;
    /**
     * An Integer flag rather than a Boolean, so callers must compare it with 0 or 1 and handle
     * null themselves.
     */
    @SerializedName("video")
    private Integer video = null;
    @SerializedName("videoImg")
    private String videoImg = null;
    @SerializedName("voice")
    private String voice = null;
    @SerializedName("voiceLong")
    private Integer voiceLong = null;

    /**
     * 关闭时间
     **/
    @ApiModelProperty(value = "关闭时间")
    public Date getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    /**
     * 咨询人公司
     **/
    @ApiModelProperty(value = "咨询人公司")
    public String getConsultCompanyName() {
        return consultCompanyName;
    }

    public void setConsultCompanyName(String consultCompanyName) {
        this.consultCompanyName = consultCompanyName;
    }

    /**
     * 咨询人名字
     **/
    @ApiModelProperty(value = "咨询人名字")
    public String getConsultNickname() {
        return consultNickname;
    }

    public void setConsultNickname(String consultNickname) {
        this.consultNickname = consultNickname;
    }

    /**
     * 咨询人头像
     **/
    @ApiModelProperty(value = "咨询人头像")
    public String getConsultUserImg() {
        return consultUserImg;
    }

    public void setConsultUserImg(String consultUserImg) {
        this.consultUserImg = consultUserImg;
    }

    /**
     * 创建者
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
     **/
    @ApiModelProperty(value = "创建时间")
    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * 专家头像
     **/
    @ApiModelProperty(value = "专家头像")
    public String getExpertHead() {
        return expertHead;
    }

    public void setExpertHead(String expertHead) {
        this.expertHead = expertHead;
    }

    /**
     * 专家ID
     **/
    @ApiModelProperty(value = "专家ID")
    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    /**
     * 专家真实姓名
     **/
    @ApiModelProperty(value = "专家真实姓名")
    public String getExpertRealName() {
        return expertRealName;
    }

    public void setExpertRealName(String expertRealName) {
        this.expertRealName = expertRealName;
    }

    /**
     * 专家账号
     **/
    @ApiModelProperty(value = "专家账号")
    public String getExpertUsername() {
        return expertUsername;
    }

    public void setExpertUsername(String expertUsername) {
        this.expertUsername = expertUsername;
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
     * 视频或图片集
     **/
    @ApiModelProperty(value = "视频或图片集")
    public List<String> getImgs() {
        // Returns the live list, or null when the JSON had no imgs key, so callers must check for
        // null before iterating.
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    /**
     * 行业ID
     **/
    @ApiModelProperty(value = "行业ID")
    public String getIndustryId() {
        return industryId;
    }

    public void setIndustryId(String industryId) {
        this.industryId = industryId;
    }

    /**
     * 是否未读
     **/
    @ApiModelProperty(value = "是否未读")
    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    /**
     * 是否设为旁听对象
     **/
    @ApiModelProperty(value = "是否设为旁听对象")
    public Boolean getListen() {
        return listen;
    }

    public void setListen(Boolean listen) {
        this.listen = listen;
    }

    /**
     * 旁听ID
     **/
    @ApiModelProperty(value = "旁听ID")
    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }

    /**
     * 旁听数量
     **/
    @ApiModelProperty(value = "旁听数量")
    public Integer getListenNum() {
        return listenNum;
    }

    public void setListenNum(Integer listenNum) {
        this.listenNum = listenNum;
    }

    /**
     * 旁听对象
     **/
    @ApiModelProperty(value = "旁听对象")
    public List<Listen> getListens() {
        // Null when the JSON omitted listens but an empty list when it sent [], and equals treats
        // these two records as different.
        return listens;
    }

    public void setListens(List<Listen> listens) {
        this.listens = listens;
    }

    /**
     * 页码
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
     **/
    @ApiModelProperty(value = "每页条数")
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 咨询费用
     **/
    @ApiModelProperty(value = "咨询费用")
    public BigDecimal getPrice() {
        // BigDecimal is immutable, so unlike the Date fields the returned value cannot be altered
        // in place.
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    /**
     * 问题
     **/
    @ApiModelProperty(required = true, value = "问题")
    public String getQuestion() {
        return question;
    }

    /**
     * required = true on the getter only documents the API; this setter stores null or an empty
     * string without complaint.
     */
    public void setQuestion(String question) {
        this.question = question;
    }

    /**
     * 备注
     **/
    @ApiModelProperty(value = "备注")
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * 状态:0待处理,1沟通中，2已结束，3已取消，4超时退款,5待支付，6已支付
     **/
    @ApiModelProperty(value = "状态:0代处理,1沟通中，2已结束，3已取消，4超时退款,5待支付，6已支付")
    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    /**
     * 类型：1咨询2旁听
     **/
    @ApiModelProperty(value = "类型：1咨询2旁听")
    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * 更新者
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
     **/
    @ApiModelProperty(value = "更新时间")
    public Date getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * 是否是视频:0不是 1是
     **/
    @ApiModelProperty(value = "是否是视频:0不是 1是")
    public Integer getVideo() {
        return video;
    }

    public void setVideo(Integer video) {
        this.video = video;
    }

    /**
     * 视频封面
     **/
    @ApiModelProperty(value = "视频封面")
    public String getVideoImg() {
        return videoImg;
    }

    public void setVideoImg(String videoImg) {
        this.videoImg = videoImg;
    }

    /**
     * 语音
     **/
    @ApiModelProperty(value = "语音")
    public String getVoice() {
        return voice;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }

    /**
     * 语音长度
     **/
    @ApiModelProperty(value = "语音长度")
    public Integer getVoiceLong() {
        return voiceLong;
    }

    public void setVoiceLong(Integer voiceLong) {
        this.voiceLong = voiceLong;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass test means a subclass of Consult is never equal to a plain Consult, even
        // with identical fields.
        if (o == null || getClass() != o.getClass()) return false;
        Consult consult = (Consult) o;
        // Stops at the first differing field, walking the fields in declared order; a null field
        // matches only a null on the other side.
        return (this.closeDate == null ? consult.closeDate == null : this.closeDate.equals(consult.closeDate)) &&
                (this.consultCompanyName == null ? consult.consultCompanyName == null : this.consultCompanyName.equals(consult.consultCompanyName)) &&
                (this.consultNickname == null ? consult.consultNickname == null : this.consultNickname.equals(consult.consultNickname)) &&
                (this.consultUserImg == null ? consult.consultUserImg == null : this.consultUserImg.equals(consult.consultUserImg)) &&
                (this.createBy == null ? consult.createBy == null : this.createBy.equals(consult.createBy)) &&
                (this.createDate == null ? consult.createDate == null : this.createDate.equals(consult.createDate)) &&
                (this.expertHead == null ? consult.expertHead == null : this.expertHead.equals(consult.expertHead)) &&
                (this.expertId == null ? consult.expertId == null : this.expertId.equals(consult.expertId)) &&
                (this.expertRealName == null ? consult.expertRealName == null : this.expertRealName.equals(consult.expertRealName)) &&
                (this.expertUsername == null ? consult.expertUsername == null : this.expertUsername.equals(consult.expertUsername)) &&
                (this.id == null ? consult.id == null : this.id.equals(consult.id)) &&
                (this.imgs == null ? consult.imgs == null : this.imgs.equals(consult.imgs)) &&
                (this.industryId == null ? consult.industryId == null : this.industryId.equals(consult.industryId)) &&
                (this.isNew == null ? consult.isNew == null : this.isNew.equals(consult.isNew)) &&
                (this.listen == null ? consult.listen == null : this.listen.equals(consult.listen)) &&
                (this.listenId == null ? consult.listenId == null : this.listenId.equals(consult.listenId)) &&
                (this.listenNum == null ? consult.listenNum == null : this.listenNum.equals(consult.listenNum)) &&
                (this.listens == null ? consult.listens == null : this.listens.equals(consult.listens)) &&
                (this.pageNumber == null ? consult.pageNumber == null : this.pageNumber.equals(consult.pageNumber)) &&
                (this.pageSize == null ? consult.pageSize == null : this.pageSize.equals(consult.pageSize)) &&
                (this.price == null ? consult.price == null : this.price.equals(consult.price)) &&
                (this.question == null ? consult.question == null : this.question.equals(consult.question)) &&
                (this.remarks == null ? consult.remarks == null : this.remarks.equals(consult.remarks)) &&
                (this.state == null ? consult.state == null : this.state.equals(consult.state)) &&
                (this.type == null ? consult.type == null : this.type.equals(consult.type)) &&
                (this.updateBy == null ? consult.updateBy == null : this.updateBy.equals(consult.updateBy)) &&
                (this.updateDate == null ? consult.updateDate == null : this.updateDate.equals(consult.updateDate)) &&
                (this.video == null ? consult.video == null : this.video.equals(consult.video)) &&
                (this.videoImg == null ? consult.videoImg == null : this.videoImg.equals(consult.videoImg)) &&
                (this.voice == null ? consult.voice == null : this.voice.equals(consult.voice)) &&
                (this.voiceLong == null ? consult.voiceLong == null : this.voiceLong.equals(consult.voiceLong));
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and folded with 31 over the same fields as equals, so equal records
        // always hash alike; int overflow simply wraps, which does no harm to a hash.
        int result = 17;
        // Null contributes 0, so a null closeDate and new Date(0), whose hashCode is 0, feed the
        // same value into this step.
        result = 31 * result + (closeDate == null ? 0 : closeDate.hashCode());
        result = 31 * result + (consultCompanyName == null ? 0 : consultCompanyName.hashCode());
        result = 31 * result + (consultNickname == null ? 0 : consultNickname.hashCode());
        result = 31 * result + (consultUserImg == null ? 0 : consultUserImg.hashCode());
        result = 31 * result + (createBy == null ? 0 : createBy.hashCode());
        result = 31 * result + (createDate == null ? 0 : createDate.hashCode());
        result = 31 * result + (expertHead == null ? 0 : expertHead.hashCode());
        result = 31 * result + (expertId == null ? 0 : expertId.hashCode());
        result = 31 * result + (expertRealName == null ? 0 : expertRealName.hashCode());
        result = 31 * result + (expertUsername == null ? 0 : expertUsername.hashCode());
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (imgs == null ? 0 : imgs.hashCode());
        result = 31 * result + (industryId == null ? 0 : industryId.hashCode());
        result = 31 * result + (isNew == null ? 0 : isNew.hashCode());
        result = 31 * result + (listen == null ? 0 : listen.hashCode());
        result = 31 * result + (listenId == null ? 0 : listenId.hashCode());
        result = 31 * result + (listenNum == null ? 0 : listenNum.hashCode());
        // A list's hashCode combines the hashCodes of all its elements, so a long listens list is
        // walked again on every call; nothing is cached.
        result = 31 * result + (listens == null ? 0 : listens.hashCode());
        result = 31 * result + (pageNumber == null ? 0 : pageNumber.hashCode());
        result = 31 * result + (pageSize == null ? 0 : pageSize.hashCode());
        result = 31 * result + (price == null ? 0 : price.hashCode());
        result = 31 * result + (question == null ? 0 : question.hashCode());
        result = 31 * result + (remarks == null ? 0 : remarks.hashCode());
        result = 31 * result + (state == null ? 0 : state.hashCode());
        result = 31 * result + (type == null ? 0 : type.hashCode());
        result = 31 * result + (updateBy == null ? 0 : updateBy.hashCode());
        result = 31 * result + (updateDate == null ? 0 : updateDate.hashCode());
        result = 31 * result + (video == null ? 0 : video.hashCode());
        result = 31 * result + (videoImg == null ? 0 : videoImg.hashCode());
        result = 31 * result + (voice == null ? 0 : voice.hashCode());
        result = 31 * result + (voiceLong == null ? 0 : voiceLong.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Prints one line per field, indented by two spaces, with null values shown as the text
        // null.
        StringBuilder sb = new StringBuilder();
        sb.append("class Consult {\n");

        // Date fields print through Date.toString, which uses the JVM's default time zone, so the
        // same record prints differently on machines set to different zones.
        sb.append("  closeDate: ").append(closeDate).append("\n");
        sb.append("  consultCompanyName: ").append(consultCompanyName).append("\n");
        sb.append("  consultNickname: ").append(consultNickname).append("\n");
        sb.append("  consultUserImg: ").append(consultUserImg).append("\n");
        sb.append("  createBy: ").append(createBy).append("\n");
        sb.append("  createDate: ").append(createDate).append("\n");
        sb.append("  expertHead: ").append(expertHead).append("\n");
        sb.append("  expertId: ").append(expertId).append("\n");
        sb.append("  expertRealName: ").append(expertRealName).append("\n");
        sb.append("  expertUsername: ").append(expertUsername).append("\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("  imgs: ").append(imgs).append("\n");
        sb.append("  industryId: ").append(industryId).append("\n");
        sb.append("  isNew: ").append(isNew).append("\n");
        sb.append("  listen: ").append(listen).append("\n");
        sb.append("  listenId: ").append(listenId).append("\n");
        sb.append("  listenNum: ").append(listenNum).append("\n");
        // The list prints in bracketed, comma-separated form, with each element rendered by its
        // own toString.
        sb.append("  listens: ").append(listens).append("\n");
        sb.append("  pageNumber: ").append(pageNumber).append("\n");
        sb.append("  pageSize: ").append(pageSize).append("\n");
        // BigDecimal.toString can use exponent notation for some scales, printing 1E+3 rather than
        // 1000, so this output is unsuitable for parsing back.
        sb.append("  price: ").append(price).append("\n");
        sb.append("  question: ").append(question).append("\n");
        sb.append("  remarks: ").append(remarks).append("\n");
        sb.append("  state: ").append(state).append("\n");
        sb.append("  type: ").append(type).append("\n");
        sb.append("  updateBy: ").append(updateBy).append("\n");
        sb.append("  updateDate: ").append(updateDate).append("\n");
        sb.append("  video: ").append(video).append("\n");
        sb.append("  videoImg: ").append(videoImg).append("\n");
        sb.append("  voice: ").append(voice).append("\n");
        sb.append("  voiceLong: ").append(voiceLong).append("\n");
        sb.append("}\n");
        return sb.toString();
    }
}
