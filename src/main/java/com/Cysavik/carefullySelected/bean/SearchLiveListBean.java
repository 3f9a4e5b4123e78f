/*
 * Paged search results whose entries are plain LiveListBean subclasses.
 */
package com.Cysavik.carefullySelected.bean;

public class SearchLiveListBean extends PageBean<SearchLiveListBean.DataBean> {
    public static class DataBean extends LiveListBean {
    }
}
