/*
 * Carries two string identifiers, id and userId, under Gson keys of the same names, with value
 * equality over the pair.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class UserIdAndIdParameter implements Serializable {
  /**
   * id and userId are separate fields; the class never checks whether they differ or relate.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("userId")
  private String userId = null;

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
   * Get userId
   * @return userId
   **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  /**
   * Order matters: id a with userId b does not equal id b with userId a, because each field is
   * compared only with its own counterpart.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UserIdAndIdParameter userIdAndIdParameter = (UserIdAndIdParameter) o;
    return Objects.equals(this.id, userIdAndIdParameter.id) &&
        Objects.equals(this.userId, userIdAndIdParameter.userId);
  }

  /**
   * Objects.hash is order-sensitive as well, so the swapped pair generally hashes differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, userId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UserIdAndIdParameter {\n");
    sb.append("    id: ").append(id).append("\n");
    sb.append("    userId: ").append(userId).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
