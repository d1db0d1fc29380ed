/*
 * Wraps a single author id that Gson reads and writes under the key authorId; equals, hashCode and
 * toString all depend on that one value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmBusinessFindByAuthorIdParameter implements Serializable {
  @SerializedName("authorId")
  private String authorId = null;

  /**
   * Get authorId
   * @return authorId
   **/
  @ApiModelProperty(value = "")
  public String getAuthorId() {
    return authorId;
  }

  public void setAuthorId(String authorId) {
    this.authorId = authorId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmBusinessFindByAuthorIdParameter jmBusinessFindByAuthorIdParameter = (JmBusinessFindByAuthorIdParameter) o;
    // Objects.equals treats two null ids as equal, so two fresh parameters with no id set compare
    // equal.
    return Objects.equals(this.authorId, jmBusinessFindByAuthorIdParameter.authorId);
  }

  @Override
  public int hashCode() {
    // Passing one value still builds a one-element array, so a null id hashes to 31, that is 31 *
    // 1 + 0.
    return Objects.hash(authorId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmBusinessFindByAuthorIdParameter {\n");
    sb.append("    authorId: ").append(authorId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
