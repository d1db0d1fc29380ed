/*
 * Wraps a single audit status string read from the JSON key auditingStatus, exposed through one
 * getter and one setter, and used alone for equality, hashing and printing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ResponseFindAppUserAuditingStatusBean implements Serializable {
  
  /**
   * 审核状态（0待审核 1已通过 2已拒绝 4尚未申请过）  
   **/
  @SerializedName("auditingStatus")
  private String auditingStatus = null;

  /**
   * 审核状态（0待审核 1已通过 2已拒绝 4尚未申请过） 
   * @return auditingStatus
  **/
  @ApiModelProperty(value = "审核状态（0待审核 1已通过 2已拒绝 4尚未申请过）")
  public String getAuditingStatus() {
    return auditingStatus;
  }

  /**
   * The status is kept as text, so callers test codes with a string comparison such as
   * "1".equals(status); it stays null when the response leaves the key out or sends null.
   */
  public void setAuditingStatus(String auditingStatus) {
    this.auditingStatus = auditingStatus;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseFindAppUserAuditingStatusBean responseFindAppUserAuditingStatusBean = (ResponseFindAppUserAuditingStatusBean) o;
    return (this.auditingStatus == null ? responseFindAppUserAuditingStatusBean.auditingStatus == null : this.auditingStatus.equals(responseFindAppUserAuditingStatusBean.auditingStatus));
  }

  @Override
  public int hashCode() {
    // With one field the hash is 31 * 17 + field hash: null gives 527, and "1", whose String hash
    // is 49, gives 576.
    int result = 17;
    result = 31 * result + (auditingStatus == null ? 0: auditingStatus.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseFindAppUserAuditingStatusBean {\n");
    
    sb.append("  auditingStatus: ").append(auditingStatus).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
