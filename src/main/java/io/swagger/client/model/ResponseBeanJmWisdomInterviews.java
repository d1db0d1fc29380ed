/*
 * Holds a reply envelope with a single JmWisdomInterviews under the data key and msg and status
 * strings beside it. The annotations tie each field to its JSON key for Gson, and equality,
 * hashing and the text form all use the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class ResponseBeanJmWisdomInterviews implements Serializable {
  @SerializedName("data")
  private JmWisdomInterviews data = null;

  @SerializedName("msg")
  private String msg = null;

  @SerializedName("status")
  private String status = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public JmWisdomInterviews getData() {
    return data;
  }

  /**
   * Stores the given reference itself, so changes made later to that object show through this
   * envelope.
   */
  public void setData(JmWisdomInterviews data) {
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
    // A null argument, or any other runtime class including a subclass, yields false before any
    // field is read.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseBeanJmWisdomInterviews responseBeanJmWisdomInterviews = (ResponseBeanJmWisdomInterviews) o;
    return Objects.equals(this.data, responseBeanJmWisdomInterviews.data) &&
        Objects.equals(this.msg, responseBeanJmWisdomInterviews.msg) &&
        Objects.equals(this.status, responseBeanJmWisdomInterviews.status);
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, which keeps equal envelopes on equal hash codes.
    return Objects.hash(data, msg, status);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseBeanJmWisdomInterviews {\n");
    sb.append("    data: ").append(data).append("\n");
    sb.append("    msg: ").append(msg).append("\n");
    sb.append("    status: ").append(status).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
