/*
 * Holds one order's details as a mutable tree of plain objects. The outer bean carries fields
 * named for the order, payment, shipping and invoice, and three static nested beans hold the
 * cancellation record, the line items and the supplier. Each private field has a public getter and
 * setter named get/set plus the field name with its first letter capitalised and underscores kept,
 * so setPayment_line writes payment_line. No method computes, validates or converts anything: what
 * a caller sets is returned unchanged, and every object-typed field stays null until it is set.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one runs and every field starts at its
 * default. equals and hashCode are not overridden, so two beans holding the same values compare
 * unequal unless they are the same instance.
 */
public class OrderDetailBean {
    private String payment_line;
    private String account;
    /**
     * This is a primitive long, unlike the other scalar fields, so an unset value reads back as 0
     * rather than null. The nested OrderCancelBean keeps its own add_time as a nullable Integer.
     */
    private long add_time;
    private String bank;
    /**
     * Boxed Integer fields such as this one can be null. Unboxing a getter's result into an int
     * without a check throws NullPointerException when the field was never set.
     */
    private Integer business_id;
    private String cardno;
    private String company_telephone;
    /**
     * Amount fields here (cost_freight, cost_item, final_amount, payed, total_amount) are held as
     * text, so any sum or comparison needs the caller to parse them. No relation between them is
     * enforced: for example, total_amount "10.00" and final_amount "12.00" are stored side by side
     * without complaint.
     */
    private String cost_freight;
    private String cost_item;
    private String custom_mark;
    private String final_amount;
    private Integer id;
    /**
     * The inv_* fields, together with reg_address, company_telephone, bank, account and the tax_*
     * fields, share their names with fields of PostBillBean, so values can be copied between the
     * two beans by matching names.
     */
    private String inv_no;
    private String inv_ship_addr;
    private String inv_ship_city;
    private String inv_ship_district;
    private String inv_ship_email;
    private String inv_ship_mobile;
    private String inv_ship_name;
    private String inv_ship_province;
    private String is_tax;
    private Integer itemnum;
    private String mark_text;
    private Integer memberId;
    private String order_bn;
    private OrderCancelBean order_cancel;
    /**
     * Null until set. An empty list and an unset list are different states, so code that walks the
     * items should check for null first.
     */
    private List<OrderItemsBean> order_items;
    private String pay_bn;
    private String pay_status;
    private String payed;
    private String payment;
    private Integer payment_type;
    private String peisong_type;
    private String reg_address;
    private String ship_addr;
    private String ship_area;
    private String ship_city;
    private String ship_district;
    private String ship_mobile;
    private String ship_name;
    private String ship_province;
    private String ship_status;
    private String status;
    private SupplierBean supplier;
    private String tax_comment;
    private String tax_company;
    private String total_amount;

    public String getPayment_line() {
        return payment_line;
    }

