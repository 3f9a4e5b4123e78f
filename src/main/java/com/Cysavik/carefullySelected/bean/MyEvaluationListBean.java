package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class MyEvaluationListBean {
    private Integer total;
    private int last_page;
    private List<DataBean> data;

    public Integer getTotal() {
        return total;
    }

    public int getLast_page() {
        return last_page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String supplier_name;
        private List<ItemListBean> item_list;

        public String getSupplier_name() {
            return supplier_name;
        }

        public List<ItemListBean> getItem_list() {
            return item_list;
        }

        public static class ItemListBean {
            private String id;
            private String dianping_id;
            private String name;
            private String pic_url;
            private String spec_info;
            private String nums;
            private String amount;

            public String getId() {
                return id;
            }

            public String getDianping_id() {
                return dianping_id;
            }

            public String getName() {
                return name;
            }

            public String getPic_url() {
                return pic_url;
            }

            public String getSpec_info() {
                return spec_info;
            }

            public String getNums() {
                return nums;
            }

            public String getAmount() {
                return amount;
            }
        }
    }
}
