/*
 * A mutable holder filled through setters one field at a time and read back through getters; none
 * of the setters checks its argument, so any field never set reads as null.
 */
package com.zendetro.jiaoma.event;

import java.math.BigDecimal;

/**
 * What a consultation payment needs: the expert and the price (and the listen-in order, if any).
 */
public class ExpertPayEvent {

    private String expertCode;
    private String expertName;
    private String expertId;
    /**
     * BigDecimal keeps the price as an exact decimal, so no binary rounding creeps in between the
     * stated price and the amount paid.
     */
    private BigDecimal price;
    private String listenId;

    public String getExpertCode() {
        return expertCode;
    }

    public void setExpertCode(String expertCode) {
        this.expertCode = expertCode;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public String getListenId() {
        return listenId;
    }

    public void setListenId(String listenId) {
        this.listenId = listenId;
    }
}
