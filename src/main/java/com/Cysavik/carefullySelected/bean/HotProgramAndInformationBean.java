/*
 * An id and title pair, both strings, with getters only.
 */
package com.Cysavik.carefullySelected.bean;

public class HotProgramAndInformationBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
