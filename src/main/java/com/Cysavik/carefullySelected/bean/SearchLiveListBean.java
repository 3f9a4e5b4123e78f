package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class SearchLiveListBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String litpic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLitpic() {
            return litpic;
        }
    }
}
