/*
 * Checks the member's message screen against the test backend. Tests change the backend first,
 * either by the blocking post helper or by editing the shared server state under its lock, and
 * only then open MyMessageActivity. They then wait for each tab's ListView to reach an expected
 * row count before reading rows. The post helper is synchronous from the caller's view: it waits
 * for the asynchronous HTTP callback and requires status 1, so the change is in place when the
 * screen loads.
 */
package com.Cysavik.carefullySelected.aftersale;

import static com.Cysavik.carefullySelected.aftersale.AfterSaleTest.tabList;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.MyMessageActivity;
import com.Cysavik.carefullySelected.businessUi.activity.OrderDetailActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class MessageTest extends AppTest {

    /**
     * The login must come before the start so the screen's requests run as the logged-in member.
     */
    private MyMessageActivity open() {
        login("13800138000");
        return start(MyMessageActivity.class);
    }

    /** Posts to the backend as member 1 and waits for its answer. */
    private static void post(String path, String... keyValues) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "1");
        // keyValues alternate key and value, so the array must have an even length; an odd last
        // key would read past the end.
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put(keyValues[i], keyValues[i + 1]);
        }
        // Null means no answer yet; the callback may set it from another thread, so an atomic
        // holder is used and waitUntil polls it.
        AtomicReference<Integer> status = new AtomicReference<>();
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example" + path, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                status.set(bean.status);
            }

            @Override
            public void onError(Exception e) {
                // Any failure sets -99, which ends the wait at once and makes the assertion below
                // fail with that value instead of timing out.
                status.set(-99);
            }
        });
        waitUntil(path, () -> status.get() != null);
        assertEquals(1, (int) status.get());
    }

    @Test
    public void ordersAndAfterSalesLeaveMessagesInTheirTabs() {
        // One delivery and one after-sale application add one message to each tab, so both tabs
        // are expected to grow from the seeded two rows to three.
        post("/api/v1/member/doDelivery", "order_id", "3");
        post("/api/v1/aftersales/do_apply", "id", "42", "reason", "1", "aftersales_type", "0");
        MyMessageActivity a = open();
        ListView orders = tabList(a, 0);
        waitUntil("the order messages", () -> orders.getAdapter().getCount() == 3);
        assertEquals("订单已完成", text(row(orders, 0), R.id.tv_title));
        assertEquals("订单已发货", text(row(orders, 1), R.id.tv_title));
        ListView system = tabList(a, 1);
        waitUntil("the system messages", () -> system.getAdapter().getCount() == 3);
        // The new after-sale message is row 0 of the system tab and is still unread, while the
        // seeded row 2 is already read.
        assertEquals("您对86型墙壁开关 一开单控的退货申请已提交，请等待商家审核。", text(row(system, 0), R.id.tv_detail));
        assertEquals(View.VISIBLE, row(system, 0).findViewById(R.id.tv_isRead).getVisibility());
        assertEquals(View.GONE, row(system, 2).findViewById(R.id.tv_isRead).getVisibility());
    }

    @Test
    public void tappingAnUnreadMessageMarksItRead() {
        MyMessageActivity a = open();
        ListView system = tabList(a, 1);
        waitUntil("the system messages", () -> system.getAdapter().getCount() == 2);
        // Row 0 of the system tab is expected to be message 3, whose reading_status the server
        // must then hold as 1.
        system.performItemClick(row(system, 0), 0, 0);
        waitUntil("the read mark", () -> row(system, 0).findViewById(R.id.tv_isRead).getVisibility() == View.GONE);
        assertEquals(1, server.state().byId("messages", 3).get("reading_status").getAsInt());
        ListView orders = tabList(a, 0);
        waitUntil("the order messages", () -> orders.getAdapter().getCount() == 2);
        // The state is locked because the server thread reads it while the test edits it.
        synchronized (server.state()) {
            // Deleting message 1 from the server while its row is still shown makes the next tap
            // meet the server's refusal toast.
            server.state().table("messages").remove(server.state().byId("messages", 1));
        }
        orders.performItemClick(row(orders, 0), 0, 0);
        waitUntil("the refusal", () -> "消息不存在".equals(lastToast()));
    }

    @Test
    public void anOrderMessageOpensItsOrder() {
        MyMessageActivity a = open();
        ListView orders = tabList(a, 0);
        waitUntil("the order messages", () -> orders.getAdapter().getCount() == 2);
        // The look-detail area inside the row, not the row click, opens the order.
        row(orders, 0).findViewById(R.id.lin_look_detail).performClick();
        OrderDetailActivity order = next(a, OrderDetailActivity.class);
        TextView number = order.findViewById(R.id.tv_order_sn);
        waitUntil("the order", () -> number.getText().toString().equals("20240603100000003"));
    }
}
