package com.Cysavik.carefullySelected.app;

import android.content.Context;

/**
 * Holds the application context once the user has accepted the privacy terms.
 */
public class APIService {

    private static APIService instance;

    private Context context;

    public static synchronized APIService getInstance() {
        if (instance == null) {
            instance = new APIService();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }
}
