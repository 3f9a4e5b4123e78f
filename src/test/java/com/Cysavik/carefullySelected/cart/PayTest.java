/*
 * Tests OrderPayActivity after two orders have been placed online from the cart checkout. Without
 * a shadow, the Alipay call answers 6001 and nothing changes; with PaidPayTask installed it
 * reports payment, and the success page opens. The remaining cases are a refused pay request and a
 * lost server. payStatus reads pay_status of the orders with id above 1000, the ones placed in the
 * test, to show whether the server marked them paid.
 */
package com.Cysavik.carefullySelected.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.OrderPayActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PaySuccessActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PlaceOrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Paying the placed orders on OrderPayActivity. */
public class PayTest extends ShopTest {

    private OrderPayActivity placeOnline() {
        PlaceOrderActivity order = checkout();
        click(order, R.id.tv_commit);
        waitUntil("the placed order", () -> shadowOf(order).peekNextStartedActivity() != null);
        return next(order, OrderPayActivity.class);
    }

    private List<String> payStatus() {
        List<String> l = new ArrayList<>();
        for (JsonObject o : server.state().table("orders")) {
            if (o.get("id").getAsInt() > 1000) {
                l.add(o.get("pay_status").getAsString());
            }
        }
        return l;
    }

    @Test
    public void alipayStandInAnswersUnpaidAndWechatIsNotOpen() {
        OrderPayActivity pay = placeOnline();
        // Choosing the WeChat option only shows a toast that it is not available.
        click(pay, R.id.lin_wx);
        click(pay, R.id.tv_order_pay);
        assertEquals("暂未开通微信支付功能", lastToast());
        click(pay, R.id.lin_zfb);
        click(pay, R.id.tv_order_pay);
        // The Alipay answer is awaited as a log entry under tag "msp", whose first message must
        // carry resultStatus=6001.
        waitUntil("the Alipay answer", () -> !ShadowLog.getLogsForTag("msp").isEmpty());
        assertTrue(ShadowLog.getLogsForTag("msp").get(0).msg.contains("resultStatus=6001"));
        // After some time passes, no screen has opened, the pay screen is still open and both
        // orders remain unpaid.
        pass(100);
        assertNull(shadowOf(pay).getNextStartedActivity());
        assertFalse(pay.isFinishing());
        assertEquals("[0, 0]", payStatus().toString());
    }

    @Test
    @Config(shadows = PaidPayTask.class)
    public void alipayPaidShowsTheSuccessPageAndPaysTheOrders() {
        OrderPayActivity pay = placeOnline();
        click(pay, R.id.lin_zfb);
        click(pay, R.id.tv_order_pay);
        waitUntil("the success page", () -> shadowOf(pay).peekNextStartedActivity() != null);
        assertTrue(pay.isFinishing());
        PaySuccessActivity done = next(pay, PaySuccessActivity.class);
        assertEquals("支付成功", text(done, R.id.tv_status));
        assertEquals("[1, 1]", payStatus().toString());
    }

    @Test
    public void payRequestShowsMsgOrNetworkError() {
        OrderPayActivity pay = placeOnline();
        synchronized (server.state()) {
            // Marking order 1001 dead makes the server refuse the pay request for the two orders.
            server.state().byId("orders", 1001).addProperty("status", "dead"); // cancelled meanwhile
        }
        click(pay, R.id.lin_zfb);
        click(pay, R.id.tv_order_pay);
        waitUntil("the refusal", () -> "订单不存在或无需支付".equals(lastToast()));
        server.stop();
        click(pay, R.id.tv_order_pay);
        waitUntil("the network error", () -> "网络异常".equals(lastToast()));
    }
}
