/*
 * Holds fifteen values as a plain mutable bean: Gson maps each JSON key named in @SerializedName
 * to its field, and callers read or replace values through the getter and setter pairs. Every
 * field starts null, so a key missing from the payload stays null rather than taking a default.
 * equals, hashCode and toString all walk the same fifteen fields in the same order, which keeps
 * equal objects hashing alike. A field added later has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * Implementing Serializable without a declared serialVersionUID lets the JVM derive one from the
 * class shape. Adding, removing or retyping a field changes it, and copies serialized before the
 * change no longer read back.
 */
@ApiModel(description = "")
public class ExpertCheck implements Serializable {
  @SerializedName("companyName")
  private String companyName = null;

  @SerializedName("companyNameShorter")
  private String companyNameShorter = null;

  @SerializedName("createBy")
  private String createBy = null;

  @SerializedName("idCode")
  private String idCode = null;

  @SerializedName("idCodeBackImg")
  private String idCodeBackImg = null;

  @SerializedName("idCodeImg")
  private String idCodeImg = null;

  @SerializedName("industryId")
  private String industryId = null;

  /**
   * industryImgs is the one collection field. It stays null, not empty, when the JSON has no such
   * key, so callers must null-check it before iterating.
   */
  @SerializedName("industryImgs")
  private List<String> industryImgs = null;

  @SerializedName("industryName")
  private String industryName = null;

  @SerializedName("introduce")
  private String introduce = null;

  @SerializedName("phone")
  private String phone = null;

  @SerializedName("realName")
  private String realName = null;

  @SerializedName("reason")
  private String reason = null;

  @SerializedName("remarks")
  private String remarks = null;

  /**
   * state is a boxed Integer so an absent value stays null. Unboxing getState() into an int while
   * it is null throws NullPointerException.
   */
  @SerializedName("state")
  private Integer state = null;

  /**
   * Get companyName
   * @return companyName
   **/
  @ApiModelProperty(value = "")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  /**
   * Get companyNameShorter
   * @return companyNameShorter
   **/
  @ApiModelProperty(value = "")
  public String getCompanyNameShorter() {
    return companyNameShorter;
  }

  public void setCompanyNameShorter(String companyNameShorter) {
    this.companyNameShorter = companyNameShorter;
  }

  /**
   * Get createBy
   * @return createBy
   **/
  @ApiModelProperty(value = "")
  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  /**
   * Get idCode
   * @return idCode
   **/
  @ApiModelProperty(value = "")
  public String getIdCode() {
    return idCode;
  }

  public void setIdCode(String idCode) {
    this.idCode = idCode;
  }

  /**
   * Get idCodeBackImg
   * @return idCodeBackImg
   **/
  @ApiModelProperty(value = "")
  public String getIdCodeBackImg() {
    return idCodeBackImg;
  }

  public void setIdCodeBackImg(String idCodeBackImg) {
    this.idCodeBackImg = idCodeBackImg;
  }

  /**
   * Get idCodeImg
   * @return idCodeImg
   **/
  @ApiModelProperty(value = "")
  public String getIdCodeImg() {
    return idCodeImg;
  }

