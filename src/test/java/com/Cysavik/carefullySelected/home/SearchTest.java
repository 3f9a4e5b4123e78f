/*
 * Drives SearchActivity under Robolectric: keyword entry with suggestions and history, the hot
 * model and brand lists, and the parametric search. The activity is built through an
 * ActivityController so the tests can run pause().resume() after each launch and then read the
 * history tags again. Result screens are checked by starting SearchDetailActivity with the
 * captured intent and waiting for an exact row count. The int extra "type" picks the mode: 0 for
 * keyword search, 1 for the parametric section list.
 */
package com.Cysavik.carefullySelected.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.SearchActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Search: keyword + history, hot lists, parametric search, results filters. */
public class SearchTest extends AppTest {

    /**
     * setup() runs create, start and resume, and the caller keeps the controller to drive later
     * lifecycle steps.
     */
    private ActivityController<SearchActivity> search(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class).putExtra("type", type);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup();
    }

    private static String keywordOf(Intent intent) {
        // This fails right away when the intent targets another screen, rather than returning a
        // null keyword.
        assertEquals(SearchDetailActivity.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("keyword");
    }

    /** Types a keyword, presses Enter and comes back to the search screen. */
    private static String enter(ActivityController<SearchActivity> c, String text) {
        type(c.get(), R.id.et_search, text);
        // Only an ACTION_UP Enter event is dispatched, and the search is expected to start on it.
        c.get().findViewById(R.id.et_search).dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        String keyword = keywordOf(shadowOf(c.get()).getNextStartedActivity());
        // Pausing and resuming stands in for coming back from the results screen, which is when
        // the history tags are read again.
        c.pause().resume();
        return keyword;
    }

    /**
     * Joins the tag texts with commas in the order they are shown, giving "" when there are no
     * tags.
     */
    private static String history(SearchActivity s) {
        ViewGroup tags = s.findViewById(R.id.id_flowlayout);
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < tags.getChildCount(); i++) {
            b.append(i == 0 ? "" : ",").append(text(tags.getChildAt(i), R.id.tv));
        }
        return b.toString();
    }

    private static ListView results(Intent intent, int rows) {
        SearchDetailActivity results = start(SearchDetailActivity.class, intent);
        ListView list = results.findViewById(R.id.list);
        // The wait needs the count to equal rows exactly, so extra rows also keep it waiting.
        waitUntil(rows + " results", () -> list.getAdapter().getCount() == rows);
        return list;
    }

    private static String title(ListView list, int row) {
        return text(row(list, row), R.id.tv_name);
    }

    @Test
    public void keywordSearchSuggestsAndKeepsTenDistinctKeywords() {
        ActivityController<SearchActivity> c = search(0);
        SearchActivity s = c.get();
        type(s, R.id.et_search, "led");
        ListView suggestions = s.findViewById(R.id.list_search_log);
        // Typing "led" should show exactly two suggestions, and the list must also be visible.
        waitUntil("two suggestions", () -> suggestions.getAdapter().getCount() == 2 && suggestions.getVisibility() == View.VISIBLE);
        suggestions.performItemClick(null, 1, 1);
        assertEquals("LED筒灯 开孔7.5cm 嵌入式", keywordOf(shadowOf(s).getNextStartedActivity()));
        c.pause().resume();
        assertEquals("开关", enter(c, "开关"));
        enter(c, "LED筒灯 开孔7.5cm 嵌入式");
        // The keyword entered last comes first. Entering a keyword already listed moves it to the
        // front instead of adding it again.
        assertEquals("LED筒灯 开孔7.5cm 嵌入式,开关", history(s));
        for (int i = 0; i < 10; i++) {
            enter(c, "k" + i);
        }
        // After k0 to k9 the list has ten entries, newest first, and the two earlier keywords are
        // gone. This shows history is capped at ten.
        assertEquals("k9,k8,k7,k6,k5,k4,k3,k2,k1,k0", history(s));
        ((ViewGroup) s.findViewById(R.id.id_flowlayout)).getChildAt(3).performClick();
        // Tag index 3 is k6 in "k9,k8,k7,k6,...", and clicking a tag searches for its text.
        assertEquals("k6", keywordOf(shadowOf(s).getNextStartedActivity()));
        c.pause().resume();
        // k6 moves to the front and appears only once, so "k6,k9,k8,k7,k5" follows.
        assertTrue(history(s).startsWith("k6,k9,k8,k7,k5"));
        click(s, R.id.img_delete);
        c.pause().resume();
        assertEquals("", history(s));
    }

    @Test
    public void hotModelsAndBrandsOpenTheirResults() {
        SearchActivity s = search(0).get();
        RecyclerView hot = s.findViewById(R.id.recyclerView);
        waitUntil("the hot lists", () -> {
            // pass(20) runs on each check, giving the two separate answers time to arrive.
            pass(20);
            // Models (hot_item) and brands (hot_brand) answer separately.
            return hot.getChildCount() == 2 && ((RecyclerView) hot.getChildAt(0).findViewById(R.id.productRv)).getChildCount() > 0
                    && ((RecyclerView) hot.getChildAt(1).findViewById(R.id.productRv)).getChildCount() == 3;
        });
        RecyclerView models = hot.getChildAt(0).findViewById(R.id.productRv);
        // Four hot models are expected once the lists have settled.
        assertEquals(4, models.getChildCount());
        models.getChildAt(2).findViewById(R.id.lin_item).performClick();
        // The third model's search returns one result, and its name is checked.
        assertEquals("BV铜芯电线 2.5平方 100米", title(results(shadowOf(s).getNextStartedActivity(), 1), 0));
        RecyclerView brands = hot.getChildAt(1).findViewById(R.id.productRv);
        // Brands sit in the second hot row. The third brand is clicked and its search returns two
        // results.
        assertEquals("雅居", text(brands.getChildAt(2), R.id.tv_name));
        brands.getChildAt(2).findViewById(R.id.lin_item).performClick();
        assertEquals("五孔插座 16A 空调专用", title(results(shadowOf(s).getNextStartedActivity(), 2), 1));
    }

    @Test
    public void parametricSearchSendsCategoryBrandsAndAttributes() {
        // Type 1 opens the parametric mode, whose left list holds three sections.
        SearchActivity s = search(1).get();
        ListView sections = s.findViewById(R.id.list_left);
        waitUntil("the sections", () -> sections.getAdapter().getCount() == 3);
        sections.performItemClick(null, 1, 1);
        ExpandableListView groups = s.findViewById(R.id.lv_right_list);
        // Group 0 of the right-hand expandable list holds the brand grid, built through the
        // adapter rather than clicked on screen.
        GridView brands = groups.getExpandableListAdapter().getChildView(0, 0, true, null, groups).findViewById(R.id.grid_right);
        // Choosing two brands makes brand_id "2|3|": each chosen id followed by "|", trailing bar
        // included.
        brands.performItemClick(null, 0, 0);
        brands.performItemClick(null, 1, 1);
        // Group 2's grid supplies the attribute. Picking its item 1 gives prop "22|" in the same
        // bar-terminated form.
        GridView certificates = groups.getExpandableListAdapter().getChildView(2, 0, true, null, groups).findViewById(R.id.grid_right);
        certificates.performItemClick(null, 1, 1);
        click(s, R.id.tv_sure);
        // Confirming both finishes the search screen and starts the results.
        assertTrue(s.isFinishing());
        Intent sent = shadowOf(s).getNextStartedActivity();
        assertEquals("2|3|", sent.getStringExtra("brand_id"));
        // cate_id comes from the section chosen on the left.
        assertEquals("2", sent.getStringExtra("cate_id"));
        assertEquals("22|", sent.getStringExtra("prop"));
        ListView list = results(sent, 1);
        assertEquals("小型断路器 2P 空气开关", title(list, 0));
    }
}
