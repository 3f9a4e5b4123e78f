/*
 * Read-only pair of an id and a reason text; only getters are declared.
 */
package com.Cysavik.carefullySelected.bean;

public class ReasonBean {
    private String id;
    private String reason;

    public String getId() {
        return id;
    }

    public String getReason() {
        return reason;
    }
}
