package com.Cysavik.carefullySelected.okhttp3;

/**
 * Result of a request made through HttpUtil, delivered on the main thread.
 */
public interface OnResultListener<T> {

    void onResult(T result);

    void onError(Exception e);
}
