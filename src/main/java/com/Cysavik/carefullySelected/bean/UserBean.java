/*
 * Serializable, read-only member profile: memberId, cardno, token, user_name, mobile, avatar, sex,
 * email, company, position, work and push_status.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;

public class UserBean implements Serializable {
    private String memberId;
    private String cardno;
    /**
     * token is held as plain text in this object and goes along with it whenever the bean is
     * serialized.
     */
    private String token;
    private String user_name;
    private String mobile;
    private String avatar;
    /**
     * sex and push_status are ints that default to 0 when unset, so a 0 cannot be told apart from
     * a missing value.
     */
    private int sex;
    private String email;
    private String company;
    private String position;
    private String work;
    private int push_status;

    public String getMemberId() {
        return memberId;
    }

    public String getCardno() {
        return cardno;
    }

    public String getToken() {
        return token;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public String getEmail() {
        return email;
    }

    public String getCompany() {
        return company;
    }

    public String getPosition() {
        return position;
    }

    public String getWork() {
        return work;
    }

    public int getPush_status() {
        return push_status;
    }
}
