/*
 * One comment with its goods name, picture and spec, the rating text, the comment text, its
 * pictures and its time.
 */
package com.Cysavik.carefullySelected.bean;

public class CommentDetailBean {
    private String name;
    private String pic_url;
    private String spec_info;
    private String average;
    private String comment;
    /**
     * Pictures arrive as a single string, not a list, so callers split it themselves.
     */
    private String pics;
    /**
     * An int, so a missing time reads 0.
     */
    private int add_time;

    public String getName() {
        return name;
    }

    public String getPic_url() {
        return pic_url;
    }

    public String getSpec_info() {
        return spec_info;
    }

    public String getAverage() {
        return average;
    }

    public String getComment() {
        return comment;
    }

    public String getPics() {
        return pics;
    }

    public int getAdd_time() {
        return add_time;
    }
}
