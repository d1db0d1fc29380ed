/*
 * Carries one message's content, creation date, type and title as plain strings, each bound to the
 * JSON key in its SerializedName. No field is parsed or checked, so createDate stays whatever text
 * the JSON held; equals, hashCode and toString share the same four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmInMessage implements Serializable {
  @SerializedName("content")
  private String content = null;

  /**
   * Kept as a String, so no date parsing happens here and any ordering or formatting is left to
   * the code that reads it.
   */
  @SerializedName("createDate")
  private String createDate = null;

  @SerializedName("messageType")
  private String messageType = null;

  @SerializedName("title")
  private String title = null;

  /**
   * Get content
   * @return content
   **/
  @ApiModelProperty(value = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  /**
   * Get createDate
   * @return createDate
   **/
  @ApiModelProperty(value = "")
  public String getCreateDate() {
    return createDate;
  }

  public void setCreateDate(String createDate) {
    this.createDate = createDate;
  }

  /**
   * Get messageType
   * @return messageType
   **/
  @ApiModelProperty(value = "")
  public String getMessageType() {
    return messageType;
  }

  public void setMessageType(String messageType) {
    this.messageType = messageType;
  }

  /**
   * Get title
   * @return title
   **/
  @ApiModelProperty(value = "")
  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }


  /**
   * Equal only for the exact JmInMessage class with all four fields matching, nulls included: a
   * message with no title equals another with no title when the rest agree.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmInMessage jmInMessage = (JmInMessage) o;
    return Objects.equals(this.content, jmInMessage.content) &&
        Objects.equals(this.createDate, jmInMessage.createDate) &&
        Objects.equals(this.messageType, jmInMessage.messageType) &&
        Objects.equals(this.title, jmInMessage.title);
  }

  /**
   * With all four fields null, Objects.hash gives 31 to the fourth power, 923521.
   */
  @Override
  public int hashCode() {
    return Objects.hash(content, createDate, messageType, title);
  }

  /**
   * Unset fields appear as the text null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmInMessage {\n");
    sb.append("    content: ").append(content).append("\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    messageType: ").append(messageType).append("\n");
    sb.append("    title: ").append(title).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
