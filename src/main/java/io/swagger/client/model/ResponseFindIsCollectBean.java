/*
 * Wraps one flag string from the JSON key isCollect, with a getter, a setter, and equality,
 * hashing and printing based on that flag alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

@ApiModel(description = "")
public class ResponseFindIsCollectBean implements Serializable {
  
  /**
   * 用户是否收藏（0否，1是） 
   **/
  @SerializedName("isCollect")
  private String isCollect = null;

  /**
   * 用户是否收藏（0否，1是） 
   * @return isCollect
  **/
  @ApiModelProperty(value = "用户是否收藏（0否，1是）")
  public String getIsCollect() {
    return isCollect;
  }

  /**
   * The flag is text rather than a boolean, so a caller checks it with a string comparison such as
   * "1".equals(getIsCollect()), which also copes with null.
   */
  public void setIsCollect(String isCollect) {
    this.isCollect = isCollect;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseFindIsCollectBean responseFindIsCollectBean = (ResponseFindIsCollectBean) o;
    return (this.isCollect == null ? responseFindIsCollectBean.isCollect == null : this.isCollect.equals(responseFindIsCollectBean.isCollect));
  }

  @Override
  public int hashCode() {
    // The hash is 31 * 17 plus the flag's hash: 527 for null, and 575 for "0", whose String hash
    // is 48.
    int result = 17;
    result = 31 * result + (isCollect == null ? 0: isCollect.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseFindIsCollectBean {\n");
    
    sb.append("  isCollect: ").append(isCollect).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
