/*
 * Data for a brand's detail page. It holds the brand's name, logo, link and description with a
 * list of contacts, and the goods items sold under the brand.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;
import java.util.List;

public class BrandDetailBean {
    private DetailBean detail;
    private List<ItemListBean> item_list;

    public DetailBean getDetail() {
        return detail;
    }

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public static class DetailBean {
        private String brand_name;
        private String brand_logo;
        private String brand_link;
        private String pc_desc;
        private List<ContactBean> contact;

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }

        public String getBrand_link() {
            return brand_link;
        }

        public String getPc_desc() {
            return pc_desc;
        }

        public List<ContactBean> getContact() {
            return contact;
        }

        /**
         * Serializable on its own; as a static nested class it carries no reference to the
         * enclosing detail, so a single contact can be serialized alone.
         */
        public static class ContactBean implements Serializable {
            private String name;
            private String telphone;
            private String email;
            private String address;

            public String getName() {
                return name;
            }

            public String getTelphone() {
                return telphone;
            }

            public String getEmail() {
                return email;
            }

            public String getAddress() {
                return address;
            }
        }
    }

    /**
     * Adds no fields to the goods list entry it extends. It gives the brand's items a type of
     * their own that shares every goods field, so a change to GoodsListBean.DataBean reaches these
     * items too.
     */
    public static class ItemListBean extends GoodsListBean.DataBean {
    }
}
