/*
 * Holds a live page: banner pictures with titles and live links, a paged hot list, and a list of
 * column entries. InformationListBean reuses BannerInfoBean. HotListBean pages through
 * LiveListBean entries by way of PageBean.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class LiveBean {
    private BannerInfoBean bannerInfo;
    private HotListBean hot_list;
    private List<ColumnBean> column;

    public BannerInfoBean getBannerInfo() {
        return bannerInfo;
    }

    public HotListBean getHot_list() {
        return hot_list;
    }

    public List<ColumnBean> getColumn() {
        return column;
    }

    public static class BannerInfoBean {
        private List<LitpicInfoBean> litpic_info;

        public List<LitpicInfoBean> getLitpic_info() {
            return litpic_info;
        }

        public static class LitpicInfoBean {
            private String title;
            private String litpic;
            private String live_link;

            public String getTitle() {
                return title;
            }

            public String getLitpic() {
                return litpic;
            }

            public String getLive_link() {
                return live_link;
            }
        }
    }

    /**
     * Declares no members of its own. last_page and data come from PageBean, and each entry is a
     * LiveListBean.
     */
    public static class HotListBean extends PageBean<HotListBean.DataBean> {
        public static class DataBean extends LiveListBean {
        }
    }

    public static class ColumnBean {
        private String id;
        private String title;
        private String litpic;
        /**
         * live_time is an Integer, not an int, so an absent value stays null. Unboxing that null
         * into an int throws a NullPointerException.
         */
        private Integer live_time;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getLitpic() {
            return litpic;
        }

        public Integer getLive_time() {
            return live_time;
        }
    }
}