  public void setIdCodeImg(String idCodeImg) {
    this.idCodeImg = idCodeImg;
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
   * Get industryImgs
   * @return industryImgs
   **/
  @ApiModelProperty(value = "")
  public List<String> getIndustryImgs() {
    // Returns the stored list itself, so changes made through the returned reference show up in
    // this object and in its equals and hashCode.
    return industryImgs;
  }

  public void setIndustryImgs(List<String> industryImgs) {
    // Keeps the caller's list reference without copying. Later edits to that list change this
    // object too, which matters if the object sits in a HashSet or serves as a HashMap key.
    this.industryImgs = industryImgs;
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
   * Get introduce
   * @return introduce
   **/
  @ApiModelProperty(value = "")
  public String getIntroduce() {
    return introduce;
  }

  public void setIntroduce(String introduce) {
    this.introduce = introduce;
  }

  /**
   * Get phone
   * @return phone
   **/
  @ApiModelProperty(value = "")
  public String getPhone() {
    return phone;
  }

  public void setPhone(String phone) {
    this.phone = phone;
  }

  /**
   * Get realName
   * @return realName
   **/
  @ApiModelProperty(value = "")
  public String getRealName() {
    return realName;
  }

  public void setRealName(String realName) {
    this.realName = realName;
  }

  /**
   * Get reason
   * @return reason
   **/
  @ApiModelProperty(value = "")
  public String getReason() {
    return reason;
  }

  public void setReason(String reason) {
    this.reason = reason;
  }

  /**
   * Get remarks
   * @return remarks
   **/
  @ApiModelProperty(value = "")
  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  /**
   * Get state
   * @return state
   **/
  @ApiModelProperty(value = "")
  public Integer getState() {
    return state;
  }

  public void setState(Integer state) {
    this.state = state;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // A same-reference shortcut: the object is equal to itself without any field being compared.
    if (this == o) {
      return true;
    }
    // Using getClass() rather than instanceof means a subclass instance is never equal to an
    // ExpertCheck, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExpertCheck expertCheck = (ExpertCheck) o;
    // Objects.equals treats two nulls as equal, so two freshly built instances with every field
    // null compare equal. industryImgs is compared element by element in order through
    // List.equals, so [a, b] and [b, a] differ.
    return Objects.equals(this.companyName, expertCheck.companyName) &&
        Objects.equals(this.companyNameShorter, expertCheck.companyNameShorter) &&
        Objects.equals(this.createBy, expertCheck.createBy) &&
        Objects.equals(this.idCode, expertCheck.idCode) &&
        Objects.equals(this.idCodeBackImg, expertCheck.idCodeBackImg) &&
        Objects.equals(this.idCodeImg, expertCheck.idCodeImg) &&
        Objects.equals(this.industryId, expertCheck.industryId) &&
        Objects.equals(this.industryImgs, expertCheck.industryImgs) &&
        Objects.equals(this.industryName, expertCheck.industryName) &&
        Objects.equals(this.introduce, expertCheck.introduce) &&
        Objects.equals(this.phone, expertCheck.phone) &&
        Objects.equals(this.realName, expertCheck.realName) &&
        Objects.equals(this.reason, expertCheck.reason) &&
        Objects.equals(this.remarks, expertCheck.remarks) &&
        Objects.equals(this.state, expertCheck.state);
  }

  @Override
  public int hashCode() {
    // Objects.hash feeds the fields in this order into Arrays.hashCode. It starts at 1 and
    // computes 31 * result + field hash for each field, with null counting as 0. The list's hash
    // depends on its elements, so mutating it after insertion into a hash set loses the entry.
    return Objects.hash(companyName, companyNameShorter, createBy, idCode, idCodeBackImg, idCodeImg, industryId, industryImgs, industryName, introduce, phone, realName, reason, remarks, state);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one indented name: value line per field. StringBuilder.append
    // prints a null field as the text null, and prints the list through its own toString, e.g.
    // [a.jpg, b.jpg].
    StringBuilder sb = new StringBuilder();
    sb.append("class ExpertCheck {\n");
    sb.append("    companyName: ").append(companyName).append("\n");
    sb.append("    companyNameShorter: ").append(companyNameShorter).append("\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    idCode: ").append(idCode).append("\n");
    sb.append("    idCodeBackImg: ").append(idCodeBackImg).append("\n");
    sb.append("    idCodeImg: ").append(idCodeImg).append("\n");
    sb.append("    industryId: ").append(industryId).append("\n");
    sb.append("    industryImgs: ").append(industryImgs).append("\n");
    sb.append("    industryName: ").append(industryName).append("\n");
    sb.append("    introduce: ").append(introduce).append("\n");
    sb.append("    phone: ").append(phone).append("\n");
    sb.append("    realName: ").append(realName).append("\n");
    sb.append("    reason: ").append(reason).append("\n");
    sb.append("    remarks: ").append(remarks).append("\n");
    sb.append("    state: ").append(state).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
