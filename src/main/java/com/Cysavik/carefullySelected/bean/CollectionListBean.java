package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One collected goods item with its brand logo, tags, special tags and linked articles, plus a
 * select flag. Every nested type it holds implements Serializable, since any member that did not
 * would make serializing the item fail.
 */
public class CollectionListBean implements Serializable {
    private String id;
    private String title;
    private String cate_name;
    private String list_pic;
    private String price;
    private String specification_file_path;
    private String specification_file_path_one;
    /**
     * A list of string lists, one inner list per entry; the shape comes entirely from the parsed
     * data.
     */
    private List<List<String>> sku_info;
    private BrandBean brand;
    private TagJsonBean tag_json;
    private List<SpecialTagBean> special_tag;
    private List<ArticleListBean> article_list;
    /**
     * Starts false after parsing and changes only through setSelect, so it holds the app's
     * selection state and not parsed data.
     */
    private boolean select;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCate_name() {
        return cate_name;
    }

    public String getList_pic() {
        return list_pic;
    }

    public String getPrice() {
        return price;
    }

    public String getSpecification_file_path() {
        return specification_file_path;
    }

    public String getSpecification_file_path_one() {
        return specification_file_path_one;
    }

    public List<List<String>> getSku_info() {
        return sku_info;
    }

    public BrandBean getBrand() {
        return brand;
    }

    public TagJsonBean getTag_json() {
        return tag_json;
    }

    public List<SpecialTagBean> getSpecial_tag() {
        return special_tag;
    }

    public List<ArticleListBean> getArticle_list() {
        return article_list;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Also used by the goods list entry in GoodsListBean, so any change here affects both beans.
     */
    public static class BrandBean implements Serializable {
        private String brand_logo;

        public String getBrand_logo() {
            return brand_logo;
        }
    }

    public static class TagJsonBean implements Serializable {
        private List<TagValListBean> tag_val_list;

        public List<TagValListBean> getTag_val_list() {
            return tag_val_list;
        }

        public static class TagValListBean implements Serializable {
            private String tag_value;

            public String getTag_value() {
                return tag_value;
            }
        }
    }

    /**
     * Only the id of each special tag is kept; as an int it reads 0 when absent.
     */
    public static class SpecialTagBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }
}
