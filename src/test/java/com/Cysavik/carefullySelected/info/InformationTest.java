package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.InformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.WebActivity;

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
        assertEquals(2, ((Banner) info.findViewById(R.id.banner)).getRealCount());
        waitUntil("page 1", () -> list.getAdapter().getCount() == 10);
        assertEquals("照明展会看点汇总", title(list, 0));
        pull(list.getRootView(), true);
        waitUntil("page 2", () -> list.getAdapter().getCount() == 13);
        pull(list.getRootView(), false);
        waitUntil("page 1 again", () -> list.getAdapter().getCount() == 10);
        pull(list.getRootView(), true);
        waitUntil("page 2 again", () -> list.getAdapter().getCount() == 13);
        String last = title(list, 12);
        tap(list, 12);
        InformationDetailActivity detail = next(info, InformationDetailActivity.class);
        waitUntil("the article", () -> last.equals(text(detail, R.id.tv_name)));
        assertEquals("资讯详情", text(detail, R.id.tv_title));
    }

    /** The list of the pager's tab at the given position, once the tab is shown. */
    static ListView tabList(InformationActivity info, int position) {
        ViewPager vp = info.findViewById(R.id.vp);
        waitUntil("the tabs", () -> vp.getAdapter() != null);
        vp.setCurrentItem(position);
        Fragment tab = ((FragmentPagerAdapter) vp.getAdapter()).getItem(position);
        waitUntil("the tab", () -> tab.getView() != null);
        return tab.getView().findViewById(R.id.list);
    }
}
