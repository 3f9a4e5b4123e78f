/*
 * Checks the brand screens against the test server: the searchable, paged brand grid, and the
 * brand detail with its introduction web page, related goods page and contacts screen. It also
 * covers state restore after recreation and the server-message and network-error toasts. Tests
 * copy or remove rows of the brands table before starting screens, and brand starts the detail
 * from a String id extra without waiting for it to load.
 */
package com.Cysavik.carefullySelected.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.BrandDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ContactDetailsActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchBrandActivity;
import com.Cysavik.carefullySelected.businessUi.fragment.BrandAboutGoodsFragment;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Brands: the list with search and paging, the detail with introduction, goods and contacts. */
public class BrandTest extends AppTest {

    private static BrandDetailActivity brand(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class).putExtra("id", id);
        return start(BrandDetailActivity.class, intent);
    }

    @Test
    public void brandListSearchesAndPages() {
        List<JsonObject> brands = server.state().table("brands");
        // Adds eight copies of brand index 3, with ids 100 to 107 and names 照明品牌0 to 7. With the
        // seeded brands there are 12, shown as 10 on page 1 and 2 on page 2.
        for (int i = 0; i < 8; i++) {
            JsonObject b = brands.get(3).deepCopy();
            b.addProperty("id", 100 + i);
            b.addProperty("brand_name", "照明品牌" + i);
            brands.add(b);
        }
        SearchBrandActivity list = start(SearchBrandActivity.class);
        GridView grid = list.findViewById(R.id.gv_brand);
        waitUntil("page 1", () -> grid.getAdapter().getCount() == 10);
        ((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoLoadMore();
        // Load-more is animated, so 2000 ms are passed before waiting for page 2.
        pass(2000);
        waitUntil("page 2", () -> grid.getAdapter().getCount() == 12);
        View search = list.findViewById(R.id.et_search);
        shadowOf(list).setCurrentFocus(search);
        type(list, R.id.et_search, "照明");
        // Only a key-up Enter is dispatched on the focused field. The search for 照明 then finds
        // just the 8 copies.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        waitUntil("the found brands", () -> grid.getAdapter().getCount() == 8);
        // Row 1 is 照明品牌1, so its detail gets the id "101".
        assertEquals("照明品牌1", text(grid.getAdapter().getView(1, null, grid), R.id.tv_brand_name));
        grid.performItemClick(null, 1, 1);
        assertEquals("101", next(list, BrandDetailActivity.class).getIntent().getStringExtra("id"));
    }

    @Test
    public void brandDetailShowsIntroductionGoodsAndContacts() {
        BrandDetailActivity detail = brand("1");
        waitUntil("the brand", () -> "明光".equals(text(detail.getWindow().getDecorView(), R.id.tv_brand_name)));
        assertEquals("mingguang.shop.test", text(detail.getWindow().getDecorView(), R.id.tv_brand_emall));
        // The pager's pages are read straight from its adapter. Page 0 holds a WebView on
        // /page/brand/1 and page 1 a goods list with two rows.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) detail.findViewById(R.id.vp)).getAdapter();
        assertEquals("相关产品", pages.getPageTitle(1));
        WebView intro = pages.getItem(0).getView().findViewById(R.id.web);
        assertTrue(shadowOf(intro).getLastLoadedUrl().endsWith("/page/brand/1"));
        ListView goods = pages.getItem(1).getView().findViewById(R.id.list);
        assertEquals(2, goods.getAdapter().getCount());
        assertEquals("LED筒灯 开孔7.5cm 嵌入式", text(goods.getAdapter().getView(1, null, goods), R.id.tv_name));
        goods.performItemClick(null, 1, 1);
        assertEquals("2", next(detail, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        // A fresh view of row 1 is built so that its spec button can be tapped. It opens goods 2's
        // guest PDF.
        goods.getAdapter().getView(1, null, goods).findViewById(R.id.tv_specification).performClick();
        assertTrue(next(detail, PDFViewActivity.class).getIntent().getStringExtra("path").endsWith("/file/spec_2_guest.pdf"));
        click(detail, R.id.tv_phone);
        ListView contacts = next(detail, ContactDetailsActivity.class).findViewById(R.id.list);
        assertEquals(2, contacts.getAdapter().getCount());
        assertEquals("020-81230002", text(contacts.getAdapter().getView(1, null, contacts), R.id.tv_phone));

        // Recreated (e.g. rotated): the restored pages come back through the empty constructor.
        ActivityController<BrandDetailActivity> turned = Robolectric.buildActivity(BrandDetailActivity.class, detail.getIntent()).setup();
        // The second instance is waited on before recreate, so its data has loaded before its
        // state is saved.
        waitUntil("the brand", () -> "明光".equals(text(turned.get().getWindow().getDecorView(), R.id.tv_brand_name)));
        turned.recreate();
        // After recreate, the restored BrandAboutGoodsFragment lists must still add up to the two
        // related goods.
        List<Fragment> restored = turned.get().getSupportFragmentManager().getFragments();
        assertEquals(2, restored.stream().filter(f -> f instanceof BrandAboutGoodsFragment)
                .mapToInt(f -> ((ListView) f.getView().findViewById(R.id.list)).getAdapter().getCount()).sum());
    }

    @Test
    public void brandScreensShowServerMessageOrNetworkError() {
        // Removing the first brand row leaves id 1 unknown, so the server answers with 品牌不存在.
        server.state().table("brands").remove(0);
        brand("1");
        waitUntil("the server's message", () -> "品牌不存在".equals(lastToast()));
        // An unreachable base URL makes the brand grid's first load end with 网络异常.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        start(SearchBrandActivity.class);
        waitUntil("the network error", () -> "网络异常".equals(lastToast()));
    }
}
