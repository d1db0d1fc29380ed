/*
 * Represents one JSON response carrying a ResponseFindAppUserAuditingStatusBean payload along with
 * msg and status strings. Gson maps the fields to JSON keys through @SerializedName, both when
 * parsing and when writing. The setters overwrite values without validation, and the getters
 * return them unchanged. equals, hashCode and toString all operate on the same three fields, so
 * they agree about which envelopes count as the same.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class ResponseBeanResponseFindAppUserAuditingStatusBean implements Serializable {
  /**
   * Stays null when the response has no data key. Any check on the payload's contents is left to
   * the caller.
   */
  @SerializedName("data")
  private ResponseFindAppUserAuditingStatusBean data = null;

  @SerializedName("msg")
  private String msg = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public ResponseFindAppUserAuditingStatusBean getData() {
    return data;
  }

  public void setData(ResponseFindAppUserAuditingStatusBean data) {
    this.data = data;
  }

  /**
   * Get msg
   * @return msg
   **/
  @ApiModelProperty(value = "")
  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
    this.msg = msg;
  }

  /**
   * Get status
   * @return status
   **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Anything other than an object of exactly this class yields false, including null.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseBeanResponseFindAppUserAuditingStatusBean responseBeanResponseFindAppUserAuditingStatusBean = (ResponseBeanResponseFindAppUserAuditingStatusBean) o;
    return Objects.equals(this.data, responseBeanResponseFindAppUserAuditingStatusBean.data) &&
        Objects.equals(this.msg, responseBeanResponseFindAppUserAuditingStatusBean.msg) &&
        Objects.equals(this.status, responseBeanResponseFindAppUserAuditingStatusBean.status);
  }

  @Override
  public int hashCode() {
    // This must stay in step with equals: adding or removing a field in one of them without the
    // other breaks lookups in hash maps.
    return Objects.hash(data, msg, status);
  }

  @Override
  public String toString() {
    // Builds a multi-line text with one indented line per field. A null field prints as null
    // rather than throwing.
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseBeanResponseFindAppUserAuditingStatusBean {\n");
    sb.append("    data: ").append(data).append("\n");
    sb.append("    msg: ").append(msg).append("\n");
    sb.append("    status: ").append(status).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
