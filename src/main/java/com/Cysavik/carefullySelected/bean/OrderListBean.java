/*
 * Paged list of orders. Each DataBean joins order identity and state (id, order_bn, business_id,
 * status, pay_status, ship_status, payment, final_amount, itemnum), invoice fields from is_tax to
 * account, the inv_ship_* delivery fields, a supplier typed as OrderDetailBean.SupplierBean, and
 * line items. Only status has a setter, so one order's state can change in place while everything
 * else stays as received.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class OrderListBean extends PageBean<OrderListBean.DataBean> {
    public static class DataBean {
        /**
         * id, business_id and itemnum are Integer, so absent values read as null. Unboxing any of
         * them into an int then throws a NullPointerException.
         */
        private Integer id;
        private String order_bn;
        private Integer business_id;
        /**
         * status, pay_status and ship_status are separate strings. setStatus changes only status
         * and leaves the other two untouched.
         */
        private String status;
        private String pay_status;
        private String ship_status;
        private String payment;
        /**
         * final_amount is text. Arithmetic requires parsing it first, and a null or non-numeric
         * value fails at that step.
         */
        private String final_amount;
        private Integer itemnum;
        /**
         * is_tax is a string, not a boolean, so it must be tested by comparing text.
         */
        private String is_tax;
        private String tax_company;
        private String tax_comment;
        private String inv_no;
        private String reg_address;
        private String company_telephone;
        private String bank;
        private String account;
        private String inv_ship_name;
        private String inv_ship_mobile;
        private String inv_ship_province;
        private String inv_ship_city;
        private String inv_ship_district;
        private String inv_ship_addr;
        private String inv_ship_email;
        private OrderDetailBean.SupplierBean supplier;
        /**
         * order_items is null until filled. itemnum is stored separately and is never recomputed
         * from this list.
         */
        private List<OrderItemsBean> order_items;

        public Integer getId() {
            return id;
        }

        public String getOrder_bn() {
            return order_bn;
        }

        public Integer getBusiness_id() {
            return business_id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getShip_status() {
            return ship_status;
        }

        public String getPayment() {
            return payment;
        }

        public String getFinal_amount() {
            return final_amount;
        }

        public Integer getItemnum() {
            return itemnum;
        }

        public String getIs_tax() {
            return is_tax;
        }

        public String getTax_company() {
            return tax_company;
        }

        public String getTax_comment() {
            return tax_comment;
        }

        public String getInv_no() {
            return inv_no;
        }

        public String getReg_address() {
            return reg_address;
        }

        public String getCompany_telephone() {
            return company_telephone;
        }

        public String getBank() {
            return bank;
        }

        public String getAccount() {
            return account;
        }

        public String getInv_ship_name() {
            return inv_ship_name;
        }

        public String getInv_ship_mobile() {
            return inv_ship_mobile;
        }

        public String getInv_ship_province() {
            return inv_ship_province;
        }

        public String getInv_ship_city() {
            return inv_ship_city;
        }

        public String getInv_ship_district() {
            return inv_ship_district;
        }

        public String getInv_ship_addr() {
            return inv_ship_addr;
        }

        public String getInv_ship_email() {
            return inv_ship_email;
        }

        public OrderDetailBean.SupplierBean getSupplier() {
            return supplier;
        }

        public List<OrderItemsBean> getOrder_items() {
            return order_items;
        }

        /**
         * One line item. order_id and sku_id are Integer and may be null, while the int nums
         * defaults to 0. price is text, like final_amount.
         */
        public static class OrderItemsBean {
            private Integer order_id;
            private Integer sku_id;
            private String name;
            private String pic_url;
            private String spec_info;
            private String price;
            private int nums;

            public Integer getOrder_id() {
                return order_id;
            }

            public Integer getSku_id() {
                return sku_id;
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

            public String getPrice() {
                return price;
            }

            public int getNums() {
                return nums;
            }
        }
    }
}
