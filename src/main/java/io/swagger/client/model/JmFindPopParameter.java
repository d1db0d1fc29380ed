/*
 * Wraps one popPlace string that Gson maps to the key popPlace; equals, hashCode and toString all
 * depend on that single value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmFindPopParameter implements Serializable {
  @SerializedName("popPlace")
  private String popPlace = null;

  /**
   * Get popPlace
   * @return popPlace
   **/
  @ApiModelProperty(value = "")
  public String getPopPlace() {
    return popPlace;
  }

  public void setPopPlace(String popPlace) {
    this.popPlace = popPlace;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmFindPopParameter jmFindPopParameter = (JmFindPopParameter) o;
    // Two instances with null popPlace are equal here, since Objects.equals returns true when both
    // sides are null.
    return Objects.equals(this.popPlace, jmFindPopParameter.popPlace);
  }

  @Override
  public int hashCode() {
    return Objects.hash(popPlace);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmFindPopParameter {\n");
    // A null popPlace prints as popPlace: null, because StringBuilder writes the word null for a
    // null reference.
    sb.append("    popPlace: ").append(popPlace).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
