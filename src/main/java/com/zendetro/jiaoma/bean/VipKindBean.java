/*
 * An immutable VIP plan set through its constructor; it is Serializable, so a chosen plan can be
 * serialized whole.
 */
package com.zendetro.jiaoma.bean;

import java.io.Serializable;

/**
 * A VIP plan: kind 1 month, 2 quarter, 3 year; money is the price in yuan.
 */
public class VipKindBean implements Serializable {
    private String title;
    private String desc;
    private int kind;
    /**
     * money is text, so a price such as "30" needs parsing, for example with new
     * BigDecimal(money), before any sum.
     */
    private String money;

    public VipKindBean(String title, String desc, int kind, String money) {
        this.title = title;
        this.desc = desc;
        this.kind = kind;
        this.money = money;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public int getKind() {
        return kind;
    }

    public String getMoney() {
        return money;
    }
}
