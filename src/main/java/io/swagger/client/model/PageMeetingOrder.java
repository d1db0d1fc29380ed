/*
 * Holds a page of MeetingOrder records as a single list field that Gson maps to the JSON key
 * "data". setData keeps the given list and getData returns the same one, so both sides see any
 * change to it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PageMeetingOrder implements Serializable {
  /**
   * Starts null rather than empty; check it before iterating.
   */
  @SerializedName("data")
  private List<MeetingOrder> data = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public List<MeetingOrder> getData() {
    return data;
  }

  public void setData(List<MeetingOrder> data) {
    this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageMeetingOrder pageMeetingOrder = (PageMeetingOrder) o;
    return Objects.equals(this.data, pageMeetingOrder.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageMeetingOrder {\n");
    // Uses the list's own toString, so a null list shows as "data: null".
    sb.append("    data: ").append(data).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
