/*
 * Holds the tracking for one order: order_bn, logi_name, the shipped items with picture and count,
 * and a LogisticsBean. The LogisticsBean's status, message and list of time and context entries
 * make up the trace. All classes are read-only.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class LogisticsListBean {
    private String order_bn;
    private String logi_name;
    private List<ItemBean> item;
    private LogisticsBean logistics;

    public String getOrder_bn() {
        return order_bn;
    }

    public String getLogi_name() {
        return logi_name;
    }

    public List<ItemBean> getItem() {
        return item;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public static class ItemBean {
        private String list_pic;
        /**
         * nums is a primitive int, so a missing count reads as 0.
         */
        private int nums;

        public String getList_pic() {
            return list_pic;
        }

        public int getNums() {
            return nums;
        }
    }

    public static class LogisticsBean {
        private String status;
        private String message;
        private List<DataBean> data;

        public String getStatus() {
            return status;
        }

        public String getMessage() {
            return message;
        }

        public List<DataBean> getData() {
            return data;
        }

        /**
         * One trace entry. time is kept as text, so comparing entries by time requires parsing it
         * first.
         */
        public static class DataBean {
            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public String getContext() {
                return context;
            }
        }
    }
}
