/*
 * Holds the data for placing an order: saved addresses, invoice choices and an item summary. The
 * summary has total_fee as text and total_price as a double, then one ItemListBean1 per supplier
 * with its remark, delivery templates and goods. Each goods entry lists its SKUs. The remark and
 * each template's select flag are the only writable fields, so a per-supplier remark and the
 * chosen template can be recorded.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class PlaceOrderBean {
    private List<MyAddressBean> addrList;
    private List<InvoiceListBean> invoiceList;
    /**
     * Within PlaceOrderBean, the nested ItemListBean declared below shadows the package-level
     * ItemListBean, so this field has the nested type.
     */
    private ItemListBean itemList;

    public List<MyAddressBean> getAddrList() {
        return addrList;
    }

    public List<InvoiceListBean> getInvoiceList() {
        return invoiceList;
    }

    public ItemListBean getItemList() {
        return itemList;
    }

    /**
     * Adds is_default to InvoiceBean and stays Serializable through it.
     */
    public static class InvoiceListBean extends InvoiceBean {
        private int is_default;

        public int getIs_default() {
            return is_default;
        }
    }

    public static class ItemListBean {
        private String total_fee;
        /**
         * total_price is a double, so sums carry binary rounding; for example, 0.1 plus 0.2 gives
         * 0.30000000000000004. total_fee is kept as text.
         */
        private double total_price;
        private List<ItemListBean1> itemList;

        public String getTotal_fee() {
            return total_fee;
        }

        public double getTotal_price() {
            return total_price;
        }

        public List<ItemListBean1> getItemList() {
            return itemList;
        }

        public static class ItemListBean1 {
            private String supplier_id;
            private String supplier_name;
            private String remark;
            private List<DlytmpllistBean> dlytmpllist;
            private List<ItemListBean2> item_list;

            public String getSupplier_id() {
                return supplier_id;
            }

            public String getSupplier_name() {
                return supplier_name;
            }

            public String getRemark() {
                return remark;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public List<DlytmpllistBean> getDlytmpllist() {
                return dlytmpllist;
            }

            public List<ItemListBean2> getItem_list() {
                return item_list;
            }

            public static class DlytmpllistBean {
                private int id;
                private String name;
                /**
                 * res_fee is an Integer and may be null. Unboxing a null throws.
                 */
                private Integer res_fee;
                /**
                 * select is kept per template. Setting one does not clear the others, so keeping a
                 * single choice per supplier is up to the caller.
                 */
                private boolean select;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public Integer getRes_fee() {
                    return res_fee;
                }

                public boolean isSelect() {
                    return select;
                }

                public void setSelect(boolean select) {
                    this.select = select;
                }
            }

            public static class ItemListBean2 {
                private String item_name;
                private String list_pic;
                private List<SkuListBean> sku_list;

                public String getItem_name() {
                    return item_name;
                }

                public String getList_pic() {
                    return list_pic;
                }

                public List<SkuListBean> getSku_list() {
                    return sku_list;
                }

                public static class SkuListBean {
                    /**
                     * sku_id and nums are ints, as in SkuBean, so their values can be copied
                     * across without conversion.
                     */
                    private int sku_id;
                    private String spec_info;
                    private String price;
                    private int nums;

                    public int getSku_id() {
                        return sku_id;
                    }

                    public String getSpec_info() {
                        return spec_info;
                    }

                    public String getPrice() {
                        return price;
                    }

                    public int getNums() {
                        return nums;
                    }
                }
            }
        }
    }
}
