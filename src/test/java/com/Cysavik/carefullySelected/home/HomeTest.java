/*
 * Drives the home tab of MainActivity under Robolectric against a test backend whose data the
 * tests reach through server.state(). Most tests start from home(), which returns only once the
 * icon grid holds nine entries. They then click icons, chips, the ticker and column rows, and read
 * the intent started next from the activity's shadow. The filter round trip starts
 * InformationClassificationActivity by hand with the intent MainActivity asked a result for, then
 * hands its result back through receiveResult. The last two tests cover a failing base URL and
 * answers that arrive after the activity is destroyed.
 */
package com.Cysavik.carefullySelected.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.InformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationClassificationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PowerComparisonActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchBrandActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;
import com.Cysavik.carefullySelected.businessUi.fragment.LiveFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.ProgramFragment;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Home tab: loading, the icon grid, the other actions and the load's error path. */
public class HomeTest extends AppTest {

    /**
     * Assertions made before the grid reports nine items would see a partly loaded page, so every
     * test that needs loaded content goes through here.
     */
    private MainActivity home() {
        MainActivity main = start(MainActivity.class);
        GridView grid = main.findViewById(R.id.gv_item);
        waitUntil("the home page", () -> grid.getAdapter().getCount() == 9);
        return main;
    }

