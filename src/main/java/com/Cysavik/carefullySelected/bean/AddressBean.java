/*
 * One node of an address tree: a value plus child nodes of the same type, to any depth.
 */
package com.Cysavik.carefullySelected.bean;

import java.util.List;

public class AddressBean {
    private String value;
    private List<AddressBean> children;

    public String getValue() {
        return value;
    }

    public List<AddressBean> getChildren() {
        return children;
    }
}
