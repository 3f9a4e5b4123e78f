/*
 * Guide page pictures: each entry has a picture and a site string, and the whole tree is
 * Serializable.
 */
package com.Cysavik.carefullySelected.bean;

import java.io.Serializable;
import java.util.List;

public class GuideListBean implements Serializable {
    private List<AdvertisingPicBean> advertising_pic;

    public List<AdvertisingPicBean> getAdvertising_pic() {
        return advertising_pic;
    }

    /**
     * Same fields as HomePageBean.AdvertisingPicBean, but a separate Serializable class, so one
     * cannot stand in for the other.
     */
    public static class AdvertisingPicBean implements Serializable {
        private String litpic;
        private String site;

        public String getLitpic() {
            return litpic;
        }

        public String getSite() {
            return site;
        }
    }
}
