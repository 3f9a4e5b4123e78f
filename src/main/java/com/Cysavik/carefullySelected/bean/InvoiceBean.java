/*
 * Serializable, read-only invoice details: inv_type as an int, plus text for tax_company, inv_no,
 * reg_address, company_telephone, bank and account.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;

/**
 * Being Serializable lets an instance go into an Intent or Bundle. PlaceOrderBean.InvoiceListBean
 * extends it.
 */
public class InvoiceBean implements Serializable {
    private int inv_type;
    private String tax_company;
    private String inv_no;
    private String reg_address;
    private String company_telephone;
    private String bank;
    private String account;

    public int getInv_type() {
        return inv_type;
    }

    public String getTax_company() {
        return tax_company;
    }

    public String getInv_no() {
        return inv_no;
    }

    public String getReg_address() {
        return reg_address;
    }

    public String getCompany_telephone() {
        return company_telephone;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }
}
