/*
 * Mutable row model for my consultations, tying the consulting user's and the expert's names to
 * the expert id and a listen id.
 */
package com.zendetro.jiaoma.bean;

/**
 * One row of my consultations; itemType is the state code and myType the consult type, both as text.
 */
public class MyConsultationBean {
    private String title;
    /**
     * num is text, so it needs Integer.parseInt before counting, which throws on null.
     */
    private String num;
    /**
     * itemType and myType are both text codes; compare them with equals, since == checks identity.
     */
    private String itemType;
    private String myType;
    private String id;
    private String consultRealName;
    private String expertId;
    private String expertRealName;
    private Integer isNew;
    private String listenid;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getMyType() {
        return myType;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConsultRealName() {
        return consultRealName;
    }

    public void setConsultRealName(String consultRealName) {
        this.consultRealName = consultRealName;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertRealName() {
        return expertRealName;
    }

    public void setExpertRealName(String expertRealName) {
        this.expertRealName = expertRealName;
    }

    /**
     * isNew and listenid have setters but no getters, so once set they are not read back through
     * this class; isNew is boxed and stays null until it is set.
     */
    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public void setListenid(String listenid) {
        this.listenid = listenid;
    }
}
