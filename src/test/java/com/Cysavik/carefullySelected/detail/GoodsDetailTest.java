/*
 * Exercises the goods detail screen against the test server. It covers the loaded fields, the
 * image viewer, the sku picker popup with its tier prices and stock checks, the attribute and
 * supplier dialogs, paged and filtered reviews, cart, share, chat, related lists, guest redirects
 * to login and error toasts. CollectTest reuses the static helpers: detail starts the screen from
 * a String id extra and waits for the name, picker opens the sku popup, and plus, quantity and
 * totals work on its rows. Clicks on popup views go through the local click(View, int), which
 * idles the main looper before the next assertion.
 */
package com.Cysavik.carefullySelected.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsEvaluationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.fragment.MallFragment;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Goods detail: the page, the sku picker, reviews, cart, sharing, asking, related lists. */
public class GoodsDetailTest extends AppTest {

    /** The text of view id in each row (child) of a container, joined by spaces. */
    static String texts(ViewGroup rows, int id) {
        // Reads only direct children, in layout order, and a container with no children gives an
        // empty string. For spec rows 24W and 36W the result is "24W 36W".
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            l.add(text(rows.getChildAt(i), id));
        }
        return String.join(" ", l);
    }

    /**
     * Returns the mipmap id that the collect ImageView's drawable was created from, so tests can
     * compare it with R.mipmap ids. Per the assertions, g_collect_2 means collected and
     * g_collect_1 means not collected.
     */
    static int collectIcon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.img_collect)).getDrawable()).getCreatedFromResId();
    }

    /** The detail page as the goods lists open it: a String "id" extra. */
    static GoodsDetailActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity a = start(GoodsDetailActivity.class, intent);
        // A non-empty goods name is taken as the sign that the detail has loaded. The unknown-id
        // test therefore starts the screen directly, because its name stays empty.
        waitUntil("the detail", () -> !text(a, R.id.tv_goods_name).isEmpty());
        return a;
    }

    /** Opens the sku picker with one of its buttons. */
    static View picker(Activity a, int button) {
        // The click on an activity goes through AppTest's click. popup() then supplies the view of
        // the popup that was opened.
        click(a, button);
        return popup();
    }

    static void plus(ViewGroup rows, int row) {
        // Presses the plus button of one sku row. The shown assertions expect one unit per press,
        // or a 商品缺货 toast when the sku is out of stock.
        rows.getChildAt(row).findViewById(R.id.tv_add).performClick();
    }

    /** Types a quantity into a sku row as the user does: focus, digits, focus elsewhere. */
    static void quantity(View row, String n) {
        EditText e = row.findViewById(R.id.tv_num);
        // Focus is taken first and cleared last, so any check tied to focus runs as it does for
        // the user. On goods 2, typing 3 ends as 10 with the 10个起批 toast.
        e.requestFocus();
        e.setText(n);
        e.clearFocus();
    }

    /** The picker's "已选" count and "合计" price. */
    static String totals(View pop) {
        // The totals bar is the popup root's third child. Its tv_num is the selected count and its
        // tv_price the sum of quantity times row price. For example, 1×89.00 + 12×112.00 gives 13
        // and 1433.0.
        View bar = ((ViewGroup) pop).getChildAt(2);
        return text(bar, R.id.tv_num) + " " + text(bar, R.id.tv_price);
    }

    static View mall(MainActivity main) {
        // Searches the fragments currently attached to MainActivity and fails the test if none is
        // a MallFragment.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mall tab");
    }

    @Test
    public void detailShowsGoodsFromTheMall() {
        // Adds a video file to goods 1 before the screen loads. Its banner is then expected to
        // hold 4 entries, while goods 2, which has no video, reaches 2/2 at its second entry.
        server.state().byId("goods", 1).addProperty("video_file", "/file/goods1.mp4");
        login("13800138000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.lin_mall);
        AdapterView<?> list = mall(main).findViewById(R.id.list);
        // Waits for an adapter with more than one row, so the row clicked next exists.
        waitUntil("the mall list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 0, 0);
        GoodsDetailActivity a = next(main, GoodsDetailActivity.class);
        waitUntil("the detail", () -> !text(a, R.id.tv_goods_name).isEmpty());

        assertEquals("LED吸顶灯 圆形卧室灯", text(a, R.id.tv_goods_name));
        // The three tier prices, each followed by its quantity range, are read as one string.
        assertEquals("89.00 1个起批 85.00 10-50个 80.00 ≥50个", text(a, R.id.tv_price1) + " " + text(a, R.id.tv_price_num1) + " "
                + text(a, R.id.tv_price2) + " " + text(a, R.id.tv_price_num2) + " " + text(a, R.id.tv_price3) + " " + text(a, R.id.tv_price_num3));
        assertEquals("MG-XD24 明光 广东中山 ≥1", text(a, R.id.tv_sx_1) + " " + text(a, R.id.tv_sx_2) + " " + text(a, R.id.tv_sx_3) + " " + text(a, R.id.tv_sx_4));
        assertEquals("明光照明旗舰店", text(a, R.id.tv_company));
        assertEquals("4个规格型号可以选", text(a, R.id.tv_select_specification));
        assertEquals("3", text(a, R.id.tv_shopping_cart_num));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_shopping_cart_num).getVisibility());
        assertEquals("品牌 型号 功率 色温", texts(a.findViewById(R.id.lin_goods_spe), R.id.tv_name));
        LinearLayout banner = a.findViewById(R.id.linearlayout);
        assertEquals(4, banner.getChildCount());
        banner.getChildAt(2).performClick();
        // The viewer is a dialog fragment. Idling lets its transaction commit so that
        // findFragmentByTag can find it.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment viewer = a.getSupportFragmentManager().findFragmentByTag("LookImgAndMp4Dialog");
        // Entry index 2 shows as 3/4, because the counter is one-based.
        assertEquals("3/4", text(viewer.getView(), R.id.tv_num));
        GoodsDetailActivity noVideo = detail("2");
        ((LinearLayout) noVideo.findViewById(R.id.linearlayout)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/2", text(noVideo.getSupportFragmentManager().findFragmentByTag("LookImgAndMp4Dialog").getView(), R.id.tv_num));
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.lin_detail_img)).getChildCount());
        AdapterView<?> reviews = a.findViewById(R.id.list_evaluation);
        assertEquals(2, reviews.getAdapter().getCount());
        assertEquals("等了很久才到货。", text(row(reviews, 0), R.id.tv_evaluation));
        assertEquals(1, ((ViewGroup) row(reviews, 1).findViewById(R.id.lin_img)).getChildCount());
        assertEquals(R.mipmap.g_collect_2, collectIcon(a));
        AdapterView<?> related = a.findViewById(R.id.list_about_goods);
        assertEquals(3, related.getAdapter().getCount());

        // Goods 4 is priced on negotiation: the first price text is replaced and the selling bar
        // is hidden. Goods 6 shows the stop-selling bar instead.
        GoodsDetailActivity negotiable = detail("4");
        assertEquals("价格面议", text(negotiable, R.id.tv_price1));
        assertEquals(View.GONE, negotiable.findViewById(R.id.lin_selling).getVisibility());
        assertEquals(R.mipmap.g_collect_1, collectIcon(negotiable));
        assertEquals(View.VISIBLE, detail("6").findViewById(R.id.lin_stop_selling).getVisibility());
    }

    @Test
    public void specTagsNarrowSkusAndQuantityPicksTierPrice() {
        GoodsDetailActivity a = detail("1");
        View pop = picker(a, R.id.tv_select_specification);
        ViewGroup rows = pop.findViewById(R.id.lin2);
        // Before a tag is chosen, the rows carry bare values.
        assertEquals("24W 36W", texts(rows, R.id.tv_name));
        ViewGroup tags = pop.findViewById(R.id.id_flowlayout);
        // Each flow-layout tag switches to its own set of skus. Tag 1's rows are prefixed with 功率
        // and show 交期7天 and 5个可售. Tag 0's rows show 200 and 150 in stock.
        tags.getChildAt(1).performClick();
        assertEquals("功率:24W 功率:36W", texts(rows, R.id.tv_name));
        assertEquals("交期7天 5个可售", texts(rows, R.id.tv_ask));
        tags.getChildAt(0).performClick();
        assertEquals("200个可售 150个可售", texts(rows, R.id.tv_ask));

        // Row 0 gets 1 unit by plus and row 1 gets 12 typed units. This gives the unit prices
        // 89.00 and 112.00, and the totals 13 and 1433.0 (89 + 12×112).
        plus(rows, 0);
        quantity(rows.getChildAt(1), "12");
        assertEquals("89.00 112.00", texts(rows, R.id.tv_price));
        assertEquals("13 1433.0", totals(pop));
        click(pop, R.id.tv_sure);

        View again = picker(a, R.id.tv_select_specification);
        // Reopening after 确定 restores the confirmed counts 1 and 12.
        assertEquals("1 12", texts(again.findViewById(R.id.lin2), R.id.tv_num));
        plus(again.findViewById(R.id.lin2), 0);
        click(again, R.id.img_exit); // closed without 确定: the chosen counts stay
        assertEquals("1 12", texts(picker(a, R.id.tv_select_specification).findViewById(R.id.lin2), R.id.tv_num));

        GoodsDetailActivity threeDimensions = detail("5");
        // Goods 5 has more spec dimensions, yet the picker still lists two row names.
        assertEquals("2200W 3500W", texts(picker(threeDimensions, R.id.tv_select_specification).findViewById(R.id.lin2), R.id.tv_name));
    }

    @Test
    public void pickerRefusesOutOfStockBelowMinimumAndEmptyChoice() {
        // Goods 3 has three single-attribute rows and row 2 is out of stock. Plus therefore
        // selects nothing, and 确定 is refused with 请先选择商品规格.
        GoodsDetailActivity wire = detail("3");
        View pop = picker(wire, R.id.tv_select_specification);
        ViewGroup rows = pop.findViewById(R.id.lin2);
        assertEquals("单属性 单属性 单属性", texts(rows, R.id.tv_name));
        plus(rows, 2);
        assertEquals("商品缺货", lastToast());
        click(pop, R.id.tv_sure);
        assertEquals("请先选择商品规格", lastToast());

        GoodsDetailActivity lamp = detail("2");
        View row = ((ViewGroup) picker(lamp, R.id.tv_select_specification).findViewById(R.id.lin2)).getChildAt(0);
        // A quantity below the minimum order is raised to 10 with a toast, and the row then shows
        // the price 12.50.
        quantity(row, "3");
        assertEquals("10个起批", lastToast());
        assertEquals("10 12.50", text(row, R.id.tv_num) + " " + text(row, R.id.tv_price));
    }

    @Test
    public void attributesSupplierCardAndSpecSheetForGuestAndMember() {
        GoodsDetailActivity a = detail("1");
        click(a, R.id.lin_attributes);
        View attrs = popup();
        assertEquals("MG-XD24 明光 广东中山 ≥1", text(attrs, R.id.tv1) + " " + text(attrs, R.id.tv2) + " " + text(attrs, R.id.tv3) + " " + text(attrs, R.id.tv4));
        click(a, R.id.tv_company);
        // The supplier card is a Dialog. Its root view is reached through a known child so that
        // all its fields can be read.
        View card = ShadowDialog.getLatestDialog().findViewById(R.id.tv_company_name).getRootView();
        assertEquals("明光照明旗舰店 50000 张明 020-81230000", text(card, R.id.tv_company_name) + " " + text(card, R.id.tv_money) + " "
                + text(card, R.id.tv_people) + " " + text(card, R.id.tv_phone));
        click(a, R.id.tv_rule_book);
        // As a guest, goods 1's spec sheet link ends in _guest.pdf.
        assertTrue(next(a, PDFViewActivity.class).getIntent().getStringExtra("path").endsWith("/file/spec_1_guest.pdf"));

        GoodsDetailActivity wire = detail("3");
        click(wire, R.id.tv_company);
        // On goods 3's card the money row is hidden.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.lin_money).getVisibility());
        // The login happens after the wire screen has loaded. The next tap still gets the member
        // path spec_3.pdf without a restart.
        login("13800138000");
        click(wire, R.id.tv_rule_book);
        assertTrue(next(wire, PDFViewActivity.class).getIntent().getStringExtra("path").endsWith("/file/spec_3.pdf"));
    }

    @Test
    public void reviewsTabsAndPaging() {
        // Adds 9 five-star comments for goods 1, with ids 100 to 108 and rising times. With the
        // seeded reviews the total is 13, so the first page shows 10 and the second the last 3.
        for (int k = 0; k < 9; k++) {
            JsonObject c = new JsonObject();
            c.addProperty("id", 100 + k);
            c.addProperty("item_id", 1);
            c.addProperty("average", "5.0");
            c.addProperty("desc", "好评" + k);
            c.addProperty("add_time", 1700000000 + k);
            server.state().table("comments").add(c);
        }
        GoodsDetailActivity a = detail("1");
        click(a, R.id.tv_look_evaluation_all);
        GoodsEvaluationDetailActivity r = next(a, GoodsEvaluationDetailActivity.class);
        AdapterView<?> list = r.findViewById(R.id.list);
        waitUntil("page 1", () -> list.getAdapter().getCount() == 10);
        assertEquals("13条评价 晒图(2) 好评(11) 中评(1) 差评(1)", text(r, R.id.tv_title) + " " + text(r, R.id.tab2) + " "
                + text(r, R.id.tab3) + " " + text(r, R.id.tab4) + " " + text(r, R.id.tab5));
        ((SmartRefreshLayout) r.findViewById(R.id.refreshLayout)).autoLoadMore();
        // autoLoadMore is animated, so time is passed before waiting for the rows of page 2.
        pass(3000);
        waitUntil("page 2", () -> list.getAdapter().getCount() == 13);
        // tab2 filters to the 2 reviews with pictures and tab5 to the 1 bad review.
        click(r, R.id.tab2);
        waitUntil("the reviews with pictures", () -> list.getAdapter().getCount() == 2);
        click(r, R.id.tab5);
        waitUntil("the bad reviews", () -> list.getAdapter().getCount() == 1);
        assertEquals("等了很久才到货。", text(row(list, 0), R.id.tv_evaluation));
    }

    @Test
    public void addToCartShowsTheNewCartCount() {
        login("13800138000");
        GoodsDetailActivity a = detail("1");
        View pop = picker(a, R.id.tv_add_car);
        ViewGroup rows = pop.findViewById(R.id.lin2);
        // Adds one unit each of sku rows 0 and 1. The badge goes from 3 to 4 lines, so one sku was
        // already in the cart and its count grew, while 1001x1 is appended at the end.
        plus(rows, 0);
        plus(rows, 1);
        click(pop, R.id.tv_sure);
        waitUntil("the badge", () -> text(a, R.id.tv_shopping_cart_num).equals("4"));
        assertEquals("加入购物车成功", lastToast());
        List<String> lines = new ArrayList<>();
        for (JsonObject c : server.state().table("cart")) {
            lines.add(c.get("sku_id").getAsInt() + "x" + c.get("nums").getAsInt());
        }
        assertEquals("[1002x2, 1006x20, 1009x2, 1001x1]", lines.toString());
    }

    @Test
    public void shareSheetHandsTheGoodsToShareSdk() {
        GoodsDetailActivity a = detail("1");
        // Opens the share sheet twice and picks a different target each time. The final count
        // expects one 分享成功的回调 log under tag leverageurl per target.
        for (int target : new int[]{R.id.lin_tab1, R.id.lin_tab3}) {
            click(a, R.id.img_share);
            waitUntil("the share sheet", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null
                    && shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
            click(popup(), target);
        }
        assertEquals(2, ShadowLog.getLogsForTag("leverageurl").stream().filter(l -> l.msg.equals("分享成功的回调")).count());
    }

    @Test
    public void askOpensTheSuppliersChat() {
        login("13800138000");
        click(detail("1"), R.id.tv_ask_order);
        // ContactUtils keeps the last chat that was opened. Goods 1 opens service1 with type 1 and
        // goods 3 opens service2.
        assertEquals("service1 1", ContactUtils.lastChatId + " " + ContactUtils.lastChatType);
        click(detail("3"), R.id.tv_ask_order);
        assertEquals("service2", ContactUtils.lastChatId);
    }

    @Test
    public void relatedProgramsInformationVideosAndGoods() {
        GoodsDetailActivity a = detail("1");
        click(a, R.id.tv_about_fangan);
        AboutGoodsAndInformationAndLiveDetailActivity programs = next(a, AboutGoodsAndInformationAndLiveDetailActivity.class);
        AdapterView<?> list = programs.findViewById(R.id.list);
        // Goods 1 has two related programs. Row 1 starts InformationDetailActivity with id 2 and
        // key program.
        assertEquals("相关方案 2", text(programs, R.id.tv_title) + " " + list.getAdapter().getCount());
        list.performItemClick(null, 1, 1);
        Intent article = shadowOf(programs).getNextStartedActivity();
        assertEquals(InformationDetailActivity.class.getName() + " 2 program", article.getComponent().getClassName() + " "
                + article.getStringExtra("id") + " " + article.getStringExtra("key"));
        click(a, R.id.tv_about_information);
        AboutGoodsAndInformationAndLiveDetailActivity news = next(a, AboutGoodsAndInformationAndLiveDetailActivity.class);
        assertEquals("相关资讯 1", text(news, R.id.tv_title) + " " + ((AdapterView<?>) news.findViewById(R.id.list)).getAdapter().getCount());

        click(a, R.id.tv_about_live);
        AboutGoodsAndInformationAndLiveDetailActivity videos = next(a, AboutGoodsAndInformationAndLiveDetailActivity.class);
        ((AdapterView<?>) videos.findViewById(R.id.gv_live_list)).performItemClick(null, 0, 0);
        LiveStreamingDetailActivity live = next(videos, LiveStreamingDetailActivity.class);
        waitUntil("the video page", () -> !text(live, R.id.tv_speck_name).isEmpty());
        click(live, R.id.tv_about_goods);
        AboutGoodsAndInformationAndLiveDetailActivity goods = next(live, AboutGoodsAndInformationAndLiveDetailActivity.class);
        AdapterView<?> grid = goods.findViewById(R.id.gv_goods_list);
        // The video page's related goods grid has two entries, and its second opens a detail page
        // for LED筒灯.
        assertEquals("相关产品 2", text(goods, R.id.tv_title) + " " + grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);
        GoodsDetailActivity second = next(goods, GoodsDetailActivity.class);
        waitUntil("the second goods", () -> text(second, R.id.tv_goods_name).startsWith("LED筒灯"));
    }

    @Test
    public void guestIsSentToLoginForCartCollectAskAndCartPage() {
        GoodsDetailActivity a = detail("1");
        // Each guarded action, tapped as a guest, starts LoginActivity. getNextStartedActivity
        // consumes the Intent, so each iteration checks only its own tap.
        for (int id : new int[]{R.id.tv_add_car, R.id.lin_collection, R.id.tv_ask_order, R.id.img_car, R.id.tv_buy}) {
            click(a, id);
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void detailShowsServerMessageAndNetworkError() {
        // The server has no goods 99, so only its message toast appears and the name stays empty.
        GoodsDetailActivity missing = start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "99"));
        waitUntil("the message", () -> "商品不存在".equals(lastToast()));
        assertEquals("", text(missing, R.id.tv_goods_name));
        click(missing, R.id.lin_attributes); // no goods to show: the taps do nothing
        click(missing, R.id.tv_select_specification);
        // Port 1 on localhost refuses connections, so the next detail load ends with the 网络异常
        // toast.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        start(GoodsDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1"));
        waitUntil("the network error", () -> "网络异常".equals(lastToast()));
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        // Idling runs the work the click posted, such as showing a popup or a fragment, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
