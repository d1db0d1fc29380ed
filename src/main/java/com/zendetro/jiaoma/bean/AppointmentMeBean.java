/*
 * Plain holder for one appointment row: the other party's picture, name and company, plus an id
 * and a type kept as text.
 */
package com.zendetro.jiaoma.bean;

/**
 * One row of the appointments made with me (expert side); type is the state code as text.
 */
public class AppointmentMeBean {
    private String headPic;
    private String name;
    private String company;
    /**
     * Kept as a String, so any comparison must be made as text.
     */
    private String type;
    private String id;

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

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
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
}
