package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class AfterSaleDetailBean {
    private String title;
    private String list_pic;
    private String spec_info;
    private String order_bn;
    private int aftersales_type;
    private int status;
    private List<ProgressBean> progress;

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

    public List<ProgressBean> getProgress() {
        return progress;
    }

    public static class ProgressBean {
        private String phase;
        private String msg;
        private String time;
        private List<String> lit_pic;

        public String getPhase() {
            return phase;
        }

        public String getMsg() {
            return msg;
        }

        public String getTime() {
            return time;
        }

        public List<String> getLit_pic() {
            return lit_pic;
        }
    }
}
