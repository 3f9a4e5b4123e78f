package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.AdapterView;

import com.Cysavik.carefullySelected.AppTest;
import androidx.fragment.app.Fragment;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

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

    /** Taps a tab of the main screen and returns the view of the fragment it shows. */
    static View tab(MainActivity main, int tab, Class<? extends Fragment> type) {
        click(main, tab);
        return main.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get().getView();
    }

    /** The id of the article with this title, as the app sends it. */
    String idOf(String title) {
        return server.state().find("articles", "title", title).get("id").getAsString();
    }

    /** The text of view `id` in row `position` of a list. */
    static String text(AdapterView<?> list, int position, int id) {
        return text(row(list, position), id);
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
        for (int i = 0; i < 50 && layout.getState() != RefreshState.None; i++) {
            pass(100);
        }
        assertTrue("pull started", more ? layout.autoLoadMore() : layout.autoRefresh());
        pass(1500);
    }
}
