/*
 * Writable SKU entry. sku_id and nums have getters and setters, while peisong_type, remark and
 * supplier_id can only be set.
 */
package com.Cysavik.carefullySelected.bean;

public class SkuBean {
    private int sku_id;
    private int nums;
    /**
     * peisong_type is an Integer, so null can be stored. sku_id and nums are ints that default to
     * 0.
     */
    private Integer peisong_type;
    private String remark;
    private String supplier_id;

    public int getSku_id() {
        return sku_id;
    }

    public void setSku_id(int sku_id) {
        this.sku_id = sku_id;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public void setPeisong_type(Integer peisong_type) {
        this.peisong_type = peisong_type;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }
}
