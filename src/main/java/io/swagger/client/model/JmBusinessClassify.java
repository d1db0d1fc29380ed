/*
 * Holds one classify entry made of an image, a name and an id, as plain mutable strings that Gson
 * maps to the JSON keys in each SerializedName. equals, hashCode and toString all use the same
 * three fields, so two instances built from identical JSON compare equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmBusinessClassify implements Serializable {
  /**
   * Fields start null, and no setter rejects null or empty text.
   */
  @SerializedName("classifyImg")
  private String classifyImg = null;

  @SerializedName("classifyName")
  private String classifyName = null;

  @SerializedName("id")
  private String id = null;

  /**
   * Get classifyImg
   * @return classifyImg
   **/
  @ApiModelProperty(value = "")
  public String getClassifyImg() {
    return classifyImg;
  }

  public void setClassifyImg(String classifyImg) {
    this.classifyImg = classifyImg;
  }

  /**
   * Get classifyName
   * @return classifyName
   **/
  @ApiModelProperty(value = "")
  public String getClassifyName() {
    return classifyName;
  }

  public void setClassifyName(String classifyName) {
    this.classifyName = classifyName;
  }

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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Checking exact classes means a subclass instance never equals this type, and null is
    // rejected before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmBusinessClassify jmBusinessClassify = (JmBusinessClassify) o;
    return Objects.equals(this.classifyImg, jmBusinessClassify.classifyImg) &&
        Objects.equals(this.classifyName, jmBusinessClassify.classifyName) &&
        Objects.equals(this.id, jmBusinessClassify.id);
  }

  @Override
  public int hashCode() {
    // With all three fields null this gives 29791: starting from 1, each null field multiplies the
    // running value by 31 and adds 0.
    return Objects.hash(classifyImg, classifyName, id);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmBusinessClassify {\n");
    sb.append("    classifyImg: ").append(classifyImg).append("\n");
    sb.append("    classifyName: ").append(classifyName).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
