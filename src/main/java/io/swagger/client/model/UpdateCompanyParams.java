/*
 * Holds four strings, companyName, id, industry and post, that Gson maps to JSON keys of the same
 * names. This class keeps whatever the setters store, null included, and compares instances across
 * all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UpdateCompanyParams implements Serializable {
  @SerializedName("companyName")
  private String companyName = null;

  /**
   * id is a string like the other fields; nothing ties it to companyName or checks that it is
   * non-empty.
   */
  @SerializedName("id")
  private String id = null;

  /**
   * Plain string; no lookup against any list of industries happens here.
   */
  @SerializedName("industry")
  private String industry = null;

  @SerializedName("post")
  private String post = null;

  /**
   * Get companyName
   * @return companyName
   **/
  @ApiModelProperty(value = "")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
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

  /**
   * Get industry
   * @return industry
   **/
  @ApiModelProperty(value = "")
  public String getIndustry() {
    return industry;
  }

  public void setIndustry(String industry) {
    this.industry = industry;
  }

  /**
   * Get post
   * @return post
   **/
  @ApiModelProperty(value = "")
  public String getPost() {
    return post;
  }

  public void setPost(String post) {
    this.post = post;
  }


  /**
   * Example: two objects with companyName A and all else null are equal, and setting post to B on
   * one of them makes equals false at the post comparison.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateCompanyParams updateCompanyParams = (UpdateCompanyParams) o;
    return Objects.equals(this.companyName, updateCompanyParams.companyName) &&
        Objects.equals(this.id, updateCompanyParams.id) &&
        Objects.equals(this.industry, updateCompanyParams.industry) &&
        Objects.equals(this.post, updateCompanyParams.post);
  }

  /**
   * Reads exactly the fields equals reads, so equal objects always hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(companyName, id, industry, post);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateCompanyParams {\n");
    sb.append("    companyName: ").append(companyName).append("\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    industry: ").append(industry).append("\n");
    sb.append("    post: ").append(post).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
