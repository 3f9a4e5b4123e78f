/*
 * A page of goods. It extends PageBean typed with DataBean, and each DataBean extends ItemListBean
 * with spec files, sku info, brand, tags, special tags and articles.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class GoodsListBean extends PageBean<GoodsListBean.DataBean> {
    /**
     * Reuses CollectionListBean's nested brand, tag and special tag types, so both beans read
     * those parts the same way. BrandDetailBean.ItemListBean and HotGoodsListBean.DataBean extend
     * this entry without adding fields, so changes here reach all three.
     */
    public static class DataBean extends ItemListBean {
        private String specification_file_path;
        private String specification_file_path_one;
        private List<List<String>> sku_info;
        private CollectionListBean.BrandBean brand;
        private CollectionListBean.TagJsonBean tag_json;
        private List<CollectionListBean.SpecialTagBean> special_tag;
        private List<ArticleListBean> article_list;

        public String getSpecification_file_path() {
            return specification_file_path;
        }

        public String getSpecification_file_path_one() {
            return specification_file_path_one;
        }

        public List<List<String>> getSku_info() {
            return sku_info;
        }

        public CollectionListBean.BrandBean getBrand() {
            return brand;
        }

        public CollectionListBean.TagJsonBean getTag_json() {
            return tag_json;
        }

        public List<CollectionListBean.SpecialTagBean> getSpecial_tag() {
            return special_tag;
        }

        public List<ArticleListBean> getArticle_list() {
            return article_list;
        }
    }
}
