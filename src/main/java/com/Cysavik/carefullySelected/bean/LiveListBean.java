/*
 * Serializable, read-only live entry of id, title and litpic. It is the base for the hot-list and
 * search-result DataBeans.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;

public class LiveListBean implements Serializable {
    private String id;
    private String title;
    private String litpic;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLitpic() {
        return litpic;
    }
}
