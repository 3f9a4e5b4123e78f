/*
 * Read-only pair of a bn code and a brand_name; only getters are declared.
 */
package com.Cysavik.carefullySelected.bean;

public class HotSearchListBean {
    private String bn;
    private String brand_name;

    public String getBn() {
        return bn;
    }

    public String getBrand_name() {
        return brand_name;
    }
}
