package com.Cysavik.carefullySelected.info;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Helpers of the information / program / video tests. */
abstract class InfoTestBase extends AppTest {

    /** Adds n copies of article `of` (same column), titled "<title> n", older than it. */
    void addArticles(int of, int n) {
        JsonObject a = server.state().byId("articles", of);
        for (int k = 1; k <= n; k++) {
            JsonObject c = a.deepCopy();
            c.addProperty("id", server.state().nextId());
            c.addProperty("title", a.get("title").getAsString() + " " + k);
            c.addProperty("add_time", a.get("add_time").getAsLong() - k);
            server.state().table("articles").add(c);
        }
    }

    /** The id of the article with this title, as the app sends it. */
    String idOf(String title) {
        return server.state().find("articles", "title", title).get("id").getAsString();
    }

    /** The text of view `id` in row `position` of a list. */
    static String text(AdapterView<?> list, int position, int id) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String title(AdapterView<?> list, int position) {
        return text(list, position, R.id.tv_title);
    }

    static void tap(AdapterView<?> list, int position) {
        list.performItemClick(null, position, position);
    }

    /** Pulls the list up (load more) or down (refresh) as the user does. */
    static void pull(View inside, boolean more) {
        SmartRefreshLayout layout = inside.findViewById(R.id.refreshLayout);
        if (more) {
            layout.autoLoadMore();
        } else {
            layout.autoRefresh();
        }
        pass(1500);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
