/*
 * Holds an information page: a banner reused from LiveBean, a three-level category tree, and a
 * paged column of articles. The tree runs from SetListBean to its ChildBean1 groups and then to
 * their ChildBean leaves. Each level has its own select flag, and these flags have the file's only
 * setters. Selection can change at any level while the data fields stay as received.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class InformationListBean {
    private LiveBean.BannerInfoBean bannerInfo;
    /**
     * Top level of the category tree. Each entry has an id, a title, an icon path and its
     * ChildBean1 groups.
     */
    private List<SetListBean> setList;
    private ColumnBean column;

    public LiveBean.BannerInfoBean getBannerInfo() {
        return bannerInfo;
    }

    public List<SetListBean> getSetList() {
        return setList;
    }

    public ColumnBean getColumn() {
        return column;
    }

    public static class SetListBean {
        private String id;
        private String title;
        private String icon_path;
        private List<ChildBean1> child;
        /**
         * Selection is kept per node. Each setSelect writes only its own field, so selecting a
         * parent leaves its children's flags unchanged, and the reverse also holds.
         */
        private boolean select;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getIcon_path() {
            return icon_path;
        }

        public List<ChildBean1> getChild() {
            return child;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ChildBean1 {
            private String title;
            private List<ChildBean> child;
            private boolean select;

            public String getTitle() {
                return title;
            }

            public List<ChildBean> getChild() {
                return child;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class ChildBean {
                private String id;
                private String pid;
                private String title;
                private boolean select;

                public String getId() {
                    return id;
                }

                public String getPid() {
                    return pid;
                }

                public String getTitle() {
                    return title;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }
        }
    }

    /**
     * ColumnBean declares nothing itself. Its DataBean is an ArticleListBean, so a column page
     * reads last_page and data from PageBean like the other paged lists.
     */
    public static class ColumnBean extends PageBean<ColumnBean.DataBean> {
        public static class DataBean extends ArticleListBean {
        }
    }
}
