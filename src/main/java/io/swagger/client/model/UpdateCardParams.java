/*
 * Carries the request body for updating a user's business card picture: a picture URL and a user
 * id, both strings bound to JSON keys by Gson. The setters store values as given, and equals,
 * hashCode and toString all cover both fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 更新名片入参
 **/
@ApiModel(description = "更新名片入参")
public class UpdateCardParams implements Serializable {
  
  /**
   * Starts null; the URL is not checked for form.
   */
  @SerializedName("cardPicUrl")
  private String cardPicUrl = null;
  @SerializedName("id")
  private String id = null;

  /**
   * 名片url
   **/
  @ApiModelProperty("名片url")
  public String getCardPicUrl() {
    return cardPicUrl;
  }
  public void setCardPicUrl(String cardPicUrl) {
    this.cardPicUrl = cardPicUrl;
  }

  /**
   * 用户ID
   **/
  @ApiModelProperty("用户ID")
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UpdateCardParams updateCardParams = (UpdateCardParams) o;
    // Null-safe on both fields, so two objects that are both entirely unset are equal.
    return (this.cardPicUrl == null ? updateCardParams.cardPicUrl == null : this.cardPicUrl.equals(updateCardParams.cardPicUrl)) &&
        (this.id == null ? updateCardParams.id == null : this.id.equals(updateCardParams.id));
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Swapping these two lines would change the hash values, but equal objects would still hash
    // alike because both lines use the same fields.
    result = 31 * result + (this.cardPicUrl == null ? 0 : this.cardPicUrl.hashCode());
    result = 31 * result + (this.id == null ? 0 : this.id.hashCode());
    return result;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class UpdateCardParams {\n");
    
    // A null URL prints as the text null.
    sb.append("  cardPicUrl: ").append(cardPicUrl).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("}\n");
    return sb.toString();
  }
}
