/*
 * Mutable row model for consultations addressed to me, filled field by field through setters.
 */
package com.zendetro.jiaoma.bean;

/**
 * One row of the consultations asked of me (expert side); type is the state code as text.
 */
public class ConsultationMeBean {
    private String headPic;
    private String name;
    private String question;
    private String type;
    private String id;
    private String company;
    private String myType;
    /**
     * Boxed Boolean, so listen is null until it is set; unboxing it in an if then throws
     * NullPointerException, while Boolean.TRUE.equals(listen) returns false.
     */
    private Boolean listen;
    /**
     * isNew is a boxed Integer, so it also starts as null rather than 0.
     */
    private Integer isNew;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * company, myType and isNew have setters but no getters, so the values stored in them are not
     * read back through this class.
     */
    public void setCompany(String company) {
        this.company = company;
    }

    public void setMyType(String myType) {
        this.myType = myType;
    }

    public Boolean getListen() {
        return listen;
    }

    public void setListen(Boolean listen) {
        this.listen = listen;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }
}
