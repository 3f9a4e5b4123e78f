/*
 * Serializable, read-only goods entry with id, title, list picture and price. The price is kept as
 * text, not as a number.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;

public class ItemListBean implements Serializable {
    private String id;
    private String title;
    private String list_pic;
    private String price;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getList_pic() {
        return list_pic;
    }

    public String getPrice() {
        return price;
    }
}
