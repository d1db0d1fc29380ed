/*
 * Holds a creation date, a name and two decimal amounts, price and food, as a Gson-mapped JSON
 * object. Value semantics come from equals and hashCode over all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

@ApiModel(description = "")
public class Bill implements Serializable {
  /**
   * Date is mutable, and the getter and setter pass the same instance through, so changing a
   * returned Date changes this Bill too; how date text is parsed depends on the Gson instance's
   * date settings.
   */
  @SerializedName("createDate")
  private Date createDate = null;

  /**
   * BigDecimal keeps the exact decimal digits read from the JSON, so an amount such as 0.1 is not
   * rounded to a binary fraction.
   */
  @SerializedName("food")
  private BigDecimal food = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("price")
  private BigDecimal price = null;

  /**
   * Get createDate
   * @return createDate
   **/
  @ApiModelProperty(value = "")
  public Date getCreateDate() {
    return createDate;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  /**
   * Get food
   * @return food
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getFood() {
    return food;
  }

  public void setFood(BigDecimal food) {
    this.food = food;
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
   * Get price
   * @return price
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getPrice() {
    return price;
  }

  public void setPrice(BigDecimal price) {
    this.price = price;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Bill bill = (Bill) o;
    // BigDecimal.equals also compares scale, so a price of 1.0 and one of 1.00 make two Bills
    // unequal, even though compareTo would treat them as the same amount.
    return Objects.equals(this.createDate, bill.createDate) &&
        Objects.equals(this.food, bill.food) &&
        Objects.equals(this.name, bill.name) &&
        Objects.equals(this.price, bill.price);
  }

  @Override
  public int hashCode() {
    return Objects.hash(createDate, food, name, price);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Bill {\n");
    sb.append("    createDate: ").append(createDate).append("\n");
    sb.append("    food: ").append(food).append("\n");
    sb.append("    name: ").append(name).append("\n");
    sb.append("    price: ").append(price).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
