/*
 * Wraps a single icon id, bound to the JSON key iconId by Gson, as a request parameter. Equality,
 * hashing and the text form depend on that one field alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class UseIconParameter implements Serializable {
  
  /**
   * Starts null and is set only through the setter or by Gson.
   */
  @SerializedName("iconId")
  private String iconId = null;

  /**
   * 弹窗Id
   **/
  @ApiModelProperty("弹窗Id")
  public String getIconId() {
    return iconId;
  }
  public void setIconId(String iconId) {
    this.iconId = iconId;
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UseIconParameter useIconParameter = (UseIconParameter) o;
    // Two instances are equal when both ids are null or when String.equals matches them.
    return (this.iconId == null ? useIconParameter.iconId == null : this.iconId.equals(useIconParameter.iconId));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // With iconId "a" (hash 97) the result is 31*17+97 = 624; with iconId null it is 527.
    result = 31 * result + (this.iconId == null ? 0 : this.iconId.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UseIconParameter {\n");
    
    // A null id prints as the text null.
    sb.append("  iconId: ").append(iconId).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
