/*
 * Filter data for browsing goods by category: one 'all' section plus a list of per-category
 * sections. Each section lists brands and label groups, and each label group holds tag values.
 * Every level has a select flag with a setter and no parsed key of its own, so after parsing the
 * tree also stores the choices the app sets on it.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class CateBrandListBean {
    /**
     * The all section has the same type as each entry of the section list, so the same code can
     * read either one.
     */
    private SectionBean all;
    private List<SectionBean> section;

    public SectionBean getAll() {
        return all;
    }

    public List<SectionBean> getSection() {
        return section;
    }

    public static class SectionBean {
        private int id;
        private String cate_name;
        private List<BrandListBean> brand_list;
        private List<LabelListBean> label_list;
        /**
         * Two separate flags on one section: select and brandListSelect start false after parsing
         * and are each changed only through their own setter.
         */
        private boolean select;
        private boolean brandListSelect;

        public int getId() {
            return id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public List<BrandListBean> getBrand_list() {
            return brand_list;
        }

        public List<LabelListBean> getLabel_list() {
            return label_list;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public boolean isBrandListSelect() {
            return brandListSelect;
        }

        public void setBrandListSelect(boolean brandListSelect) {
            this.brandListSelect = brandListSelect;
        }

        /**
         * Inside this class the name BrandListBean means this nested type, a brand id and name
         * with a select flag. It is not the top-level BrandListBean wrapper, so an unqualified use
         * here picks this type.
         */
        public static class BrandListBean {
            private String id;
            private String brand_name;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * A titled group of tag values; its own select flag is kept apart from the flags on its
         * values.
         */
        public static class LabelListBean {
            private String title;
            private List<TagValuesBean> tag_values;
            private boolean select;

            public String getTitle() {
                return title;
            }

            public List<TagValuesBean> getTag_values() {
                return tag_values;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            /**
             * A single tag value that can be picked. It carries both id and tag_id, and its select
             * flag starts false unless changed through setSelect.
             */
            public static class TagValuesBean {
                private String id;
                private String tag_id;
                private String tag_value;
                private boolean select;

                public String getId() {
                    return id;
                }

                public String getTag_id() {
                    return tag_id;
                }

                public String getTag_value() {
                    return tag_value;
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
}
