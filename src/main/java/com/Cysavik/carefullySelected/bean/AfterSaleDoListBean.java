/*
 * One after-sale request as it is listed: ids, title, picture, spec and order number, with the
 * request type and status kept as int codes.
 */
package com.Cysavik.carefullySelected.bean;

public class AfterSaleDoListBean {
    private String id;
    private String sku_id;
    private String title;
    private String list_pic;
    private String spec_info;
    private String order_bn;
    /**
     * As primitives, both read 0 when the field is absent, so a 0 code cannot be told apart from a
     * missing one.
     */
    private int aftersales_type;
    private int status;

    public String getId() {
        return id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getTitle() {
        return title;
    }

    public String getList_pic() {
        return list_pic;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public String getOrder_bn() {
        return order_bn;
    }

    public int getAftersales_type() {
        return aftersales_type;
    }

    public int getStatus() {
        return status;
    }
}
