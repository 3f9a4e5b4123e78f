/*
 * Everything the goods detail page reads for one item. It holds the cart count and collection
 * state, the item itself, the list of skus and the spec groups used to pick one, hot items and
 * comments. The item carries images, description pictures, a spec table, supplier info and linked
 * articles, messages and lives. Two values are written after parsing: a spec value's select flag
 * and a sku's priceAll. Every other value comes only from the parsed data.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class GoodsSDetailBean {
    /**
     * The cart count stays a string, while the collection state below is an int that reads 0 when
     * absent.
     */
    private String cartNum;
    private int collection;
    private ItemBean item;
    private List<SkuListBean> skuList;
    private List<SpecDescBean> spec_desc;
    private List<IsHotBean> is_hot;
    private List<Comments> comments;

    public String getCartNum() {
        return cartNum;
    }

    public int getCollection() {
        return collection;
    }

    public ItemBean getItem() {
        return item;
    }

    public List<SkuListBean> getSkuList() {
        return skuList;
    }

    public List<SpecDescBean> getSpec_desc() {
        return spec_desc;
    }

    public List<IsHotBean> getIs_hot() {
        return is_hot;
    }

    public List<Comments> getComments() {
        return comments;
    }

    /**
     * The item's core fields. Only is_stop_selling is numeric and reads 0 when absent; the rest
     * are strings or lists that stay null when absent.
     */
    public static class ItemBean {
        private String id;
        private String title;
        private String bn;
        private String brand_name;
        private String selling;
        private String place_add;
        private String note;
        private int is_stop_selling;
        private String video_file;
        private String video_pic;
        private String specification_file_path;
        private String specification_file_path_one;
        /**
         * Image addresses for the item, in the order the data gives them.
         */
        private List<String> list_image;
        /**
         * A list of strings rather than one text, so the description arrives already split into
         * parts.
         */
        private List<String> pc_desc;
        private List<SpecificationInfoBean> specification_info;
        private SupplierInfoBean supplier_info;
        private List<ArticleListBean> article_list;
        private List<MessageListBean> message_list;
        private List<LiveListBean> live_list;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getBn() {
            return bn;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public String getSelling() {
            return selling;
        }

        public String getPlace_add() {
            return place_add;
        }

        public String getNote() {
            return note;
        }

        public int getIs_stop_selling() {
            return is_stop_selling;
        }

        public String getVideo_file() {
            return video_file;
        }

        public String getVideo_pic() {
            return video_pic;
        }

        public String getSpecification_file_path() {
            return specification_file_path;
        }

        public String getSpecification_file_path_one() {
            return specification_file_path_one;
        }

        public List<String> getList_image() {
            return list_image;
        }

        public List<String> getPc_desc() {
            return pc_desc;
        }

        public List<SpecificationInfoBean> getSpecification_info() {
            return specification_info;
        }

        public SupplierInfoBean getSupplier_info() {
            return supplier_info;
        }

        public List<ArticleListBean> getArticle_list() {
            return article_list;
        }

        public List<MessageListBean> getMessage_list() {
            return message_list;
        }

        public List<LiveListBean> getLive_list() {
            return live_list;
        }

        /**
         * One name and value row of the item's spec table, both strings.
         */
        public static class SpecificationInfoBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }

        /**
         * The supplier's shop data. The service_user_id string is kept apart from the same-named
         * field on HomePageBean.
         */
        public static class SupplierInfoBean {
            private String name;
            private String shop_logo;
            private String shopkeeper_name;
            private String phone;
            private String addr;
            private String margin;
            private String service_user_id;

            public String getName() {
                return name;
            }

            public String getShop_logo() {
                return shop_logo;
            }

            public String getShopkeeper_name() {
                return shopkeeper_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAddr() {
                return addr;
            }

            public String getMargin() {
                return margin;
            }

            public String getService_user_id() {
                return service_user_id;
            }
        }
    }

    /**
     * One purchasable sku. Its store and order_day are ints that read 0 when absent; its three
     * price strings and three buy_num strings stay unparsed and must be parsed before any
     * arithmetic.
     */
    public static class SkuListBean {
        /**
         * Boxed Integer, so a missing id stays null instead of 0; compare it with equals, not ==.
         */
        private Integer id;
        private String spec_key;
        private String spec_info;
        private int store;
        private int order_day;
        private String price;
        private String price_two;
        private String price_three;
        private String buy_num;
        private String buy_num_two;
        private String buy_num_three;
        /**
         * The only sku field with a setter, so callers can store a computed total on the sku; it
         * starts at 0.0 unless the data has a priceAll key.
         */
        private double priceAll;

        public Integer getId() {
            return id;
        }

        public String getSpec_key() {
            return spec_key;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public int getStore() {
            return store;
        }

        public int getOrder_day() {
            return order_day;
        }

        public String getPrice() {
            return price;
        }

        public String getPrice_two() {
            return price_two;
        }

        public String getPrice_three() {
            return price_three;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getBuy_num_two() {
            return buy_num_two;
        }

        public String getBuy_num_three() {
            return buy_num_three;
        }

        public double getPriceAll() {
            return priceAll;
        }

        public void setPriceAll(double priceAll) {
            this.priceAll = priceAll;
        }
    }

    /**
     * One spec group, such as colour or size, with the values that can be picked in it.
     */
    public static class SpecDescBean {
        private String prop_name;
        private List<PropValuesBean> prop_values;

        public String getProp_name() {
            return prop_name;
        }

        public List<PropValuesBean> getProp_values() {
            return prop_values;
        }

        public static class PropValuesBean {
            private String id;
            private String prop_value;
            /**
             * Set only through setSelect after parsing, so it records which value the user picked
             * and starts false.
             */
            private boolean select;

            public String getId() {
                return id;
            }

            public String getProp_value() {
                return prop_value;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    /**
     * A hot item with just an id, title and list picture.
     */
    public static class IsHotBean {
        private String id;
        private String title;
        private String list_pic;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getList_pic() {
            return list_pic;
        }
    }

    /**
     * Adds no fields; it reuses every field of a comment list entry, so detail comments and
     * comment pages read the same way.
     */
    public static class Comments extends CommentListBean.DataBean {
    }
}
