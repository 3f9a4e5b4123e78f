/*
 * Read-only holder for a mix of values: ids and order_bn, cartNum as text, a share title and link,
 * content, a picture, bank account details, a service phone, and five int counts. A given instance
 * may carry only some of them.
 */
package com.Cysavik.carefullySelected.bean;

public class PublicBean {
    private String id;
    private String order_id;
    private String order_bn;
    /**
     * cartNum is a String, not a number, so it must be parsed before any arithmetic.
     */
    private String cartNum;
    private String share_title;
    private String share_link;
    private String content;
    private String list_pic;
    private String opening_bank;
    private String account_name;
    private String account_number;
    private String service_tel;
    /**
     * allCount and type1 to type4 are ints and read 0 when unset, so an absent count cannot be
     * told apart from a real zero.
     */
    private int allCount;
    private int type1;
    private int type2;
    private int type3;
    private int type4;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_bn() {
        return order_bn;
    }

    public String getCartNum() {
        return cartNum;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_link() {
        return share_link;
    }

    public String getContent() {
        return content;
    }

    public String getList_pic() {
        return list_pic;
    }

    public String getOpening_bank() {
        return opening_bank;
    }

    public String getAccount_name() {
        return account_name;
    }

    public String getAccount_number() {
        return account_number;
    }

    public String getService_tel() {
        return service_tel;
    }

    public int getAllCount() {
        return allCount;
    }

    public int getType1() {
        return type1;
    }

    public int getType2() {
        return type2;
    }

    public int getType3() {
        return type3;
    }

    public int getType4() {
        return type4;
    }
}