    public void setPayment_line(String payment_line) {
        this.payment_line = payment_line;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    /**
     * Returns 0 when add_time was never set, because the field is primitive.
     */
    public long getAdd_time() {
        return add_time;
    }

    public void setAdd_time(long add_time) {
        this.add_time = add_time;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public Integer getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(Integer business_id) {
        this.business_id = business_id;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getCompany_telephone() {
        return company_telephone;
    }

    public void setCompany_telephone(String company_telephone) {
        this.company_telephone = company_telephone;
    }

    public String getCost_freight() {
        return cost_freight;
    }

    public void setCost_freight(String cost_freight) {
        this.cost_freight = cost_freight;
    }

    public String getCost_item() {
        return cost_item;
    }

    public void setCost_item(String cost_item) {
        this.cost_item = cost_item;
    }

    public String getCustom_mark() {
        return custom_mark;
    }

    public void setCustom_mark(String custom_mark) {
        this.custom_mark = custom_mark;
    }

    public String getFinal_amount() {
        return final_amount;
    }

    public void setFinal_amount(String final_amount) {
        this.final_amount = final_amount;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getInv_no() {
        return inv_no;
    }

    public void setInv_no(String inv_no) {
        this.inv_no = inv_no;
    }

    public String getInv_ship_addr() {
        return inv_ship_addr;
    }

    public void setInv_ship_addr(String inv_ship_addr) {
        this.inv_ship_addr = inv_ship_addr;
    }

    public String getInv_ship_city() {
        return inv_ship_city;
    }

    public void setInv_ship_city(String inv_ship_city) {
        this.inv_ship_city = inv_ship_city;
    }

    public String getInv_ship_district() {
        return inv_ship_district;
    }

    public void setInv_ship_district(String inv_ship_district) {
        this.inv_ship_district = inv_ship_district;
    }

    public String getInv_ship_email() {
        return inv_ship_email;
    }

    public void setInv_ship_email(String inv_ship_email) {
        this.inv_ship_email = inv_ship_email;
    }

    public String getInv_ship_mobile() {
        return inv_ship_mobile;
    }

    public void setInv_ship_mobile(String inv_ship_mobile) {
        this.inv_ship_mobile = inv_ship_mobile;
    }

    public String getInv_ship_name() {
        return inv_ship_name;
    }

    public void setInv_ship_name(String inv_ship_name) {
        this.inv_ship_name = inv_ship_name;
    }

    public String getInv_ship_province() {
        return inv_ship_province;
    }

    public void setInv_ship_province(String inv_ship_province) {
        this.inv_ship_province = inv_ship_province;
    }

    public String getIs_tax() {
        return is_tax;
    }

    public void setIs_tax(String is_tax) {
        this.is_tax = is_tax;
    }

    public Integer getItemnum() {
        return itemnum;
    }

    public void setItemnum(Integer itemnum) {
        this.itemnum = itemnum;
    }

    public String getMark_text() {
        return mark_text;
    }

    public void setMark_text(String mark_text) {
        this.mark_text = mark_text;
    }

    public Integer getMemberId() {
        return memberId;
    }

    public void setMemberId(Integer memberId) {
        this.memberId = memberId;
    }

    public String getOrder_bn() {
        return order_bn;
    }

    public void setOrder_bn(String order_bn) {
        this.order_bn = order_bn;
    }

    public OrderCancelBean getOrder_cancel() {
        return order_cancel;
    }

    public void setOrder_cancel(OrderCancelBean order_cancel) {
        this.order_cancel = order_cancel;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by every other holder of
     * this bean.
     */
    public List<OrderItemsBean> getOrder_items() {
        return order_items;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * through getOrder_items.
     */
    public void setOrder_items(List<OrderItemsBean> order_items) {
        this.order_items = order_items;
    }

    public String getPay_bn() {
        return pay_bn;
    }

    public void setPay_bn(String pay_bn) {
        this.pay_bn = pay_bn;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getPayed() {
        return payed;
    }

    public void setPayed(String payed) {
        this.payed = payed;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * payment_type is the one payment field held as a nullable Integer, while payment, pay_bn,
     * pay_status and payed are text.
     */
    public Integer getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(Integer payment_type) {
        this.payment_type = payment_type;
    }

    /**
     * The outer peisong_type is a String, while OrderItemsBean.peisong_type is an Integer.
     * Comparing an order's value with an item's needs an explicit conversion, because
     * String.equals against an Integer is always false.
     */
    public String getPeisong_type() {
        return peisong_type;
    }

    public void setPeisong_type(String peisong_type) {
        this.peisong_type = peisong_type;
    }

    public String getReg_address() {
        return reg_address;
    }

    public void setReg_address(String reg_address) {
        this.reg_address = reg_address;
    }

    public String getShip_addr() {
        return ship_addr;
    }

    public void setShip_addr(String ship_addr) {
        this.ship_addr = ship_addr;
    }

    public String getShip_area() {
        return ship_area;
    }

    public void setShip_area(String ship_area) {
        this.ship_area = ship_area;
    }

    public String getShip_city() {
        return ship_city;
    }

    public void setShip_city(String ship_city) {
        this.ship_city = ship_city;
    }

    public String getShip_district() {
        return ship_district;
    }

    public void setShip_district(String ship_district) {
        this.ship_district = ship_district;
    }

    public String getShip_mobile() {
        return ship_mobile;
    }

    public void setShip_mobile(String ship_mobile) {
        this.ship_mobile = ship_mobile;
    }

    public String getShip_name() {
        return ship_name;
    }

    public void setShip_name(String ship_name) {
        this.ship_name = ship_name;
    }

    public String getShip_province() {
        return ship_province;
    }

    public void setShip_province(String ship_province) {
        this.ship_province = ship_province;
    }

    public String getShip_status() {
        return ship_status;
    }

    public void setShip_status(String ship_status) {
        this.ship_status = ship_status;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SupplierBean getSupplier() {
        return supplier;
    }

    public void setSupplier(SupplierBean supplier) {
        this.supplier = supplier;
    }

    public String getTax_comment() {
        return tax_comment;
    }

    public void setTax_comment(String tax_comment) {
        this.tax_comment = tax_comment;
    }

    public String getTax_company() {
        return tax_company;
    }

    public void setTax_company(String tax_company) {
        this.tax_company = tax_company;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }

    /**
     * Static nested, so it can be created with new OrderDetailBean.OrderCancelBean() without an
     * outer instance. It holds four nullable fields, and nothing links it back to the order that
     * contains it.
     */
    public static class OrderCancelBean {
        /**
         * An Integer, not a long like the outer add_time, so it is null when unset and holds at
         * most Integer.MAX_VALUE (2147483647).
         */
        private Integer add_time;
        private Integer cancel_from;
        private String reason;
        private Integer refunds_status;

        public Integer getAdd_time() {
            return add_time;
        }

        public void setAdd_time(Integer add_time) {
            this.add_time = add_time;
        }

        public Integer getCancel_from() {
            return cancel_from;
        }

        public void setCancel_from(Integer cancel_from) {
            this.cancel_from = cancel_from;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public Integer getRefunds_status() {
            return refunds_status;
        }

        public void setRefunds_status(Integer refunds_status) {
            this.refunds_status = refunds_status;
        }
    }

    /**
     * One entry of order_items. Its order_bn and order_id are stored separately from the outer
     * bean's order_bn and id, and no code here checks that they match.
     */
    public static class OrderItemsBean {
        /**
         * amount and price are text, like the outer money fields. With price "5.00" and nums 3 the
         * class stores both values but computes no product, so any check that amount equals price
         * times nums is left to the caller.
         */
        private String amount;
        private Integer id;
        private Integer item_id;
        private String name;
        private Integer nums;
        private String order_bn;
        private Integer order_id;
        private Integer peisong_type;
        private String pic_url;
        private String price;
        private Integer sku_id;
        private String spec_info;
        private String weight;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public Integer getItem_id() {
            return item_id;
        }

        public void setItem_id(Integer item_id) {
            this.item_id = item_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public Integer getNums() {
            return nums;
        }

        public void setNums(Integer nums) {
            this.nums = nums;
        }

        public String getOrder_bn() {
            return order_bn;
        }

        public void setOrder_bn(String order_bn) {
            this.order_bn = order_bn;
        }

        public Integer getOrder_id() {
            return order_id;
        }

        public void setOrder_id(Integer order_id) {
            this.order_id = order_id;
        }

        public Integer getPeisong_type() {
            return peisong_type;
        }

        public void setPeisong_type(Integer peisong_type) {
            this.peisong_type = peisong_type;
        }

        public String getPic_url() {
            return pic_url;
        }

        public void setPic_url(String pic_url) {
            this.pic_url = pic_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public Integer getSku_id() {
            return sku_id;
        }

        public void setSku_id(Integer sku_id) {
            this.sku_id = sku_id;
        }

        public String getSpec_info() {
            return spec_info;
        }

        public void setSpec_info(String spec_info) {
            this.spec_info = spec_info;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }
    }

    /**
     * A small nested bean with a nullable id and name, reached through getSupplier. It stays null
     * on the outer bean until setSupplier is called.
     */
    public static class SupplierBean {
        private Integer id;
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        /**
         * Stores the reference as given and accepts a null name.
         */
        public void setName(String name) {
            this.name = name;
        }
    }
}
