/*
 * One attendee form with name, phone, company and position, each settable; it is Serializable, so
 * a list of forms can be serialized whole.
 */
package com.zendetro.jiaoma.bean;

import java.io.Serializable;

/**
 * One attendee of a meeting sign-up form.
 */
public class PeopleBean implements Serializable {
    private String nickname;
    private String phone;
    private String company;
    private String position;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * The value is stored as given; nothing in this class checks its format.
     */
    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCompany() {
        return company;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }
}
