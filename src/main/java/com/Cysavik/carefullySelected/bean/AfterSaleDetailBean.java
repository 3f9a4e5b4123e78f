/*
 * Detail of one after-sale request: every field of the list entry it extends, plus a timeline of
 * progress steps.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class AfterSaleDetailBean extends AfterSaleDoListBean {
    private List<ProgressBean> progress;

    public List<ProgressBean> getProgress() {
        return progress;
    }

    public static class ProgressBean {
        private String phase;
        private String msg;
        private String time;
        /**
         * Picture addresses attached to one progress step; null when the data has no such field.
         */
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
