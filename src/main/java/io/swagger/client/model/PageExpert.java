/*
 * Holds the list of Expert entries taken from the JSON key data. Equality, hashing and printing
 * are all defined by that single list, which is null until set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PageExpert implements Serializable {
  @SerializedName("data")
  private List<Expert> data = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public List<Expert> getData() {
    return data;
  }

  public void setData(List<Expert> data) {
    this.data = data;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance is never equal to this one, even when it
    // holds the same Expert list.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PageExpert pageExpert = (PageExpert) o;
    return Objects.equals(this.data, pageExpert.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageExpert {\n");
    sb.append("    data: ").append(data).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
