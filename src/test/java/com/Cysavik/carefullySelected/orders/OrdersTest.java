/*
 * Checks the my-orders screens against orders seeded in the shared test server: the status tabs,
 * badges and paging, the order detail, cancelling and refunds, receipt, offline payment details,
 * buying again, logistics and invoices. Most tests log in as member 1 and open MyOrderActivity
 * with a type extra, then wait for rows, because lists and details load asynchronously. Tests set
 * up a state by editing server rows through order(id) before opening a screen, and read the rows
 * back afterwards to see what the app sent. The page and popup helpers read whatever is on show,
 * so their results depend on the actions just before them.
 */
package com.Cysavik.carefullySelected.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.BillInformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LookLogisticsActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyEvaluationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyOrderActivity;
import com.Cysavik.carefullySelected.businessUi.activity.OrderDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.OrderPayActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ShopingCartActivity;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * My orders against the seeded orders of member 1, newest first in the list:
 * 6 finish, 5 dead, 4 finish (3 goods), 3 paid+shipped, 2 paid+unshipped with invoice, 1 unpaid.
 */
public class OrdersTest extends AppTest {

    /** Logs in and opens MyOrderActivity as the my tab does: type 0 全部, 1 待支付, 2 待收货. */
    private MyOrderActivity orders(int type) {
        login("13800138000");
        return start(MyOrderActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyOrderActivity.class).putExtra("type", type));
    }

    /** Opens an order's detail as the list rows do (id as text), once it has loaded. */
    private static OrderDetailActivity detail(int id) {
        // The id travels as a string extra, as the list rows send it.
        return loaded(start(OrderDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "" + id)));
    }

    private static OrderDetailActivity loaded(OrderDetailActivity detail) {
        // A non-empty order number is taken as the sign that the detail has loaded.
        waitUntil("the detail", () -> !text(detail, R.id.tv_order_sn).isEmpty());
        return detail;
    }

    /** The order tab on show (its SmartRefreshLayout). */
    private static View page(MyOrderActivity orders) {
        ViewPager vp = orders.findViewById(R.id.vp);
        // getItem of the pager adapter gives the fragment of the current page. Its view is the
        // SmartRefreshLayout that the paging checks cast to.
        return ((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView();
    }

    /** The list of the order tab on show, once it has rows. */
    private static ListView list(MyOrderActivity orders) {
        ListView list = page(orders).findViewById(R.id.list);
        waitUntil("the orders", () -> list.getAdapter().getCount() > 0);
        return list;
    }

    private static void tap(View row, int id) {
        row.findViewById(id).performClick();
    }

    private JsonObject order(int id) {
        return server.state().byId("orders", id);
    }

    /** The cancel popup on show, once its reasons have come. */
    private static View reasons() {
        // The popup shows only once its reasons have arrived, so the wait is on the application's
        // latest popup window showing.
        waitUntil("the reasons", () -> {
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing();
        });
        return popup();
    }

    /** Picks a reason row (10 = other, with the typed text) in the cancel popup and confirms. */
    private static void cancelWith(int reason, String other) {
        View popup = reasons();
        ((ViewGroup) popup.findViewById(R.id.lin)).getChildAt(reason).performClick();
        ((TextView) popup.findViewById(R.id.et_mark)).setText(other);
        popup.findViewById(R.id.tv_sure).performClick();
    }

    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, so a copy must have been made first.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void myOrdersByStatusWithBadgesAndPaging() {
        // Six copies of order 1 get fresh ids, so member 1 has 12 orders. The list then needs a
        // page of 10 and a page of 2, and 7 orders are unpaid: order 1 and its copies.
        for (int k = 0; k < 6; k++) {
            JsonObject copy = order(1).deepCopy();
            copy.addProperty("id", server.state().nextId());
            server.state().table("orders").add(copy);
        }
        login("13800138000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.lin_myself);
        click(main, R.id.tv_tab4);
        MyOrderActivity orders = next(main, MyOrderActivity.class);
        View my = main.getWindow().getDecorView();
        // The badges are awaited on tv4 reaching 12 before the others are read.
        waitUntil("the badges", () -> text(my, R.id.tv4).equals("12"));
        assertEquals("7", text(my, R.id.tv1));
        assertEquals("2", text(my, R.id.tv2));
        ListView all = list(orders);
        assertEquals(10, all.getAdapter().getCount());
        ((SmartRefreshLayout) page(orders)).autoLoadMore();
        pass(2000);
        waitUntil("page 2", () -> all.getAdapter().getCount() == 12);
        // The copies are newest, so rows 10 and 11 on page 2 are order 2 (paid, unshipped, with an
        // invoice) and order 1 (unpaid).
        View paid = row(all, 10);
        assertEquals("待收货", text(paid, R.id.tv_status));
        assertEquals("远航电工专营店", text(paid, R.id.tv_name));
        assertEquals("251", text(paid, R.id.tv_price_1));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_look_bill).getVisibility());
        assertEquals("待付款", text(row(all, 11), R.id.tv_status));
        assertEquals("去支付", text(row(all, 11), R.id.tv_go_pay));

        ((ViewPager) orders.findViewById(R.id.vp)).setCurrentItem(2);
        ListView receiving = list(orders);
        assertEquals(2, receiving.getAdapter().getCount());
        assertEquals(View.VISIBLE, row(receiving, 0).findViewById(R.id.tv_sure_receipt).getVisibility());
        assertEquals(View.VISIBLE, row(receiving, 1).findViewById(R.id.tv_exit_order).getVisibility());
    }

    @Test
    public void orderDetail() {
        MyOrderActivity orders = orders(0);
        ListView all = list(orders);
        // Row 2 of the full list is order 4, the finished order with three goods.
        row(all, 2).performClick();
        OrderDetailActivity done = loaded(next(orders, OrderDetailActivity.class));
        ListView goods = done.findViewById(R.id.list);
        assertEquals(3, goods.getAdapter().getCount());
        assertEquals("86型墙壁开关 一开单控", text(row(goods, 1), R.id.tv_name));
        assertEquals("x15", text(row(goods, 1), R.id.tv_num));
        assertEquals("已完成", text(done, R.id.tv_Status));
        assertEquals("张三    138****8000", text(done, R.id.tv_name));
        assertEquals("广东省广州市天河区科韵路16号 A座1201", text(done, R.id.tv_address));
        assertEquals("未开发票", text(done, R.id.tv_bill));
        assertEquals("顺丰快递", text(done, R.id.tv_wuliu));
        assertEquals("￥286.40", text(done, R.id.tv_goods_price));
        assertEquals("￥12.00", text(done, R.id.tv_yunfei));
        assertEquals("298.40", text(done, R.id.tv_all_money));
        assertEquals("明光照明旗舰店", text(done, R.id.tv_companye));

        // Row 4 is order 2. Tapping a goods row inside it also opens the order's detail.
        ListView paidGoods = row(all, 4).findViewById(R.id.list_goods);
        row(paidGoods, 0).performClick();
        OrderDetailActivity paid = loaded(next(orders, OrderDetailActivity.class));
        assertEquals("待收货", text(paid, R.id.tv_Status));
        assertEquals("示例照明工程有限公司", text(paid, R.id.tv_bill));
        assertEquals("请工作日送货", text(paid, R.id.tv_remark));
        assertEquals("在线支付", text(paid, R.id.tv_order_pay_type));
        assertEquals(View.VISIBLE, paid.findViewById(R.id.tv_look_logistics).getVisibility());

        OrderDetailActivity closed = detail(5); // cancelled, so it can be deleted
        tap(closed.getWindow().getDecorView(), R.id.tv_delete_order);
        // Deleting removes the row from the server table, so order(5) becomes null.
        waitUntil("the delete", () -> order(5) == null);
    }

    @Test
    public void cancelUnpaidAndRefundPaidUnshipped() {
        ListView all = list(orders(0));
        // Row 5 is order 1, unpaid. Cancelling with reason 0 sets its status to dead and stores
        // the reason text.
        tap(row(all, 5), R.id.tv_exit_order);
        cancelWith(0, "");
        waitUntil("the cancel", () -> "订单已取消".equals(lastToast()));
        assertEquals("dead", order(1).get("status").getAsString());
        assertEquals("不想买了", order(1).getAsJsonObject("cancel").get("reason").getAsString());
        assertEquals("已取消", text(row(all, 5), R.id.tv_status));

        // Row 4 is order 2, paid and unshipped. The same button files a refund: confirming with no
        // pick is refused, while reason 10 with text stores that text and sets refunds_status to
        // 1.
        tap(row(all, 4), R.id.tv_exit_order);
        reasons().findViewById(R.id.tv_sure).performClick();
        assertEquals("请反馈取消原因", lastToast());
        cancelWith(10, "规格买错了");
        waitUntil("the refund", () -> "退款申请已提交".equals(lastToast()));
        assertEquals("规格买错了", order(2).getAsJsonObject("cancel").get("reason").getAsString());
        assertEquals(1, order(2).getAsJsonObject("cancel").get("refunds_status").getAsInt());
        assertEquals("已取消", text(row(all, 4), R.id.tv_status));
    }

    @Test
    public void confirmReceiptMakesOrdersDoneAndEvaluable() {
        // With order 2 marked shipped, both receiving rows offer receipt: order 3 at row 0 and
        // order 2 at row 1.
        order(2).addProperty("ship_status", "1");
        MyOrderActivity orders = orders(2);
        ListView receiving = list(orders);
        tap(row(receiving, 0), R.id.tv_sure_receipt);
        tap(row(receiving, 1), R.id.tv_sure_receipt);
        // Two requests at once: their answers may come in either order.
        waitUntil("both received", () -> text(row(receiving, 0), R.id.tv_status).equals("已完成")
                && text(row(receiving, 1), R.id.tv_status).equals("已完成"));
        assertEquals("已完成", text(row(receiving, 0), R.id.tv_status));
        assertEquals("finish", order(3).get("status").getAsString());
        assertEquals("finish", order(2).get("status").getAsString());
        // A finished row offers evaluation, which opens MyEvaluationActivity.
        tap(row(receiving, 1), R.id.tv_go_evaleation);
        next(orders, MyEvaluationActivity.class);
    }

    @Test
    public void offlineRemittanceInfo() {
        // Order 1 is made an offline payment and order 5 is reopened as active, so the unpaid tab
        // lists two orders, with the newer order 5 first.
        order(1).addProperty("payment", "offline");
        order(5).addProperty("status", "active");
        ListView unpaid = list(orders(1));
        assertEquals(2, unpaid.getAdapter().getCount());
        for (int k = 0; k < 2; k++) {
            assertEquals("汇款信息", text(row(unpaid, k), R.id.tv_go_pay));
            tap(row(unpaid, k), R.id.tv_go_pay);
            Dialog dialog = ShadowDialog.getLatestDialog();
            View view = dialog.getWindow().getDecorView();
            waitUntil("the bank", () -> text(view, R.id.tv_bank).equals("中国工商银行广州天河支行"));
            assertEquals("示例电商科技有限公司", text(view, R.id.tv_company_name));
            assertEquals("3602 0000 0000 0000 000", text(view, R.id.tv_card_id));
            view.findViewById(R.id.tv_copy).performClick();
            assertEquals("复制成功", lastToast());
            // Row 0 is order 5 and row 1 is order 1. The clipboard holds a label followed by that
            // order's order_bn.
            assertEquals("订单号：" + order(k == 0 ? 5 : 1).get("order_bn").getAsString(), clipboard());
        }
    }

    @Test
    public void buyAgainPutsTheGoodsBackInTheCart() {
        MyOrderActivity orders = orders(0);
        ListView all = list(orders);
        tap(row(all, 2), R.id.tv_buy_again);
        // Buying again reaches the cart only after a server reply, so the test waits for a started
        // activity before calling next.
        waitUntil("the cart", () -> shadowOf(orders).peekNextStartedActivity() != null);
        next(orders, ShopingCartActivity.class);
        OrderDetailActivity detail = detail(6);
        click(detail, R.id.tv_go_buy_again);
        waitUntil("the cart", () -> shadowOf(detail).peekNextStartedActivity() != null);
        next(detail, ShopingCartActivity.class);
        // Each pair is a sku id and the quantity the cart must hold after both buy-again actions,
        // looked up in the server's cart table by sku_id.
        for (int[] skuNums : new int[][]{{1005, 10}, {1013, 15}, {1014, 1}, {1008, 1}}) {
            assertEquals(skuNums[1], server.state().find("cart", "sku_id", "" + skuNums[0]).get("nums").getAsInt());
        }
    }

    @Test
    public void trackShipments() {
        MyOrderActivity orders = orders(2);
        ListView receiving = list(orders);
        // Row 0 is order 3, shipped, with three traces. Row 1 is order 2, not shipped, whose page
        // shows the no-data panel and its message.
        tap(row(receiving, 0), R.id.tv_look_wuliu);
        LookLogisticsActivity shipped = next(orders, LookLogisticsActivity.class);
        ListView traces = shipped.findViewById(R.id.list);
        waitUntil("the traces", () -> traces.getAdapter().getCount() == 3);
        // The company and the tracking number are joined by spaces, and copying puts only the
        // number on the clipboard.
        assertEquals("顺丰快递     SF1000000000003", text(shipped, R.id.tv_logistic));
        click(shipped, R.id.tv_copy);
        assertEquals("复制成功", lastToast());
        assertEquals("SF1000000000003", clipboard());
        tap(row(receiving, 1), R.id.tv_look_wuliu);
        LookLogisticsActivity preparing = next(orders, LookLogisticsActivity.class);
        waitUntil("the message", () -> text(preparing, R.id.tv_errar_message).equals("商家正在备货，暂无物流信息"));
        assertEquals(View.VISIBLE, preparing.findViewById(R.id.lin_nodata).getVisibility());
    }

    @Test
    public void invoiceAndOrderNumber() {
        // Order 3 gets an invoice with only a company and a comment, so its detail shows 2 lines.
        // Order 2, at row 4 of the list, shows 7 lines.
        order(3).addProperty("is_tax", "1");
        order(3).addProperty("tax_company", "远航装饰工程部");
        order(3).addProperty("tax_comment", "商品类别");
        MyOrderActivity orders = orders(0);
        tap(row(list(orders), 4), R.id.tv_look_bill);
        BillInformationActivity bill = next(orders, BillInformationActivity.class);
        ViewGroup lines = bill.findViewById(R.id.lin);
        assertEquals(7, lines.getChildCount());
        assertEquals("发票抬头：示例照明工程有限公司", text(lines.getChildAt(0), R.id.tv));
        assertEquals("收票地址: 广东省广州市天河区科韵路16号 A座1201", text(lines.getChildAt(5), R.id.tv));

        OrderDetailActivity detail = detail(3);
        click(detail, R.id.tv_look_bill);
        ViewGroup lines2 = next(detail, BillInformationActivity.class).findViewById(R.id.lin);
        assertEquals(2, lines2.getChildCount());
        assertEquals("发票内容：商品类别", text(lines2.getChildAt(1), R.id.tv));
        click(detail, R.id.tv_copy);
        assertEquals("复制成功", lastToast());
        // tv_copy on the detail copies the order number itself, with no label.
        assertEquals("20240603100000003", clipboard());
    }

    @Test
    public void cancelNeedsAReason() {
        login("13800138000");
        OrderDetailActivity detail = detail(1);
        click(detail, R.id.tv_go_pay); // unpaid, online
        OrderPayActivity pay = next(detail, OrderPayActivity.class);
        // The price and the order id reach the pay page as string extras, the price written as
        // "190.0".
        assertEquals("190.0", pay.getIntent().getStringExtra("price"));
        assertEquals("1", pay.getIntent().getStringExtra("order_id"));
        // Cancelling from the detail needs a reason. Confirming with no pick, or with the other
        // row and empty text, is refused. Only text goes through, after which the detail reloads
        // as closed and shows the reason in tv_text_log.
        click(detail, R.id.tv_canle_order);
        reasons().findViewById(R.id.tv_sure).performClick();
        assertEquals("请反馈取消原因", lastToast());
        cancelWith(10, "");
        assertEquals("请反馈取消原因", lastToast());
        cancelWith(10, "地址要改");
        waitUntil("the reload", () -> text(detail, R.id.tv_Status).equals("订单已关闭"));
        assertEquals("地址要改", text(detail, R.id.tv_text_log));
    }

    @Test
    public void errorPaths() {
        MyOrderActivity orders = orders(0);
        list(orders);
        ((SmartRefreshLayout) page(orders)).autoLoadMore();
        pass(2000);
        assertEquals("加载到底部", lastToast());
        // An unknown id shows a refusal toast, and the copy below has no order number to copy.
        OrderDetailActivity missing = start(OrderDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class).putExtra("id", "999"));
        waitUntil("the refusal", () -> "订单不存在".equals(lastToast()));
        tap(missing.getWindow().getDecorView(), R.id.tv_copy); // no order: nothing to copy
        LookLogisticsActivity none = start(LookLogisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LookLogisticsActivity.class).putExtra("id", "1"));
        // Order 1 has no logistics, so the page shows a toast and finishes itself.
        waitUntil("no logistics", () -> "物流信息为空".equals(lastToast()));
        assertTrue(none.isFinishing());
        // With the base address moved to port 1 the list's request fails, and the network-error
        // toast appears.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        MyOrderActivity dead = start(MyOrderActivity.class);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
        ((SmartRefreshLayout) page(dead)).autoLoadMore(); // nothing loaded: the pull only ends
        pass(2000);
        assertEquals("加载到底部", lastToast());
    }
}
