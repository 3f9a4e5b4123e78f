/*
 * Shopping cart grouped by supplier. Each CartListBean holds items, and each item holds SKUs with
 * price, count and an isCheck int. The supplier and item levels have local select flags with
 * setters. The SKU's isCheck has no setter, so the SKU's checked state is read as received.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class ShoppingCartListBean {
    /**
     * cartTotal is text, so it must be parsed before any arithmetic.
     */
    private String cartTotal;
    private List<CartListBean> cartList;

    public String getCartTotal() {
        return cartTotal;
    }

    public List<CartListBean> getCartList() {
        return cartList;
    }

    public static class CartListBean {
        private String supplierName;
        private List<ItemListBean> itemList;
        /**
         * The supplier-level select is independent of its items' flags. Each setter writes only
         * its own field, so keeping the levels consistent is up to the caller.
         */
        private boolean select;

        public String getSupplierName() {
            return supplierName;
        }

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class ItemListBean {
            private String itemName;
            private String listPic;
            private List<SkuListBean> skuList;
            private boolean select;

            public String getItemName() {
                return itemName;
            }

            public String getListPic() {
                return listPic;
            }

            public List<SkuListBean> getSkuList() {
                return skuList;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }

            public static class SkuListBean {
                /**
                 * skuId is a String here but an int in SkuBean, so copying it across requires
                 * parsing.
                 */
                private String skuId;
                private String specInfo;
                private String price;
                private int nums;
                /**
                 * isCheck is an int flag that defaults to 0 when unset. Unlike select, it has no
                 * setter.
                 */
                private int isCheck;

                public String getSkuId() {
                    return skuId;
                }

                public String getSpecInfo() {
                    return specInfo;
                }

                public String getPrice() {
                    return price;
                }

                public int getNums() {
                    return nums;
                }

                public int getIsCheck() {
                    return isCheck;
                }
            }
        }
    }
}
