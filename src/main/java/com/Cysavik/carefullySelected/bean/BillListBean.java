/*
 * An invoice entry that adds its own id and a default flag to the invoice fields it extends.
 */
package com.Cysavik.carefullySelected.bean;

public class BillListBean extends InvoiceBean {
    private String id;
    private Integer is_default;

    public String getId() {
        return id;
    }

    public Integer getIs_default() {
        return is_default;
    }
}
