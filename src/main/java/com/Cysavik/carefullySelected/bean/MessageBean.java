/*
 * Paged message list. Each DataBean has a title, content, ext, add_time and reading_status.
 * reading_status is the only field with a setter, so read state can change locally.
 */
package com.Cysavik.carefullySelected.bean;

public class MessageBean extends PageBean<MessageBean.DataBean> {
    public static class DataBean {
        private String id;
        private String message_title;
        private String message_content;
        private String ext;
        /**
         * add_time and reading_status are ints, so either one reads 0 when no value was set.
         */
        private int add_time;
        private int reading_status;

        public String getId() {
            return id;
        }

        public String getMessage_title() {
            return message_title;
        }

        public String getMessage_content() {
            return message_content;
        }

        public String getExt() {
            return ext;
        }

        public int getAdd_time() {
            return add_time;
        }

        public int getReading_status() {
            return reading_status;
        }

        public void setReading_status(int reading_status) {
            this.reading_status = reading_status;
        }
    }
}
