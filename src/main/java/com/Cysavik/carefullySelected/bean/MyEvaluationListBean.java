/*
 * Paged evaluation list with a total. Each DataBean holds a supplier_name and its items.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class MyEvaluationListBean extends PageBean<MyEvaluationListBean.DataBean> {
    /**
     * total is an Integer, so it stays null when absent, and unboxing it then throws.
     */
    private Integer total;

    public Integer getTotal() {
        return total;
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

        /**
         * Inside DataBean this nested ItemListBean shadows the package-level one. It extends
         * AfterSaleApplyList1Bean's item and adds dianping_id.
         */
        public static class ItemListBean extends AfterSaleApplyList1Bean.DataBean.ItemListBean {
            private String dianping_id;

            public String getDianping_id() {
                return dianping_id;
            }
        }
    }
}
