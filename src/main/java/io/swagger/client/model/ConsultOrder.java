/*
 * A mutable record of one consult order as it travels to and from a remote service in JSON: 29
 * nullable fields, each tied to a JSON key through Gson's SerializedName, with a getter and setter
 * per field. Gson fills or reads the fields by reflection, while application code goes through the
 * accessors. The equals, hashCode and toString methods all walk the same fields in the same order,
 * so instances can be compared, used as hash keys and printed for debugging. No state is shared
 * between instances, and no call order is required.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * The ApiModel annotation only documents the type for Swagger tooling. Serializable works here
 * because every field type (String, Date, Integer, Long, BigDecimal) is itself Serializable.
 */
@ApiModel(description = "咨询订单")
public class ConsultOrder implements Serializable {
  
  /**
   * Each SerializedName value is the exact JSON key read and written, so a Java field can be
   * renamed while the annotation stays the same, but editing the annotation string changes the
   * wire format. Every field starts as null, and a key absent from incoming JSON leaves its field
   * null.
   */
  @SerializedName("consultMessage")
  private String consultMessage = null;
  /**
   * The JSON key and both accessor names use counsultId exactly as written. The key has to match
   * what the other side of the exchange sends.
   */
  @SerializedName("counsultId")
  private String counsultId = null;
  @SerializedName("createBy")
  private String createBy = null;
  /**
   * Gson converts Date fields to and from text with whatever date format its own instance is
   * configured with. This class does not set one.
   */
  @SerializedName("createDate")
  private Date createDate = null;
  @SerializedName("expertCode")
  private String expertCode = null;
  @SerializedName("expertId")
  private String expertId = null;
  @SerializedName("expertUsername")
  private String expertUsername = null;
  @SerializedName("id")
  private String id = null;
  @SerializedName("nickname")
  private String nickname = null;
  @SerializedName("noncestr")
  private String noncestr = null;
  @SerializedName("orderCode")
  private String orderCode = null;
  /**
   * Boxed Integer rather than int, so a missing value (null) stays distinct from a code of 0.
   */
  @SerializedName("orderType")
  private Integer orderType = null;
  /**
   * Paging inputs travel on the same object as the order data. Nothing here checks that they are
   * positive or ties them to each other.
   */
  @SerializedName("pageNumber")
  private Integer pageNumber = null;
  @SerializedName("pageSize")
  private Integer pageSize = null;
  @SerializedName("partnerid")
  private String partnerid = null;
  @SerializedName("payOrder")
  private String payOrder = null;
  @SerializedName("payTime")
  private Date payTime = null;
  @SerializedName("payType")
  private Integer payType = null;
  @SerializedName("payment")
  private Integer payment = null;
  @SerializedName("prepayid")
  private String prepayid = null;
  /**
   * BigDecimal keeps the exact decimal amount. Its equals and hashCode are scale-sensitive, so a
   * price of 10.0 and one of 10.00 make two otherwise identical orders unequal.
   */
  @SerializedName("price")
  private BigDecimal price = null;
  @SerializedName("remarks")
  private String remarks = null;
  @SerializedName("sign")
  private String sign = null;
  @SerializedName("state")
  private Integer state = null;
  /**
   * Boxed Long, so an unset timestamp is null rather than 0.
   */
  @SerializedName("timestamp")
  private Long timestamp = null;
  @SerializedName("total")
  private BigDecimal total = null;
  @SerializedName("updateBy")
  private String updateBy = null;
  @SerializedName("updateDate")
  private Date updateDate = null;
  @SerializedName("username")
  private String username = null;
   /**
   * 咨询信息内容
   **/
  @ApiModelProperty("咨询信息内容")
  public String getConsultMessage() {
    // Every getter returns the stored reference itself, with no copy made in this class.
    return consultMessage;
  }
  /**
   * Every setter stores its argument as given, with no validation. Passing null clears the field,
   * after which equals treats it as matching another order whose field is also null.
   */
  public void setConsultMessage(String consultMessage) {
    this.consultMessage = consultMessage;
  }
   /**
   * 咨询信息ID
   **/
  @ApiModelProperty("咨询信息ID")
  public String getCounsultId() {
    return counsultId;
  }
  public void setCounsultId(String counsultId) {
    this.counsultId = counsultId;
  }
   /**
   * 创建者
   **/
  @ApiModelProperty("创建者")
  public String getCreateBy() {
    return createBy;
  }
  public void setCreateBy(String createBy) {
    this.createBy = createBy;
  }
   /**
   * 创建时间
   **/
  @ApiModelProperty("创建时间")
  public Date getCreateDate() {
    // The Date returned here is the object this order holds. Mutating it changes this order's
    // state, and with it the results of equals and hashCode.
    return createDate;
  }
  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }
   /**
   * 专家账号
   **/
  @ApiModelProperty("专家账号")
  public String getExpertCode() {
    return expertCode;
  }
  public void setExpertCode(String expertCode) {
    this.expertCode = expertCode;
  }
   /**
   * 专家ID
   **/
  @ApiModelProperty("专家ID")
  public String getExpertId() {
    return expertId;
  }
  public void setExpertId(String expertId) {
    this.expertId = expertId;
  }
   /**
   * 专家名称
   **/
  @ApiModelProperty("专家名称")
  public String getExpertUsername() {
    return expertUsername;
  }
  public void setExpertUsername(String expertUsername) {
    this.expertUsername = expertUsername;
  }
   /**
   * 主键
   **/
  @ApiModelProperty("主键")
  public String getId() {
    return id;
  }
  public void setId(String id) {
    this.id = id;
  }
   /**
   * 订单的用户昵称
   **/
  @ApiModelProperty("订单的用户昵称")
  public String getNickname() {
    return nickname;
  }
  public void setNickname(String nickname) {
    this.nickname = nickname;
  }
   /**
   * 随机字符串
   **/
  @ApiModelProperty("随机字符串")
  public String getNoncestr() {
    return noncestr;
  }
  public void setNoncestr(String noncestr) {
    this.noncestr = noncestr;
  }
   /**
   * 订单号
   **/
  @ApiModelProperty("订单号")
  public String getOrderCode() {
    return orderCode;
  }
  public void setOrderCode(String orderCode) {
    this.orderCode = orderCode;
  }
   /**
   * 订单类型：（1，咨询订单，2旁听订单，3会议订单，4，会员订单，5提现订单）
   **/
  @ApiModelProperty("订单类型：（1，咨询订单，2旁听订单，3会议订单，4，会员订单，5提现订单）")
  public Integer getOrderType() {
    return orderType;
  }
  public void setOrderType(Integer orderType) {
    // Any Integer is accepted, including null and values outside the set listed in the description
    // above.
    this.orderType = orderType;
  }
   /**
   * 页码
   **/
  @ApiModelProperty("页码")
  public Integer getPageNumber() {
    return pageNumber;
  }
  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }
   /**
   * 每页条数
   **/
  @ApiModelProperty("每页条数")
  public Integer getPageSize() {
    return pageSize;
  }
  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }
   /**
   * 商户号
   **/
  @ApiModelProperty("商户号")
  public String getPartnerid() {
    return partnerid;
  }
  public void setPartnerid(String partnerid) {
    this.partnerid = partnerid;
  }
   /**
   * 微信或支付宝的订单号
   **/
  @ApiModelProperty("微信或支付宝的订单号")
  public String getPayOrder() {
    return payOrder;
  }
  public void setPayOrder(String payOrder) {
    this.payOrder = payOrder;
  }
   /**
   * 支付时间
   **/
  @ApiModelProperty("支付时间")
  public Date getPayTime() {
    return payTime;
  }
  public void setPayTime(Date payTime) {
    // The caller's Date reference is kept, so later changes the caller makes to that object show
    // through here. The same holds for setCreateDate and setUpdateDate.
    this.payTime = payTime;
  }
   /**
   * //1微信 2支付宝
   **/
  @ApiModelProperty("//1微信 2支付宝")
  public Integer getPayType() {
    return payType;
  }
  public void setPayType(Integer payType) {
    // payType and payment are separate codes, each with its own documented set of values. Nothing
    // in this class keeps the two consistent.
    this.payType = payType;
  }
   /**
   * 支付方式：1微信，2支付宝，3马粮
   **/
  @ApiModelProperty("支付方式：1微信，2支付宝，3马粮")
  public Integer getPayment() {
    return payment;
  }
  public void setPayment(Integer payment) {
    this.payment = payment;
  }
   /**
   * 预支付交易会话ID
   **/
  @ApiModelProperty("预支付交易会话ID")
  public String getPrepayid() {
    return prepayid;
  }
  public void setPrepayid(String prepayid) {
    this.prepayid = prepayid;
  }
   /**
   * 支付费用
   **/
  @ApiModelProperty("支付费用")
  public BigDecimal getPrice() {
    return price;
  }
  public void setPrice(BigDecimal price) {
    this.price = price;
  }
   /**
   * 备注
   **/
  @ApiModelProperty("备注")
  public String getRemarks() {
    return remarks;
  }
  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }
   /**
   * 签名
   **/
  @ApiModelProperty("签名")
  public String getSign() {
    return sign;
  }
  public void setSign(String sign) {
    this.sign = sign;
  }
   /**
   * 支付状态:支付1，未支付2，已取消3，已关闭4
   **/
  @ApiModelProperty("支付状态:支付1，未支付2，已取消3，已关闭4")
  public Integer getState() {
    return state;
  }
  public void setState(Integer state) {
    // No check is made that the value is one of the four listed states, or that it agrees with
    // payTime.
    this.state = state;
  }
   /**
   * 时间戳
   **/
  @ApiModelProperty("时间戳")
  public Long getTimestamp() {
    return timestamp;
  }
  public void setTimestamp(Long timestamp) {
    this.timestamp = timestamp;
  }
   /**
   * 总额
   **/
  @ApiModelProperty("总额")
  public BigDecimal getTotal() {
    return total;
  }
  public void setTotal(BigDecimal total) {
    this.total = total;
  }
   /**
   * 更新者
   **/
  @ApiModelProperty("更新者")
  public String getUpdateBy() {
    return updateBy;
  }
  public void setUpdateBy(String updateBy) {
    this.updateBy = updateBy;
  }
   /**
   * 更新时间
   **/
  @ApiModelProperty("更新时间")
  public Date getUpdateDate() {
    return updateDate;
  }
  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }
   /**
   * 订单的用户名
   **/
  @ApiModelProperty("订单的用户名")
  public String getUsername() {
    return username;
  }
  public void setUsername(String username) {
    this.username = username;
  }
  

  /**
   * Value equality over all 29 fields, so two orders built from identical JSON compare equal even
   * though they are distinct objects.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Fast path for comparing an instance with itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of any subclass never
    // equals a plain ConsultOrder. This keeps the comparison symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ConsultOrder consultOrder = (ConsultOrder) o;
    // Each term is null-safe: two nulls count as equal, null against non-null is unequal, and
    // otherwise the field's own equals decides. The && chain stops at the first mismatch. For
    // example, two orders differing only in username (null versus "a") fail on the last term.
    return (this.consultMessage == null ? consultOrder.consultMessage == null : this.consultMessage.equals(consultOrder.consultMessage)) &&
        (this.counsultId == null ? consultOrder.counsultId == null : this.counsultId.equals(consultOrder.counsultId)) &&
        (this.createBy == null ? consultOrder.createBy == null : this.createBy.equals(consultOrder.createBy)) &&
        (this.createDate == null ? consultOrder.createDate == null : this.createDate.equals(consultOrder.createDate)) &&
        (this.expertCode == null ? consultOrder.expertCode == null : this.expertCode.equals(consultOrder.expertCode)) &&
        (this.expertId == null ? consultOrder.expertId == null : this.expertId.equals(consultOrder.expertId)) &&
        (this.expertUsername == null ? consultOrder.expertUsername == null : this.expertUsername.equals(consultOrder.expertUsername)) &&
        (this.id == null ? consultOrder.id == null : this.id.equals(consultOrder.id)) &&
        (this.nickname == null ? consultOrder.nickname == null : this.nickname.equals(consultOrder.nickname)) &&
        (this.noncestr == null ? consultOrder.noncestr == null : this.noncestr.equals(consultOrder.noncestr)) &&
        (this.orderCode == null ? consultOrder.orderCode == null : this.orderCode.equals(consultOrder.orderCode)) &&
        (this.orderType == null ? consultOrder.orderType == null : this.orderType.equals(consultOrder.orderType)) &&
        (this.pageNumber == null ? consultOrder.pageNumber == null : this.pageNumber.equals(consultOrder.pageNumber)) &&
        (this.pageSize == null ? consultOrder.pageSize == null : this.pageSize.equals(consultOrder.pageSize)) &&
        (this.partnerid == null ? consultOrder.partnerid == null : this.partnerid.equals(consultOrder.partnerid)) &&
        (this.payOrder == null ? consultOrder.payOrder == null : this.payOrder.equals(consultOrder.payOrder)) &&
        (this.payTime == null ? consultOrder.payTime == null : this.payTime.equals(consultOrder.payTime)) &&
        (this.payType == null ? consultOrder.payType == null : this.payType.equals(consultOrder.payType)) &&
        (this.payment == null ? consultOrder.payment == null : this.payment.equals(consultOrder.payment)) &&
        (this.prepayid == null ? consultOrder.prepayid == null : this.prepayid.equals(consultOrder.prepayid)) &&
        (this.price == null ? consultOrder.price == null : this.price.equals(consultOrder.price)) &&
        (this.remarks == null ? consultOrder.remarks == null : this.remarks.equals(consultOrder.remarks)) &&
        (this.sign == null ? consultOrder.sign == null : this.sign.equals(consultOrder.sign)) &&
        (this.state == null ? consultOrder.state == null : this.state.equals(consultOrder.state)) &&
        (this.timestamp == null ? consultOrder.timestamp == null : this.timestamp.equals(consultOrder.timestamp)) &&
        (this.total == null ? consultOrder.total == null : this.total.equals(consultOrder.total)) &&
        (this.updateBy == null ? consultOrder.updateBy == null : this.updateBy.equals(consultOrder.updateBy)) &&
        (this.updateDate == null ? consultOrder.updateDate == null : this.updateDate.equals(consultOrder.updateDate)) &&
        (this.username == null ? consultOrder.username == null : this.username.equals(consultOrder.username));
  }

  /**
   * Consistent with equals because it uses exactly the same fields. A field added to one method
   * must be added to the other, or equal orders could end up in different hash buckets.
   */
  @Override
  public int hashCode() {
    // The hash starts at 17, and each step multiplies the running value by 31 before adding the
    // field's hash, with null contributing 0. Int overflow wraps silently, and field order affects
    // the result. For example, an order whose only non-null field is username "a" (String hash 97)
    // hashes to the all-null value plus 97, because username is added last.
    int hashCode = 17;
    // Swapping values between two fields, such as consultMessage and counsultId, generally changes
    // the result, since each position is weighted by a different power of 31.
    hashCode = 31 * hashCode + (this.consultMessage == null ? 0: this.consultMessage.hashCode());
    hashCode = 31 * hashCode + (this.counsultId == null ? 0: this.counsultId.hashCode());
    hashCode = 31 * hashCode + (this.createBy == null ? 0: this.createBy.hashCode());
    hashCode = 31 * hashCode + (this.createDate == null ? 0: this.createDate.hashCode());
    hashCode = 31 * hashCode + (this.expertCode == null ? 0: this.expertCode.hashCode());
    hashCode = 31 * hashCode + (this.expertId == null ? 0: this.expertId.hashCode());
    hashCode = 31 * hashCode + (this.expertUsername == null ? 0: this.expertUsername.hashCode());
    hashCode = 31 * hashCode + (this.id == null ? 0: this.id.hashCode());
    hashCode = 31 * hashCode + (this.nickname == null ? 0: this.nickname.hashCode());
    hashCode = 31 * hashCode + (this.noncestr == null ? 0: this.noncestr.hashCode());
    hashCode = 31 * hashCode + (this.orderCode == null ? 0: this.orderCode.hashCode());
    hashCode = 31 * hashCode + (this.orderType == null ? 0: this.orderType.hashCode());
    hashCode = 31 * hashCode + (this.pageNumber == null ? 0: this.pageNumber.hashCode());
    hashCode = 31 * hashCode + (this.pageSize == null ? 0: this.pageSize.hashCode());
    hashCode = 31 * hashCode + (this.partnerid == null ? 0: this.partnerid.hashCode());
    hashCode = 31 * hashCode + (this.payOrder == null ? 0: this.payOrder.hashCode());
    hashCode = 31 * hashCode + (this.payTime == null ? 0: this.payTime.hashCode());
    hashCode = 31 * hashCode + (this.payType == null ? 0: this.payType.hashCode());
    hashCode = 31 * hashCode + (this.payment == null ? 0: this.payment.hashCode());
    hashCode = 31 * hashCode + (this.prepayid == null ? 0: this.prepayid.hashCode());
    hashCode = 31 * hashCode + (this.price == null ? 0: this.price.hashCode());
    hashCode = 31 * hashCode + (this.remarks == null ? 0: this.remarks.hashCode());
    hashCode = 31 * hashCode + (this.sign == null ? 0: this.sign.hashCode());
    hashCode = 31 * hashCode + (this.state == null ? 0: this.state.hashCode());
    hashCode = 31 * hashCode + (this.timestamp == null ? 0: this.timestamp.hashCode());
    hashCode = 31 * hashCode + (this.total == null ? 0: this.total.hashCode());
    hashCode = 31 * hashCode + (this.updateBy == null ? 0: this.updateBy.hashCode());
    hashCode = 31 * hashCode + (this.updateDate == null ? 0: this.updateDate.hashCode());
    hashCode = 31 * hashCode + (this.username == null ? 0: this.username.hashCode());
    return hashCode;
  }

  @Override
  public String toString()  {
    // Builds a multi-line, human-readable dump with one "  name: value" line per field, between
    // "class ConsultOrder {" and "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class ConsultOrder {\n");
    
    // StringBuilder.append prints a null field as the text null. Dates use Date.toString, which
    // renders in the JVM default time zone. BigDecimal uses its toString, so a value created as
    // new BigDecimal("1E+3") prints as 1E+3, not 1000.
    sb.append("  consultMessage: ").append(consultMessage).append("\n");
    sb.append("  counsultId: ").append(counsultId).append("\n");
    sb.append("  createBy: ").append(createBy).append("\n");
    sb.append("  createDate: ").append(createDate).append("\n");
    sb.append("  expertCode: ").append(expertCode).append("\n");
    sb.append("  expertId: ").append(expertId).append("\n");
    sb.append("  expertUsername: ").append(expertUsername).append("\n");
    sb.append("  id: ").append(id).append("\n");
    sb.append("  nickname: ").append(nickname).append("\n");
    sb.append("  noncestr: ").append(noncestr).append("\n");
    sb.append("  orderCode: ").append(orderCode).append("\n");
    sb.append("  orderType: ").append(orderType).append("\n");
    sb.append("  pageNumber: ").append(pageNumber).append("\n");
    sb.append("  pageSize: ").append(pageSize).append("\n");
    sb.append("  partnerid: ").append(partnerid).append("\n");
    sb.append("  payOrder: ").append(payOrder).append("\n");
    sb.append("  payTime: ").append(payTime).append("\n");
    sb.append("  payType: ").append(payType).append("\n");
    sb.append("  payment: ").append(payment).append("\n");
    sb.append("  prepayid: ").append(prepayid).append("\n");
    sb.append("  price: ").append(price).append("\n");
    sb.append("  remarks: ").append(remarks).append("\n");
    // Every field is printed in full, including sign, noncestr and prepayid, so the output carries
    // the same values as the JSON.
    sb.append("  sign: ").append(sign).append("\n");
    sb.append("  state: ").append(state).append("\n");
    sb.append("  timestamp: ").append(timestamp).append("\n");
    sb.append("  total: ").append(total).append("\n");
    sb.append("  updateBy: ").append(updateBy).append("\n");
    sb.append("  updateDate: ").append(updateDate).append("\n");
    sb.append("  username: ").append(username).append("\n");
    // The closing brace line ends with a newline, so the returned text always ends in "\n".
    sb.append("}\n");
    return sb.toString();
  }
}
