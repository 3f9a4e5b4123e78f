/*
 * Holds a set of invoice fields as a mutable bean whose getters and setters mirror each private
 * field by name. Every field is initialised, inv_type to "1" and the rest to the empty string, so
 * a newly created bean returns no null from any getter; only a setter given null can change that.
 */
package com.Cysavik.carefullySelected.bean;

/**
 * Apart from inv_type, its field names match invoice fields in OrderDetailBean, so values can be
 * copied across by matching names. OrderDetailBean has no inv_type field.
 */
public class PostBillBean {
    /**
     * The only field with a non-empty default: a bean whose setInv_type is never called keeps "1".
     */
    private String inv_type="1";
    /**
     * Empty-string defaults mean an untouched field reads as "" rather than null, so callers can
     * concatenate it or call length() on it without a null check, until a setter stores null.
     */
    private String inv_no="";
    private String reg_address="";
    private String company_telephone="";
    private String bank="";
    private String account="";
    private String inv_ship_name="";
    private String inv_ship_mobile="";
    private String inv_ship_province="";
    private String inv_ship_city="";
    private String inv_ship_district="";
    private String inv_ship_addr="";
    private String tax_company="";
    private String tax_comment="";
    private String inv_ship_email="";

    public String getInv_type() {
        return inv_type;
    }

    /**
     * Accepts any string, including null or a value other than "1"; nothing here restricts it.
     */
    public void setInv_type(String inv_type) {
        this.inv_type = inv_type;
    }

    public String getInv_no() {
        return inv_no;
    }

    public void setInv_no(String inv_no) {
        this.inv_no = inv_no;
    }

    public String getReg_address() {
        return reg_address;
    }

    public void setReg_address(String reg_address) {
        this.reg_address = reg_address;
    }

    public String getCompany_telephone() {
        return company_telephone;
    }

    public void setCompany_telephone(String company_telephone) {
        this.company_telephone = company_telephone;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getInv_ship_name() {
        return inv_ship_name;
    }

    public void setInv_ship_name(String inv_ship_name) {
        this.inv_ship_name = inv_ship_name;
    }

    public String getInv_ship_mobile() {
        return inv_ship_mobile;
    }

    public void setInv_ship_mobile(String inv_ship_mobile) {
        this.inv_ship_mobile = inv_ship_mobile;
    }

    public String getInv_ship_province() {
        return inv_ship_province;
    }

    public void setInv_ship_province(String inv_ship_province) {
        this.inv_ship_province = inv_ship_province;
    }

    public String getInv_ship_city() {
        return inv_ship_city;
    }

    public void setInv_ship_city(String inv_ship_city) {
        this.inv_ship_city = inv_ship_city;
    }

    public String getInv_ship_district() {
        return inv_ship_district;
    }

    public void setInv_ship_district(String inv_ship_district) {
        this.inv_ship_district = inv_ship_district;
    }

    public String getInv_ship_addr() {
        return inv_ship_addr;
    }

    public void setInv_ship_addr(String inv_ship_addr) {
        this.inv_ship_addr = inv_ship_addr;
    }

    public String getTax_company() {
        return tax_company;
    }

    public void setTax_company(String tax_company) {
        this.tax_company = tax_company;
    }

    public String getTax_comment() {
        return tax_comment;
    }

    public void setTax_comment(String tax_comment) {
        this.tax_comment = tax_comment;
    }

    public String getInv_ship_email() {
        return inv_ship_email;
    }

    /**
     * Like every setter here, it stores the value without trimming it or checking its format.
     */
    public void setInv_ship_email(String inv_ship_email) {
        this.inv_ship_email = inv_ship_email;
    }
}
