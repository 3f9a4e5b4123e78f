/*
 * Tests the mall tab's goods list and the search results screen against the test server. They
 * drive the filter bar (sort popup, brand and label pickers), the side filter, the category tabs,
 * paging, refresh and the retry after a network error. openMall sets the fields main and mall,
 * which later steps of the same test use. The helpers open a filter popup, tick its rows, pick a
 * tab, tap with a pause, and wait until a list matches an ordered set of title prefixes.
 */
package com.Cysavik.carefullySelected.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;
import com.Cysavik.carefullySelected.businessUi.fragment.MallFragment;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The goods lists: the mall tab (tabs, sort popup, brand/label filters, side filter, rows,
 * paging, retry) and the search results (the same filters on the caller's extras).
 */
public class GoodsListsTest extends AppTest {

    /**
     * Both fields are set by openMall and are only valid after it has run in the same test.
     */
    private MainActivity main;
    private View mall;

    private ListView openMall(int rows) {
        main = start(MainActivity.class);
        click(main, R.id.lin_mall);
        mall = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MallFragment).findFirst().get().getView();
        ListView list = mall.findViewById(R.id.list);
        // With rows 0 the wait is for any toast, because a failed load leaves the list empty.
        // Otherwise it needs exactly rows goods plus at least one filter bar entry, so that header
        // has something to click.
        waitUntil(rows + " goods", () -> rows == 0 ? lastToast() != null : list.getAdapter().getCount() == rows
                && ((ViewGroup) mall.findViewById(R.id.linearlayout)).getChildCount() > 0);
        return list;
    }

    /** Opens filter bar entry i (0 综合, 1 品牌, 2.. labels) of the screen under root. */
    private static View header(View root, int i) {
        ((ViewGroup) root.findViewById(R.id.linearlayout)).getChildAt(i).performClick();
        return popup();
    }

    /** Ticks the given rows of a filter popup and confirms. */
    private static void pick(View popup, int... rows) {
        // Rows are ticked by position and every listed row is kept. On the brand popup, rows 0 and
        // 3 narrow six goods to four.
        AdapterView<?> values = popup.findViewById(R.id.list);
        for (int row : rows) {
            values.performItemClick(null, row, row);
        }
        tap(popup.findViewById(R.id.tv_sure));
    }

    private static View tab(View root, int i) {
        // The SlidingTabLayout's first child holds the tab views, so index i picks the i-th tab.
        return ((ViewGroup) ((ViewGroup) root.findViewById(R.id.tl_seltct_type)).getChildAt(0)).getChildAt(i);
    }

    /** A tap that lets ButterKnife's click debouncing reset before the next one. */
    private static void tap(View view) {
        view.performClick();
        pass(0);
    }

    private static String title(ListView list, int row) {
        return text(row(list, row), R.id.tv_name);
    }

    private static void awaitTitles(ListView list, String... titles) {
        waitUntil(String.join(",", titles), () -> {
            // The count must match as well, so an extra or missing row fails the check. Titles are
            // compared by prefix, since each carries more words (LED吸顶灯 圆形卧室灯).
            if (list.getAdapter().getCount() != titles.length) {
                return false;
            }
            for (int i = 0; i < titles.length; i++) {
                if (!title(list, i).startsWith(titles[i])) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void mallFiltersSortsAndOpensRows() {
        ListView list = openMall(6);
        View sort = header(mall, 0);
        // Sort option tv5 puts BV铜芯电线 first and 小型断路器 last.
        tap(sort.findViewById(R.id.tv5));
        tap(sort.findViewById(R.id.tv_sure));
        awaitTitles(list, "BV铜芯电线", "LED吸顶灯", "五孔插座", "LED筒灯", "86型墙壁开关", "小型断路器");

        pick(header(mall, 1), 0, 3);
        awaitTitles(list, "LED吸顶灯", "五孔插座", "LED筒灯", "86型墙壁开关");

        // Label entry 2 with row 1 leaves only LED筒灯 of the four.
        pick(header(mall, 2), 1);
        awaitTitles(list, "LED筒灯");

        click(main, R.id.tv_select);
        ExpandableListView side = popup().findViewById(R.id.lv_right_list);
        ((GridView) side.getExpandableListAdapter().getChildView(1, 0, true, null, side).findViewById(R.id.grid_right)).performItemClick(null, 1, 1);
        ((GridView) side.getExpandableListAdapter().getChildView(2, 0, true, null, side).findViewById(R.id.grid_right)).performItemClick(null, 0, 0);
        tap(popup().findViewById(R.id.tv_sure));
        awaitTitles(list, "LED吸顶灯", "LED筒灯", "86型墙壁开关");

        assertEquals("开关插座", ((TextView) tab(mall, 3).findViewById(R.id.tv_tab_title)).getText().toString());
        // Tab 3 is 开关插座, and choosing tab 1 narrows the list to the two lamps.
        tab(mall, 1).performClick();
        awaitTitles(list, "LED吸顶灯", "LED筒灯");

        // Row 1 is now LED筒灯, goods 2.
        list.performItemClick(null, 1, 1);
        assertEquals("2", next(main, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        // A fresh view of row 0 (LED吸顶灯) is built so that its program, spec and more buttons can
        // be tapped.
        View row = list.getAdapter().getView(0, null, list);
        row.findViewById(R.id.tv_program).performClick();
        assertEquals("1", next(main, InformationDetailActivity.class).getIntent().getStringExtra("id"));
        row.findViewById(R.id.tv_specification).performClick();
        assertTrue(next(main, PDFViewActivity.class).getIntent().getStringExtra("path").endsWith("/file/spec_1_guest.pdf"));
        row.findViewById(R.id.tv_more).performClick();
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutGoodsAndInformationAndLiveDetailActivity.class.getName(), more.getComponent().getClassName());
        // The more button passes a serializable list of two entries under bean.
        assertEquals(2, ((List<?>) more.getSerializableExtra("bean")).size());
    }

    @Test
    public void mallRetriesAfterNetworkErrorThenPagesAndRefreshes() {
        List<JsonObject> goods = server.state().table("goods");
        // Adds 30 copies of goods index 5 with ids 100 to 129, which makes 36 goods. Page 1 holds
        // 30, page 2 the other 6, and a third load-more shows 加载到底部.
        for (int i = 0; i < 30; i++) {
            JsonObject copy = goods.get(5).deepCopy();
            copy.addProperty("id", 100 + i);
            goods.add(copy);
        }
        // The first load goes to an unreachable port, so the mall shows its error view and the
        // 网络异常 toast.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        ListView list = openMall(0);
        waitUntil("the error view", () -> mall.findViewById(R.id.lin_http_error).getVisibility() == View.VISIBLE);
        assertEquals("网络异常", lastToast());
        // Pointing back at the test server's port before tapping retry lets the same list load.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:" + server.port());
        tap(mall.findViewById(R.id.tv_rechage));
        waitUntil("30 goods", () -> list.getAdapter().getCount() == 30);
        SmartRefreshLayout refresh = mall.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        pass(2000);
        waitUntil("page 2", () -> list.getAdapter().getCount() == 36);
        refresh.autoLoadMore();
        pass(2000);
        waitUntil("the end toast", () -> "加载到底部".equals(lastToast()));
        // After the first seeded goods is removed, a refresh reloads page 1 with 30 rows, and the
        // first title now starts with LED筒灯.
        goods.remove(0);
        refresh.autoRefresh();
        pass(2000);
        waitUntil("page 1 again", () -> list.getAdapter().getCount() == 30 && title(list, 0).startsWith("LED筒灯"));
    }

    private static ListView results(String extra, String value, int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchDetailActivity.class).putExtra(extra, value);
        SearchDetailActivity screen = start(SearchDetailActivity.class, intent);
        ListView list = screen.findViewById(R.id.list);
        // The filter bar and category tabs come from a second request (cate_brand_list).
        waitUntil(rows + " results", () -> list.getAdapter().getCount() == rows
                && ((ViewGroup) screen.findViewById(R.id.linearlayout)).getChildCount() > 0);
        return list;
    }

    @Test
    public void resultsFollowKeywordCategoryBrandAttributeSpecialTagAndSorts() {
        // The keyword led finds 2 goods. Closing the keyword shows all six.
        ListView list = results("keyword", "led", 2);
        View screen = list.getRootView();
        tap(screen.findViewById(R.id.img_close));
        awaitTitles(list, "LED吸顶灯", "LED筒灯", "BV铜芯电线", "小型断路器", "86型墙壁开关", "五孔插座");
        // Label entry 2 with row 2 leaves two goods, and brand row 2 then leaves one. Choosing tab
        // 1 afterwards lists the two lamps, so the tab replaces the earlier brand and label
        // choices.
        pick(header(screen, 2), 2);
        awaitTitles(list, "BV铜芯电线", "小型断路器");
        pick(header(screen, 1), 2);
        awaitTitles(list, "小型断路器");
        tab(screen, 1).performClick();
        awaitTitles(list, "LED吸顶灯", "LED筒灯");
        View sort = header(screen, 0);
        // Sort option tv4 reverses the two lamps.
        tap(sort.findViewById(R.id.tv4));
        tap(sort.findViewById(R.id.tv_sure));
        awaitTitles(list, "LED筒灯", "LED吸顶灯");

        // special_tag_id 国产化 gives 3 results, and store_sort asc puts 五孔插座 first. cate_id 2 opens
        // with tab index 2 selected and 小型断路器 second.
        assertEquals(3, results("special_tag_id", "国产化", 3).getAdapter().getCount());
        assertTrue(title(results("store_sort", "asc", 6), 0).startsWith("五孔插座"));
        ListView category = results("cate_id", "2", 2);
        assertEquals(2, ((SlidingTabLayout) category.getRootView().findViewById(R.id.tl_seltct_type)).getCurrentTab());
        assertTrue(title(category, 1).startsWith("小型断路器"));
    }
}
