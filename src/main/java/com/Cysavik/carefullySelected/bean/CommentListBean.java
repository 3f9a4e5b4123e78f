/*
 * A page of comments. It extends PageBean typed with this class's DataBean, so the page entries
 * are comment DataBeans. The class adds overall figures: a total, a picture count, counts for
 * rating levels 0 to 2 and a favorable rating.
 */
package com.Cysavik.carefullySelected.bean;

public class CommentListBean extends PageBean<CommentListBean.DataBean> {
    private String total;
    private String pic_count;
    private String rating_level_0_count;
    private String rating_level_1_count;
    private String rating_level_2_count;
    /**
     * The only numeric figure here; the other counts stay strings and must be parsed before any
     * arithmetic.
     */
    private int rating_favorable;

    public String getTotal() {
        return total;
    }

    public String getPic_count() {
        return pic_count;
    }

    public String getRating_level_0_count() {
        return rating_level_0_count;
    }

    public String getRating_level_1_count() {
        return rating_level_1_count;
    }

    public String getRating_level_2_count() {
        return rating_level_2_count;
    }

    public int getRating_favorable() {
        return rating_favorable;
    }

    /**
     * Also the base of GoodsSDetailBean.Comments, so a field added here shows up in the goods
     * detail comments too.
     */
    public static class DataBean {
        private String mobile;
        private String avatarUrl;
        private String average;
        private String desc;
        /**
         * Pictures come as one string, as in CommentDetailBean.
         */
        private String pics;
        private int add_time;

        public String getMobile() {
            return mobile;
        }

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public String getAverage() {
            return average;
        }

        public String getDesc() {
            return desc;
        }

        public String getPics() {
            return pics;
        }

        public int getAdd_time() {
            return add_time;
        }
    }
}
