package com.Cysavik.carefullySelected.app;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The application: app-wide toast, the list of opened activities and the goods search history
 * (a list of {name, time} maps kept as JSON in the preferences).
 */
public class MyApp extends Application {

    private static final String KEY_LIST_JSON = "listJson";

    private static MyApp instance;
    private static final List<Activity> activities = new ArrayList<>();

    public static MyApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // The pull-down and pull-up bars of every SmartRefreshLayout; without them no refresh or
        // load-more can start.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }

    public void ShowToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public static void addActivity(Activity activity) {
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity old = activities.get(i);
            if (old.isFinishing() || old.isDestroyed()) {
                activities.remove(i);
            }
        }
        activities.add(activity);
    }

    /**
     * The stored search history, newest first; an empty list when there is none.
     */
    public List getListJson() {
        String json = SharePreferenceUtils.getString(this, KEY_LIST_JSON);
        if (json.isEmpty()) {
            return new ArrayList<Map<String, Object>>();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<Map<String, Object>>>() {
        }.getType());
    }

    public void setListJson(List list) {
        SharePreferenceUtils.putString(this, KEY_LIST_JSON, new Gson().toJson(list));
    }
}
