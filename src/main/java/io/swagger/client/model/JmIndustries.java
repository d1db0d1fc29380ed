/*
 * Describes one industry entry by id, name and picture address, all strings bound to the matching
 * JSON keys through SerializedName. Instances are plain mutable holders; equals and hashCode cover
 * all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmIndustries implements Serializable {
  /**
   * The id is plain text, and equals still needs name and picUrl to match too, so two entries with
   * the same id but different names are unequal.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("picUrl")
  private String picUrl = null;

  /**
   * Get id
   * @return id
   **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Get picUrl
   * @return picUrl
   **/
  @ApiModelProperty(value = "")
  public String getPicUrl() {
    return picUrl;
  }

  public void setPicUrl(String picUrl) {
    this.picUrl = picUrl;
  }


  /**
   * Because all three fields take part, a hash set of these objects merges only fully identical
   * entries, and changing a field after insertion changes its hash code.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmIndustries jmIndustries = (JmIndustries) o;
    return Objects.equals(this.id, jmIndustries.id) &&
        Objects.equals(this.name, jmIndustries.name) &&
        Objects.equals(this.picUrl, jmIndustries.picUrl);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, picUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmIndustries {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    picUrl: ").append(picUrl).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
