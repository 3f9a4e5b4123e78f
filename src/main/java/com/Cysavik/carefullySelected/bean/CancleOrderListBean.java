/*
 * Cancel reasons for an order. They are read from one object whose keys are the numbers 1 to 10,
 * plus an 'other' key.
 */
package com.Cysavik.carefullySelected.bean;

import com.google.gson.annotations.SerializedName;

public class CancleOrderListBean {
    private CancelTypeBean cancel_type;

    public CancelTypeBean getCancel_type() {
        return cancel_type;
    }

    /**
     * Each of the ten numbered fields stays null when its key is absent, so callers must check for
     * null before showing one.
     */
    public static class CancelTypeBean {
        /**
         * Gson's SerializedName maps the key "1" onto this field because a Java field name cannot
         * start with a digit; keys "2" to "10" below are mapped the same way.
         */
        @SerializedName("1")
        private String _$1;
        @SerializedName("2")
        private String _$2;
        @SerializedName("3")
        private String _$3;
        @SerializedName("4")
        private String _$4;
        @SerializedName("5")
        private String _$5;
        @SerializedName("6")
        private String _$6;
        @SerializedName("7")
        private String _$7;
        @SerializedName("8")
        private String _$8;
        @SerializedName("9")
        private String _$9;
        @SerializedName("10")
        private String _$10;
        /**
         * This field needs no annotation, since its name already matches its key.
         */
        private String other;

        public String get_$1() {
            return _$1;
        }

        public String get_$2() {
            return _$2;
        }

        public String get_$3() {
            return _$3;
        }

        public String get_$4() {
            return _$4;
        }

        public String get_$5() {
            return _$5;
        }

        public String get_$6() {
            return _$6;
        }

        public String get_$7() {
            return _$7;
        }

        public String get_$8() {
            return _$8;
        }

        public String get_$9() {
            return _$9;
        }

        public String get_$10() {
            return _$10;
        }

        public String getOther() {
            return other;
        }
    }
}
