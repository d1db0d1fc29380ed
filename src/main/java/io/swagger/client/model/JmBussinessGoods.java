/*
 * Describes one goods item with an image, a name, a panorama image and an introduction text, all
 * strings mapped to JSON keys by SerializedName. No rule links the fields and any may be null;
 * equals, hashCode and toString walk all four in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

@ApiModel(description = "")
public class JmBussinessGoods implements Serializable {
  /**
   * All four fields default to null and nothing checks them, so callers must handle a missing
   * image or name.
   */
  @SerializedName("goodsImg")
  private String goodsImg = null;

  @SerializedName("goodsName")
  private String goodsName = null;

  @SerializedName("goodsPanoramaImg")
  private String goodsPanoramaImg = null;

  @SerializedName("introduce")
  private String introduce = null;

  /**
   * Get goodsImg
   * @return goodsImg
   **/
  @ApiModelProperty(value = "")
  public String getGoodsImg() {
    return goodsImg;
  }

  public void setGoodsImg(String goodsImg) {
    this.goodsImg = goodsImg;
  }

  /**
   * Get goodsName
   * @return goodsName
   **/
  @ApiModelProperty(value = "")
  public String getGoodsName() {
    return goodsName;
  }

  public void setGoodsName(String goodsName) {
    this.goodsName = goodsName;
  }

  /**
   * Get goodsPanoramaImg
   * @return goodsPanoramaImg
   **/
  @ApiModelProperty(value = "")
  public String getGoodsPanoramaImg() {
    return goodsPanoramaImg;
  }

  public void setGoodsPanoramaImg(String goodsPanoramaImg) {
    this.goodsPanoramaImg = goodsPanoramaImg;
  }

  /**
   * Get introduce
   * @return introduce
   **/
  @ApiModelProperty(value = "")
  public String getIntroduce() {
    return introduce;
  }

  public void setIntroduce(String introduce) {
    this.introduce = introduce;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check keeps equality symmetric: an instance of a subclass never equals this
    // type, and null returns false before the cast.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    JmBussinessGoods jmBussinessGoods = (JmBussinessGoods) o;
    // The && chain stops at the first differing field, so the comparison ends early when goodsImg
    // already differs.
    return Objects.equals(this.goodsImg, jmBussinessGoods.goodsImg) &&
        Objects.equals(this.goodsName, jmBussinessGoods.goodsName) &&
        Objects.equals(this.goodsPanoramaImg, jmBussinessGoods.goodsPanoramaImg) &&
        Objects.equals(this.introduce, jmBussinessGoods.introduce);
  }

  @Override
  public int hashCode() {
    return Objects.hash(goodsImg, goodsName, goodsPanoramaImg, introduce);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class JmBussinessGoods {\n");
    sb.append("    goodsImg: ").append(goodsImg).append("\n");
    sb.append("    goodsName: ").append(goodsName).append("\n");
    sb.append("    goodsPanoramaImg: ").append(goodsPanoramaImg).append("\n");
    sb.append("    introduce: ").append(introduce).append("\n");
    // Null fields print as the word null, since StringBuilder.append writes that for a null
    // reference.
    sb.append("}");
    return sb.toString();
  }
}
