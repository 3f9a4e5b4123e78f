/*
 * A title and content entry with a selection flag; only the flag has a setter, so title and
 * content stay as parsed.
 */
package com.Cysavik.carefullySelected.bean;

public class AboutMeListBean {
    private String title;
    private String content;
    private boolean select;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
