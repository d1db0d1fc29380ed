/*
 * Wraps a page of JmPop records in one list field mapped by Gson to the JSON key "data". Equality,
 * hashing and text output all depend only on that list, which is stored and returned by reference.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "")
public class PageJmPop implements Serializable {
  /**
   * Starts null, so callers must check it before iterating.
   */
  @SerializedName("data")
  private List<JmPop> data = null;

  /**
   * Get data
   * @return data
   **/
  @ApiModelProperty(value = "")
  public List<JmPop> getData() {
    return data;
  }

  public void setData(List<JmPop> data) {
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
    PageJmPop pageJmPop = (PageJmPop) o;
    return Objects.equals(this.data, pageJmPop.data);
  }

  @Override
  public int hashCode() {
    return Objects.hash(data);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PageJmPop {\n");
    // Uses the list's own toString, so a null list prints as "data: null".
    sb.append("    data: ").append(data).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
