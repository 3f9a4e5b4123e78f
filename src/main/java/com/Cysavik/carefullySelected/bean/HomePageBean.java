/*
 * Data for the home page. It holds a service user id, search suggestions, advertising pictures,
 * icon entries, live entries and titled columns of articles. Each list is null when the parsed
 * data has no such field.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class HomePageBean {
    private String service_user_id;
    private List<SearchBean> search;
    private List<AdvertisingPicBean> advertising_pic;
    private List<IndexIconBean> index_icon;
    private List<LiveBean> live;
    private List<IndexColumnBean> index_column;

    public String getService_user_id() {
        return service_user_id;
    }

    public List<SearchBean> getSearch() {
        return search;
    }

    public List<AdvertisingPicBean> getAdvertising_pic() {
        return advertising_pic;
    }

    public List<IndexIconBean> getIndex_icon() {
        return index_icon;
    }

    public List<LiveBean> getLive() {
        return live;
    }

    public List<IndexColumnBean> getIndex_column() {
        return index_column;
    }

    public static class SearchBean {
        private String search_name;

        public String getSearch_name() {
            return search_name;
        }
    }

    /**
     * Not Serializable, unlike the same-shaped type in GuideListBean.
     */
    public static class AdvertisingPicBean {
        private String litpic;
        private String site;

        public String getLitpic() {
            return litpic;
        }

        public String getSite() {
            return site;
        }
    }

    public static class IndexIconBean {
        private String name;
        private String icon_path;
        private String icon_type;
        /**
         * The icon type is kept twice, as the icon_type string and as this icon_type_id int, which
         * reads 0 when absent.
         */
        private int icon_type_id;

        public String getName() {
            return name;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public String getIcon_type() {
            return icon_type;
        }

        public int getIcon_type_id() {
            return icon_type_id;
        }
    }

    public static class LiveBean {
        private String id;
        private String title;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class IndexColumnBean {
        private String title;
        private List<ColumnBean> column;

        public String getTitle() {
            return title;
        }

        public List<ColumnBean> getColumn() {
            return column;
        }

        /**
         * Adds no fields, so column entries have every article field and are Serializable through
         * ArticleListBean.
         */
        public static class ColumnBean extends ArticleListBean {
        }
    }
}
