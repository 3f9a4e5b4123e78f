package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class GoodsListBean {
    private int last_page;
    private List<DataBean> data;

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String list_pic;
        private String price;
        private String specification_file_path;
        private String specification_file_path_one;
        private List<List<String>> sku_info;
        private CollectionListBean.BrandBean brand;
        private CollectionListBean.TagJsonBean tag_json;
        private List<CollectionListBean.SpecialTagBean> special_tag;
        private List<ArticleListBean> article_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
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
