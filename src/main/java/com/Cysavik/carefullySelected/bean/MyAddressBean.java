/*
 * Serializable address record of username, mobile, state, city, district and addr, plus def_addr
 * and a select flag. Every field except id has a setter, so an address can be edited in place
 * while keeping its id.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;

public class MyAddressBean implements Serializable {
    private String id;
    private String username;
    private String mobile;
    private String state;
    private String city;
    private String district;
    private String addr;
    /**
     * def_addr is stored as an int, not a boolean, and reads 0 when unset.
     */
    private int def_addr;
    /**
     * select has no link to def_addr. Changing one leaves the other as it was.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public int getDef_addr() {
        return def_addr;
    }

    public void setDef_addr(int def_addr) {
        this.def_addr = def_addr;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
