/*
 * Generic page: the last_page number and that page's data list of type T.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class PageBean<T> {
    private int last_page;
    private List<T> data;

    public int getLast_page() {
        return last_page;
    }

    public List<T> getData() {
        return data;
    }
}
