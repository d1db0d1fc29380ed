/*
 * Holds a createBy string, a payOrder string and a BigDecimal total, bound by Gson to keys of the
 * same names. BigDecimal keeps decimal amounts exact, so a total of 0.1 is stored without binary
 * rounding; equality, hashing and printing cover all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

@ApiModel(description = "")
public class WithdrawCashOrder implements Serializable {
  @SerializedName("createBy")
  private String createBy = null;

  @SerializedName("payOrder")
  private String payOrder = null;

  /**
   * No sign or scale rule is enforced; zero, negative and any-scale totals are stored unchanged.
   */
  @SerializedName("total")
  private BigDecimal total = null;

  /**
   * Get createBy
   * @return createBy
   **/
  @ApiModelProperty(value = "")
  public String getCreateBy() {
    return createBy;
  }

  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }

  /**
   * Get payOrder
   * @return payOrder
   **/
  @ApiModelProperty(value = "")
  public String getPayOrder() {
    return payOrder;
  }

  public void setPayOrder(String payOrder) {
    this.payOrder = payOrder;
  }

  /**
   * Get total
   * @return total
   **/
  @ApiModelProperty(value = "")
  public BigDecimal getTotal() {
    return total;
  }

  public void setTotal(BigDecimal total) {
    this.total = total;
  }


  /**
   * BigDecimal.equals compares scale as well as value, so totals 10.0 and 10.00 make two orders
   * unequal; compareTo would call them equal but is not used here.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    WithdrawCashOrder withdrawCashOrder = (WithdrawCashOrder) o;
    return Objects.equals(this.createBy, withdrawCashOrder.createBy) &&
        Objects.equals(this.payOrder, withdrawCashOrder.payOrder) &&
        Objects.equals(this.total, withdrawCashOrder.total);
  }

  /**
   * Agrees with equals: BigDecimal.hashCode also depends on scale, so 10.0 and 10.00 generally
   * hash differently.
   */
  @Override
  public int hashCode() {
    return Objects.hash(createBy, payOrder, total);
  }

  /**
   * BigDecimal.toString can use scientific notation: a total built as new BigDecimal("1E+3")
   * prints as 1E+3, not 1000.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class WithdrawCashOrder {\n");
    sb.append("    createBy: ").append(createBy).append("\n");
    sb.append("    payOrder: ").append(payOrder).append("\n");
    sb.append("    total: ").append(total).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
