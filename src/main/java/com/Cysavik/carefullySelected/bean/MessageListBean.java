package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;

public class MessageListBean implements Serializable {
    private String id;
    private String title;
    private String label;
    private String litpic;
    private Integer add_time;
    private String hits;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getLitpic() {
        return litpic;
    }

    public Integer getAdd_time() {
        return add_time;
    }

    public String getHits() {
        return hits;
    }
}
