/*
 * Represents a reply carrying a list of Expert entries under data, plus msg and status text. Gson
 * fills the fields through their @SerializedName keys. The accessors and value methods treat these
 * three fields as the object's whole state.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class ResponseBeanListExpert implements Serializable {
  /**
   * Starts null; an absent data key leaves it null rather than empty.
   */
  @SerializedName("data")
  private List<Expert> data = null;

  @SerializedName("msg")
  private String msg = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public List<Expert> getData() {
    return data;
  }

  /**
   * Keeps the given list reference without copying it here.
   */
  public void setData(List<Expert> data) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseBeanListExpert responseBeanListExpert = (ResponseBeanListExpert) o;
    // Two envelopes match only if their lists hold equal Expert elements in the same order and
    // both strings match.
    return Objects.equals(this.data, responseBeanListExpert.data) &&
        Objects.equals(this.msg, responseBeanListExpert.msg) &&
        Objects.equals(this.status, responseBeanListExpert.status);
  }

  @Override
  public int hashCode() {
    // The list's own hashCode depends on element order, in step with the ordered equality above.
    return Objects.hash(data, msg, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseBeanListExpert {\n");
    sb.append("    data: ").append(data).append("\n");
    sb.append("    msg: ").append(msg).append("\n");
    sb.append("    status: ").append(status).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
