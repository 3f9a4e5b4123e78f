package com.Cysavik.carefullySelected.okhttp3;

/**
 * Response envelope {status, msg, data}. data holds the raw JSON text of the response's data
 * member (object or array as JSON text, a JSON string as its plain value, absent or null as null).
 */
public class LYResultBean {
    public int status;
    public String msg;
    public String data;
}
