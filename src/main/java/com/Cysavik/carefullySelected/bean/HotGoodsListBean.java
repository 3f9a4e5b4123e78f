package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class HotGoodsListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String list_pic;
        private String price;
        private List<List<String>> sku_info;
        private CollectionListBean.BrandBean brand;
        private CollectionListBean.TagJsonBean tag_json;
        private List<CollectionListBean.SpecialTagBean> special_tag;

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
    }
}
