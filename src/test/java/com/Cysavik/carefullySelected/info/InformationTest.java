/*
 * Drives InformationActivity: its column tabs, the banner, paging through a column with pull-up
 * and pull-down, opening an article, and the category filter round trip. Tests reach a column's
 * list through tabList, which waits for the pager's adapter and the tab fragment's view. Paging
 * relies on addArticles(5, 11) adding eleven older copies, so column 0 grows from two articles to
 * thirteen. Those arrive as a page of ten and then a page of three.
 */
package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.InformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationClassificationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.junit.Test;

public class InformationTest extends InfoTestBase {

    @Test
    public void informationScreenShowsColumnTabsPagesAndOpensTheTappedArticle() {
        addArticles(5, 11);
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tv_information);
        InformationActivity info = next(main, InformationActivity.class);
        ListView list = tabList(info, 0);
        ViewPager vp = info.findViewById(R.id.vp);
        assertEquals("行业资讯", vp.getAdapter().getPageTitle(0));
        assertEquals("政策解读", vp.getAdapter().getPageTitle(1));
        Banner banner = info.findViewById(R.id.banner);
        assertEquals(2, banner.getRealCount());
        // The slide is built and bound through the banner adapter at adapter position 2 and
        // clicked directly, without a laid-out pager.
        RecyclerView.ViewHolder slide = banner.getAdapter().createViewHolder(banner.getViewPager2(), 0);
        banner.getAdapter().bindViewHolder(slide, 2);
        slide.itemView.performClick();
        Intent web = shadowOf(info).getNextStartedActivity();
        assertEquals("新国标解读", web.getStringExtra("title"));
        // A banner click starts a web screen with the slide's title and an article page URL.
        assertTrue(web.getStringExtra("url").endsWith("/page/article/7"));
        // The first page holds ten of the thirteen articles.
        waitUntil("page 1", () -> list.getAdapter().getCount() == 10);
        assertEquals("照明展会看点汇总", title(list, 0));
        // Pulling up loads page 2, adding the remaining 3 rows for 13 in total.
        pull(list.getRootView(), true);
        waitUntil("page 2", () -> list.getAdapter().getCount() == 13);
        // Refreshing drops back to the first page of ten.
        pull(list.getRootView(), false);
        waitUntil("page 1 again", () -> list.getAdapter().getCount() == 10);
        pull(list.getRootView(), true);
        waitUntil("page 2 again", () -> list.getAdapter().getCount() == 13);
        pull(list.getRootView(), true);
        // Loading more once all 13 rows are shown adds no rows and shows the end-of-list toast.
        assertEquals("加载到底部", lastToast());
        // The title is read before the tap so the detail screen's name can be compared with it.
        String last = title(list, 12);
        tap(list, 12);
        InformationDetailActivity detail = next(info, InformationDetailActivity.class);
        waitUntil("the article", () -> last.equals(text(detail, R.id.tv_name)));
        assertEquals("资讯详情", text(detail, R.id.tv_title));
    }

    @Test
    public void categoryFilterReloadsItsTab() {
        InformationActivity info = start(InformationActivity.class);
        // Tab 1 shows two articles before any filter is applied.
        ListView list = tabList(info, 1);
        waitUntil("the tab", () -> list.getAdapter().getCount() == 2);
        click(info, R.id.img_filter);
        Intent asked = shadowOf(info).getNextStartedActivityForResult().intent;
        InformationClassificationActivity filter = start(InformationClassificationActivity.class, asked);
        ListView left = filter.findViewById(R.id.list_left);
        waitUntil("the categories", () -> left.getAdapter().getCount() == 2);
        assertEquals("政策解读", text(left, 1, R.id.tv_text));
        click(filter, R.id.tv_sure);
        // Confirming with nothing chosen shows a toast and returns no result.
        assertEquals("请先选择类型", lastToast());
        tap(left, 1);
        ExpandableListView right = filter.findViewById(R.id.lv_right_list);
        GridView leaves = right.getExpandableListAdapter().getChildView(0, 0, true, null, right).findViewById(R.id.grid_right);
        assertEquals("能效", text(leaves, 1, R.id.tv_text));
        tap(leaves, 1);
        tap(left, 0); // another column shown: the pick in 政策解读 still decides the result
        click(filter, R.id.tv_sure);
        // The result is handed back with the filter activity's own result code and intent.
        shadowOf(info).receiveResult(asked, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        waitUntil("the filtered tab", () -> list.getAdapter().getCount() == 1);
        assertEquals("断路器能效与选型", title(list, 0));
        // The refresh layout is found three parents above the list, so a change in that nesting
        // breaks this cast.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent().getParent().getParent();
        pull(refresh, false);
        waitUntil("the refresh", () -> {
            pass(100);
            return refresh.getState() == RefreshState.None;
        });
        // A refresh keeps the filter, so the tab still shows the single matching article.
        assertEquals(1, list.getAdapter().getCount());
    }

    /** The list of the pager's tab at the given position, once the tab is shown. */
    static ListView tabList(InformationActivity info, int position) {
        ViewPager vp = info.findViewById(R.id.vp);
        // The pager's adapter is set only once the columns have loaded, so getItem before this
        // would fail.
        waitUntil("the tabs", () -> vp.getAdapter() != null);
        vp.setCurrentItem(position);
        Fragment tab = ((FragmentPagerAdapter) vp.getAdapter()).getItem(position);
        // The fragment's view exists only once it has been created for the shown page, which is
        // why setCurrentItem comes first.
        waitUntil("the tab", () -> tab.getView() != null);
        return tab.getView().findViewById(R.id.list);
    }
}
