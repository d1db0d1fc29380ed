/*
 * Holds one condition as a Gson-mapped bean: a Boolean check flag, a kind taken from the nested
 * ConditionEnumEnum, a parameter name and an untyped value. equals, hashCode and toString all
 * cover the same four fields, so two instances read from the same JSON compare equal and hash
 * alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * 条件
 */
@ApiModel(description = "")
public class Condition implements Serializable {
    @SerializedName("check")
    private Boolean check = null;
    @SerializedName("conditionEnum")
    private ConditionEnumEnum conditionEnum = null;
    /**
     * The JSON key is spelled exactly as the field, so changing the annotation string without
     * changing what the JSON carries leaves this field null after parsing.
     */
    @SerializedName("paramterName")
    private String paramterName = null;
    /**
     * Typed as Object, so Gson picks the Java type from the JSON itself: a number such as 5
     * arrives as Double 5.0, which does not equal an Integer 5 set by code.
     */
    @SerializedName("value")
    private Object value = null;

    @ApiModelProperty(value = "")
    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    /**
     * 条件类型
     **/
    @ApiModelProperty(value = "")
    public ConditionEnumEnum getConditionEnum() {
        return conditionEnum;
    }

    public void setConditionEnum(ConditionEnumEnum conditionEnum) {
        this.conditionEnum = conditionEnum;
    }

    /**
     * 参数名称
     **/
    @ApiModelProperty(value = "")
    public String getParamterName() {
        return paramterName;
    }

    public void setParamterName(String paramterName) {
        this.paramterName = paramterName;
    }

    /**
     * 值
     **/
    @ApiModelProperty(value = "")
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass rather than instanceof, so a subclass instance never equals a plain Condition.
        if (o == null || getClass() != o.getClass()) return false;
        Condition condition = (Condition) o;
        // Each field is compared null-safely, so two instances with all four fields null are
        // equal.
        return (this.check == null ? condition.check == null : this.check.equals(condition.check)) &&
                (this.conditionEnum == null ? condition.conditionEnum == null : this.conditionEnum.equals(condition.conditionEnum)) &&
                (this.paramterName == null ? condition.paramterName == null : this.paramterName.equals(condition.paramterName)) &&
                (this.value == null ? condition.value == null : this.value.equals(condition.value));
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals onto a seed of 17; with every field null the result is
        // 17 × 31^4 = 15699857.
        int result = 17;
        result = 31 * result + (check == null ? 0 : check.hashCode());
        result = 31 * result + (conditionEnum == null ? 0 : conditionEnum.hashCode());
        result = 31 * result + (paramterName == null ? 0 : paramterName.hashCode());
        result = 31 * result + (value == null ? 0 : value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Condition {\n");

        sb.append("  check: ").append(check).append("\n");
        sb.append("  conditionEnum: ").append(conditionEnum).append("\n");
        sb.append("  paramterName: ").append(paramterName).append("\n");
        sb.append("  value: ").append(value).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * 条件类型
     */
    public enum ConditionEnumEnum {

        /**
         * Gson maps these constants by name, so the JSON must carry exactly LIKE, EQUAL and so on;
         * a name it does not recognise leaves conditionEnum null.
         */
        LIKE,

        EQUAL,

        NOT_EQUAL,

        GREATER,

        LESS,

        GREATER_EQUAL,

        LESS_EQUAL

    }
}
