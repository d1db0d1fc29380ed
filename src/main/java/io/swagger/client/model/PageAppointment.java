/*
 * Wraps a list of Appointment objects that Gson fills from the JSON key data; the list stays null
 * until it is set or present in the JSON. The getter returns the stored list itself, so a caller
 * that modifies it changes this object's equality and hash code.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PageAppointment implements Serializable {
  @SerializedName("data")
  private List<Appointment> data = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public List<Appointment> getData() {
    return data;
  }

  public void setData(List<Appointment> data) {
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
    PageAppointment pageAppointment = (PageAppointment) o;
    return Objects.equals(this.data, pageAppointment.data);
  }

  @Override
  public int hashCode() {
    // Objects.hash still puts a single value in a one-element array, so a null list hashes to 31
    // and an empty list, whose hash is 1, to 32.
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageAppointment {\n");
    sb.append("    data: ").append(data).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