    /** The list of home column page i. */
    private static ListView column(MainActivity main, int i) {
        // Calls getItem(i) on the pager's adapter and reads the list from that fragment's view.
        // This is only usable after home(), because a fragment with no view yet makes getView()
        // null here.
        ViewPager pages = main.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pages.getAdapter()).getItem(i).getView().findViewById(R.id.list);
    }

    private static boolean shown(MainActivity main, Class<?> tab) {
        // This is true when any fragment in the support manager is of that class and visible. It
        // is used inside waitUntil because a tab switch from an icon click is not checked
        // synchronously.
        return main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> tab.isInstance(f) && f.isVisible());
    }

    /**
     * The click passes no view, with both position and id set to i.
     */
    private static Intent clickIcon(MainActivity main, int i) {
        GridView grid = main.findViewById(R.id.gv_item);
        grid.performItemClick(null, i, i);
        // getNextStartedActivity removes the intent it returns, so each call sees only what its
        // own click started. It is null when the click only switched a tab, as icons 2 and 4 do,
        // whose return values are ignored.
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void homeShowsImagesTickerChipsIconsAndColumns() {
        MainActivity main = home();
        GridView grid = main.findViewById(R.id.gv_item);
        assertEquals("电工电料", text(row(grid, 1), R.id.tv_item));
        // getRealCount is the number of backend slides, without the copies a looping banner adds.
        assertEquals(3, ((Banner<?, ?>) main.findViewById(R.id.adv_banner)).getRealCount());
        TextBannerView ticker = main.findViewById(R.id.tv_banner);
        assertEquals("电线选购避坑指南", ((TextView) ticker.getChildAt(0)).getText().toString());
        LinearLayout chips = main.findViewById(R.id.linearlayout);
        assertEquals(3, chips.getChildCount());
        assertEquals("断路器", text(chips.getChildAt(1), R.id.tv_hot_select));
        SlidingTabLayout tabs = main.findViewById(R.id.tl_seltct_type);
        assertEquals(2, tabs.getTabCount());
        assertEquals("政策解读", tabs.getTitleView(1).getText().toString());
        ListView news = column(main, 0);
        assertEquals(2, news.getAdapter().getCount());
        assertEquals("照明展会看点汇总", text(row(news, 0), R.id.tv_title));

        // Recreated (e.g. rotated): the restored column pages come back through the empty constructor.
        ActivityController<MainActivity> turned = Robolectric.buildActivity(MainActivity.class).setup();
        GridView icons = turned.get().findViewById(R.id.gv_item);
        // This waits for the grid before recreating, so the column fragments exist and are saved
        // with the state.
        waitUntil("the home page", () -> icons.getAdapter().getCount() == 9);
        turned.recreate();
        // The restored column is the first child fragment of the content_fragment host. Its list
        // having two rows shows it loaded its data again after restoration.
        Fragment restored = turned.get().getSupportFragmentManager().findFragmentById(R.id.content_fragment)
                .getChildFragmentManager().getFragments().get(0);
        assertEquals(2, ((ListView) restored.getView().findViewById(R.id.list)).getAdapter().getCount());
    }

    @Test
    public void iconGridOpensWhatEachIconNames() {
        MainActivity main = home();
        Intent category = clickIcon(main, 1);
        // Icon 1 opens results filtered by category, and the category id travels as the string
        // extra cate_id.
        assertEquals(SearchDetailActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("cate_id"));
        clickIcon(main, 2);
        waitUntil("the programs tab", () -> shown(main, ProgramFragment.class));
        // Icon 3 opens InformationActivity as a new screen, unlike icons 2 and 4, which only
        // switch tabs inside MainActivity.
        assertEquals(InformationActivity.class.getName(), clickIcon(main, 3).getComponent().getClassName());
        clickIcon(main, 4);
        waitUntil("the video tab", () -> shown(main, LiveFragment.class));
        assertEquals(SearchBrandActivity.class.getName(), clickIcon(main, 5).getComponent().getClassName());
        assertEquals("国产化", clickIcon(main, 6).getStringExtra("special_tag_id"));
        assertEquals("asc", clickIcon(main, 7).getStringExtra("store_sort"));
        // The same icon 8 leads to LoginActivity while logged out and to PowerComparisonActivity
        // after login(), so its target depends on the stored login state.
        assertEquals(LoginActivity.class.getName(), clickIcon(main, 8).getComponent().getClassName());
        login("13800138000");
        assertEquals(PowerComparisonActivity.class.getName(), clickIcon(main, 8).getComponent().getClassName());
    }

    @Test
    public void homeActionsOpenSearchLiveArticleAndFilteredColumn() {
        MainActivity main = home();
        click(main, R.id.tv_select_type2);
        // The -1 default tells a missing type extra apart from the expected value 1.
        assertEquals(1, shadowOf(main).getNextStartedActivity().getIntExtra("type", -1));
        click(main, R.id.lin_search);
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        ((LinearLayout) main.findViewById(R.id.linearlayout)).getChildAt(1).performClick();
        SearchDetailActivity results = next(main, SearchDetailActivity.class);
        ListView goods = results.findViewById(R.id.list);
        waitUntil("the keyword's goods", () -> goods.getAdapter().getCount() == 1);
        main.findViewById(R.id.tv_banner).performClick();
        // A ticker click opens the live detail screen, and the clicked entry's id is passed as a
        // string extra.
        assertEquals("11", next(main, LiveStreamingDetailActivity.class).getIntent().getStringExtra("id"));
        ListView news = column(main, 1);
        // Row 1 of column page 1 opens the article detail with that row's id, "7".
        news.performItemClick(null, 1, 1);
        assertEquals("7", next(main, InformationDetailActivity.class).getIntent().getStringExtra("id"));

        click(main, R.id.img_filter);
        // The intent object is kept and later passed to receiveResult, which lets the shadow match
        // the result to this request.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        InformationClassificationActivity filter = start(InformationClassificationActivity.class, pick);
        ListView left = filter.findViewById(R.id.list_left);
        waitUntil("the categories", () -> left.getAdapter().getCount() == 2);
        click(filter, R.id.tv_sure);
        // Pressing confirm before any category is chosen shows a toast and produces no result.
        assertEquals("请先选择类型", lastToast());
        pass(0);
        left.performItemClick(null, 1, 1);
        ExpandableListView right = filter.findViewById(R.id.lv_right_list);
        // The child row is built by calling the expandable adapter directly with no convertView,
        // and the grid inside it is clicked. There is no laid-out expandable list to tap.
        GridView leaves = right.getExpandableListAdapter().getChildView(0, 0, true, null, right).findViewById(R.id.grid_right);
        leaves.performItemClick(null, 1, 1);
        click(filter, R.id.tv_sure);
        // The result code is given as RESULT_OK, and the filter's own result intent carries the
        // choice.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        // The column shown as the news list reloads with the filter applied and drops from two
        // rows to one.
        waitUntil("the filtered column", () -> news.getAdapter().getCount() == 1);
        assertEquals("断路器能效与选型", text(row(news, 0), R.id.tv_title));
        SlidingTabLayout tabs = main.findViewById(R.id.tl_seltct_type);
        // The pager's current item must be the column the picked category belongs to, which is
        // checked by that tab's title.
        assertEquals("政策解读", tabs.getTitleView(((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem()).getText().toString());
    }

    @Test
    public void homeWithoutBackendSaysNetworkError() {
        // This is set before the activity starts so its first request fails and the network-error
        // toast is shown.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        MainActivity main = start(MainActivity.class);
        waitUntil("the error toast", () -> "网络异常".equals(lastToast()));
        // Logged in, the service button has no account to chat with yet: it does nothing.
        SharePreferenceUtils.putString(main, "token", "t1");
        click(main, R.id.lin_kf);
        // Null here means the click started no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void answersAfterTheAppClosedAreDropped() throws Exception {
        // The home tab's index, then the live and the mall tab's loads, answer only once the app has closed.
        for (int tab : new int[]{0, R.id.lin_live, R.id.lin_mall}) {
            // Tab 0 stands for the home tab, which loads on setup without a click. The ids are the
            // bottom-bar buttons whose loads are tested.
            ActivityController<MainActivity> closed = Robolectric.buildActivity(MainActivity.class);
            // setup, the tab click and destroy all run while the server state's monitor is held.
            synchronized (server.state()) {
                closed.setup();
                if (tab != 0) {
                    closed.get().findViewById(tab).performClick();
                }
                closed.pause().stop().destroy();
            }
            // This is called after the monitor is released so the held answers can be delivered to
            // the destroyed activity. The test passes when that throws nothing.
            settleRequests();
        }
    }
}
