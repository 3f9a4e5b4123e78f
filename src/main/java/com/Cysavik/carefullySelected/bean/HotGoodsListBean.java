/*
 * A plain list of goods entries that share every field of the goods list entry and carry no paging
 * fields of their own.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class HotGoodsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean extends GoodsListBean.DataBean {
    }
}
