/*
 * Drives the collect flow against the test server: collecting and un-collecting goods on detail
 * pages, reading the results in the my-collections list, and picking collected goods for a
 * comparison. Some tests clear or extend the server's collections table before logging in. Each
 * test then starts activities and asserts on toasts, row titles and the collect icon resource. The
 * two static helpers turn a list into one comma-joined string of titles and wait for a given row
 * count, so each assertion compares a whole list in its displayed order.
 */
package com.Cysavik.carefullySelected.detail;

import static com.Cysavik.carefullySelected.detail.GoodsDetailTest.collectIcon;
import static com.Cysavik.carefullySelected.detail.GoodsDetailTest.detail;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.ComparisonDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyCollectActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PowerComparisonActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SelectPowerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Collecting goods, my collections and the comparison of collected goods. */
public class CollectTest extends AppTest {

    /** The goods titles of a list's rows. */
    static String titles(AdapterView<?> list) {
        List<String> l = new ArrayList<>();
        // Loops over the adapter's count rather than the visible children, so every row is read.
        // An empty adapter gives an empty string.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            l.add(text(row(list, i), R.id.tv_name));
        }
        return String.join(", ", l);
    }

    /**
     * Waits until the list has exactly rows entries and returns it. The check reads getAdapter()
     * on every try, so the list must already have an adapter when this is called.
     */
    static AdapterView<?> collections(MyCollectActivity mine, int rows) {
        AdapterView<?> list = mine.findViewById(R.id.list_collect);
        waitUntil("my collections", () -> list.getAdapter().getCount() == rows);
        return list;
    }

    @Test
    public void collectAndUncollectAreListedInMyCollections() {
        login("13800138000");
        // Goods 2 starts out uncollected for this member. One click shows the 收藏成功 toast and
        // switches the icon to g_collect_2. Goods 1 starts collected, so the same click shows 取消成功
        // and g_collect_1.
        GoodsDetailActivity tube = detail("2");
        click(tube, R.id.lin_collection);
        waitUntil("the collect", () -> "收藏成功".equals(lastToast()));
        assertEquals(R.mipmap.g_collect_2, collectIcon(tube));
        GoodsDetailActivity lamp = detail("1");
        click(lamp, R.id.lin_collection);
        waitUntil("the un-collect", () -> "取消成功".equals(lastToast()));
        assertEquals(R.mipmap.g_collect_1, collectIcon(lamp));

        // Before these clicks the list held 86型墙壁开关 and LED吸顶灯, as the next test shows. Collecting
        // goods 2 (LED筒灯) and dropping goods 1 leaves two rows again, and the newly collected one
        // is listed first.
        AdapterView<?> list = collections(start(MyCollectActivity.class), 2);
        assertEquals("LED筒灯 开孔7.5cm 嵌入式, 86型墙壁开关 一开单控", titles(list));
    }

    @Test
    public void myCollectionsFromTheMyTabOpenGoodsAndComparison() {
        login("13800138000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.lin_myself);
        click(main, R.id.lin_my_collection);
        MyCollectActivity mine = next(main, MyCollectActivity.class);
        AdapterView<?> list = collections(mine, 2);
        assertEquals("86型墙壁开关 一开单控, LED吸顶灯 圆形卧室灯", titles(list));
        // Position 1 is the second row, LED吸顶灯. Its detail page gets the String id extra "1".
        list.performItemClick(null, 1, 1);
        assertEquals("1", next(mine, GoodsDetailActivity.class).getIntent().getStringExtra("id"));
        // With collections present, the comparison button navigates instead of showing a toast.
        // The next test covers the empty case.
        click(mine, R.id.tv_power_comparison);
        next(mine, PowerComparisonActivity.class);
    }

    @Test
    public void comparisonNeedsACollection() {
        // Emptying the collections table makes the list show its no-data view. The comparison
        // button then only shows 请先收藏产品.
        server.state().table("collections").clear();
        login("13800138000");
        MyCollectActivity mine = start(MyCollectActivity.class);
        waitUntil("the empty list", () -> mine.findViewById(R.id.lin_nodata).getVisibility() == View.VISIBLE);
        click(mine, R.id.tv_power_comparison);
        assertEquals("请先收藏产品", lastToast());
    }

    @Test
    public void compareTwoCollectedGoodsOfOneCategory() {
        // Adds a collection of item 2 (LED筒灯) for member 1. Together with the two seeded rows, the
        // picker lists three goods, with this one first.
        JsonObject tube = new JsonObject();
        tube.addProperty("id", 3);
        tube.addProperty("member_id", 1);
        tube.addProperty("item_id", 2);
        server.state().table("collections").add(tube);
        login("13800138000");
        PowerComparisonActivity power = start(PowerComparisonActivity.class);
        // Comparing before any goods are added is refused with a toast.
        click(power, R.id.tv_comparison);
        assertEquals("请先添加产品", lastToast());

        // A one-slot array lets the lambda hand the captured Intent back, because a lambda can
        // only capture effectively final locals.
        Intent[] pick = new Intent[1];
        // The add button is clicked again on every check. Its started Intent carries the info
        // extra only once the collected goods have loaded. The first Intent that has it is kept,
        // and the picker is started from it by hand.
        waitUntil("the collected goods", () -> {
            click(power, R.id.tv_add_power);
            pick[0] = shadowOf(power).getNextStartedActivity();
            return pick[0].getSerializableExtra("info") != null;
        });
        SelectPowerActivity select = start(SelectPowerActivity.class, pick[0]);
        AdapterView<?> goods = select.findViewById(R.id.list_goods);
        assertEquals("LED筒灯 开孔7.5cm 嵌入式, 86型墙壁开关 一开单控, LED吸顶灯 圆形卧室灯", titles(goods));
        // Rows 0 and 1 are of different categories, so selecting row 1 after row 0 is refused. Row
        // 2 matches row 0, which gives the two lamps listed on the comparison screen.
        row(goods, 0).performClick();
        row(goods, 1).performClick();
        assertEquals("选择类型不匹配", lastToast());
        row(goods, 2).performClick();
        click(select, R.id.tv_sure);
        // The picker was started by hand, so its result code and Intent are fed back to the
        // comparison screen for the original request Intent.
        shadowOf(power).receiveResult(pick[0], shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("照明灯具对比", text(power, R.id.tv_title));
        assertEquals("LED筒灯 开孔7.5cm 嵌入式, LED吸顶灯 圆形卧室灯", titles(power.findViewById(R.id.list_power)));

        click(power, R.id.tv_comparison);
        ComparisonDetailActivity table = next(power, ComparisonDetailActivity.class);
        // On this screen tv_name carries the product count, so 共2产品 shows that both goods have
        // arrived.
        waitUntil("the comparison", () -> text(table, R.id.tv_name).equals("共2产品"));
        assertEquals("照明灯具对比", text(table, R.id.tv_title));
        // The comparison has one header row per spec and one recycler item per compared product.
        assertEquals("品牌 型号 开孔 功率 色温", GoodsDetailTest.texts(table.findViewById(R.id.lin), R.id.tv_text));
        assertEquals(2, ((RecyclerView) table.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
