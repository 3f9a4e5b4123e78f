/*
 * A list of brands, each with only an id, a name and a logo picture; the data list is null when
 * the parsed data has no such field.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class BrandListBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String brand_name;
        private String brand_logo;

        public String getId() {
            return id;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getBrand_logo() {
            return brand_logo;
        }
    }
}
