/*
 * Comparison data for several goods. It holds one list of items with title, price and buy count,
 * and one list of specification rows.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class ComparisonDetailBean {
    private List<ItemListBean> item_list;
    private List<SpecificationsBean> specifications;

    public List<ItemListBean> getItem_list() {
        return item_list;
    }

    public List<SpecificationsBean> getSpecifications() {
        return specifications;
    }

    public static class ItemListBean {
        private String title;
        private String price;
        private String buy_num;

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }

        public String getBuy_num() {
            return buy_num;
        }
    }

    public static class SpecificationsBean {
        private String name;
        /**
         * Each spec row keeps one name with a list of values rather than a single value.
         */
        private List<String> value;

        public String getName() {
            return name;
        }

        public List<String> getValue() {
            return value;
        }
    }
}
