/*
 * Tests filling and placing orders on PlaceOrderActivity, reached either from buy-now on a goods
 * page or from checkout of the cart's checked lines. The order screen is driven through address
 * choice, per-shop shipping and remarks, invoice forms and payment mode, then committed. Results
 * are checked on the next screen and in the server's orders, cart and invoices tables. commit
 * waits for the activity that follows, and placed summarizes the new orders so that one string
 * assertion covers what each shop's order carried.
 */
package com.Cysavik.carefullySelected.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.OrderAddressActivity;
import com.Cysavik.carefullySelected.businessUi.activity.OrderPayActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PaySuccessActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PlaceOrderActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ShopingCartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Filling, choosing and placing an order. */
public class OrderTest extends ShopTest {

    /** The orders placed in the test, as "shop:delivery:remark:payment:invoice title". */
    private List<String> placed() {
        // Only orders with id above 1000 are kept, which separates those placed in the test from
        // the seeded ones; an empty field leaves its colon, so no invoice ends in a trailing ":".
        List<String> l = new ArrayList<>();
        for (JsonObject o : server.state().table("orders")) {
            if (o.get("id").getAsInt() > 1000) {
                l.add(o.get("supplier_id") + ":" + o.get("peisong_type").getAsString() + ":" + o.get("mark_text").getAsString()
                        + ":" + o.get("payment").getAsString() + ":" + o.get("tax_company").getAsString());
            }
        }
        return l;
    }

    private static void commit(PlaceOrderActivity order) {
        click(order, R.id.tv_commit);
        // Placing is asynchronous, so the started activity is the sign that the server answered.
        waitUntil("the placed order", () -> shadowOf(order).peekNextStartedActivity() != null);
    }

    @Test
    public void buyNowFromGoodsDetailFillsTheOrder() {
        login("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1");
        GoodsDetailActivity goods = start(GoodsDetailActivity.class, intent);
        // The goods details load asynchronously; the specification text ending this way marks them
        // loaded.
        waitUntil("the goods", () -> text(goods, R.id.tv_select_specification).endsWith("可以选"));
        click(goods, R.id.tv_buy);
        View picker = popup();
        for (View add : views(picker, R.id.tv_add)) {
            tap(add); // the white 24W and 36W, one each
        }
        tap(picker.findViewById(R.id.tv_sure));
        PlaceOrderActivity order = next(goods, PlaceOrderActivity.class);
        // 220.0 is the 208.0 goods price asserted below plus shipping of 12.
        waitTotal(order, "220.0");
        View list = order.findViewById(R.id.list1);
        assertEquals("[明光照明旗舰店]", texts(list, R.id.tv_company));
        assertEquals("[LED吸顶灯 圆形卧室灯, 颜色:白色,功率:24W, 颜色:白色,功率:36W]", texts(list, R.id.tv_name));
        assertEquals("[x1, x1]", texts(list, R.id.tv_num));
        assertEquals("208.0", text(order, R.id.tv_goods_price));
        assertEquals("12", text(order, R.id.tv_yunfei));
    }

    @Test
    public void checkoutFillsAddressShopsShippingAndTotals() {
        // The total 621.0 that checkout waits for is 597 goods plus 24 shipping.
        PlaceOrderActivity order = checkout();
        View list = order.findViewById(R.id.list1);
        assertEquals("张三      13800138000", text(order, R.id.tv_user_name));
        assertEquals("广东省广州市天河区科韵路16号 A座1201", text(order, R.id.tv_user_address));
        assertEquals("[明光照明旗舰店, 远航电工专营店]", texts(list, R.id.tv_company));
        assertEquals("[顺丰快递, 中通快递]", texts(list, R.id.tv_wuliu));
        assertEquals("[119.00, 239.00]", texts(list, R.id.tv_price));
        assertEquals("[x1, x2]", texts(list, R.id.tv_num));
        assertEquals("597.0", text(order, R.id.tv_goods_price));
        assertEquals("24", text(order, R.id.tv_yunfei));
    }

    @Test
    public void anotherAddressRecomputesShipping() {
        PlaceOrderActivity order = checkout();
        click(order, R.id.lin_address);
        OrderAddressActivity addresses = next(order, OrderAddressActivity.class);
        ListView list = addresses.findViewById(R.id.list_my_address);
        waitUntil("the addresses", () -> list.getAdapter().getCount() == 2);
        assertEquals("[张三      13800138000, 李四      13700137000]", texts(list, R.id.tv_user_name));
        // Tapping the second address finishes the list with that address as its result.
        tap(views(list, R.id.ll_address).get(1));
        assertTrue(addresses.isFinishing());
        // Robolectric does not deliver the result by itself, so it is handed back to the order
        // screen here.
        returnResult(order, addresses);
        waitTotal(order, "631.0"); // Beijing: 12 + 8 and 8 + 6
        assertEquals("34.0", text(order, R.id.tv_yunfei));
        assertEquals("李四      13700137000", text(order, R.id.tv_user_name));
        assertEquals("北京市北京市海淀区中关村南大街5号", text(order, R.id.tv_user_address));
    }

    @Test
    public void shippingMethodAndShopRemarkReachTheOrder() {
        PlaceOrderActivity order = checkout();
        View list = order.findViewById(R.id.list1);
        // This opens the shipping choices of shop 2, the second row.
        tap(views(list, R.id.lin_wuliu).get(1));
        ListView methods = popup().findViewById(R.id.list_logistics);
        assertEquals("[中通快递   ￥12, 上门自提   ￥0]", texts(methods, R.id.tv_name));
        // Choosing pickup at 0 instead of 12 lowers the total from 621 to 609.
        shadowOf(methods).performItemClick(1);
        tap(popup().findViewById(R.id.tv_sure));
        assertEquals("[顺丰快递, 上门自提]", texts(list, R.id.tv_wuliu));
        assertEquals("609.0", text(order, R.id.tv_money));
        ((EditText) views(list, R.id.et_text).get(0)).setText("工作日送货");
        ListView shops = (ListView) list;
        View reused = shops.getAdapter().getView(1, shops.getChildAt(0), shops); // row 0's view, recycled
        // Rebinding the recycled view to position 1 clears it, so remarks are kept per shop, not
        // in the view.
        assertEquals("", text(reused, R.id.et_text));
        assertEquals("工作日送货", text(shops.getAdapter().getView(0, reused, shops), R.id.et_text));
        commit(order);
        assertEquals("[1:顺丰快递:工作日送货:online:, 2:上门自提::online:]", placed().toString());
    }

    @Test
    public void invoiceFromTheDefaultOrANewOneSavedToTheAccount() {
        PlaceOrderActivity order = checkout();
        // On the first opening, exit closes the invoice popup without an invoice.
        click(order, R.id.lin_fapiao);
        tap(popup().findViewById(R.id.tv_exit));
        assertEquals("不开发票", text(order, R.id.tv_fapiao));
        click(order, R.id.lin_fapiao); // now prefilled with the default invoice
        View bill = popup();
        assertEquals("示例照明工程有限公司", field(bill, R.id.et_p_company_name).getText().toString());
        field(bill, R.id.et_p_user_phone).setText("13800138000");
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("电子发票--单位", text(order, R.id.tv_fapiao));
        click(order, R.id.lin_fapiao);
        // This switches the same popup to the special VAT invoice form.
        tap(bill.findViewById(R.id.tv_z_bill));
        // values and ids pair up by index, nine each.
        String[] values = {"示例贸易有限公司", "91330100MA2XXXXX03", "杭州市西湖区文三路1号", "0571-88880000", "工商银行杭州分行", "6222 0000 0000 0003", "王五", "13900001111", "文三路1号"};
        int[] ids = {R.id.et_z_company_name, R.id.et_z_id, R.id.et_z_company_address, R.id.et_z_company_phone, R.id.et_z_company_bank,
                R.id.et_z_company_card_id, R.id.et_z_s_user_name, R.id.et_z_s_user_phone, R.id.et_z_s_user_address_detail};
        for (int i = 0; i < ids.length; i++) {
            field(bill, ids[i]).setText(values[i]);
        }
        tap(bill.findViewById(R.id.lin_z_s_user_address_s));
        // The region picker opens as a separate dialog, possibly after a delay.
        waitUntil("the region picker", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        pickFirstRegion();
        // texts brackets its list, and the brackets are stripped to compare the single field.
        assertEquals("广东省广州市天河区", texts(bill, R.id.et_z_s_user_address_S).replaceAll("[\\[\\]]", ""));
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("增值税专用发票", text(order, R.id.tv_fapiao));
        // Confirming a new invoice also saves it to the account, so the server's invoices table
        // grows to three rows.
        waitUntil("the saved invoice", () -> server.state().table("invoices").size() == 3);
        // Offline payment is chosen, which the placed orders record as "offline".
        click(order, R.id.lin_outline);
        commit(order);
        assertEquals("[1:顺丰快递::offline:示例贸易有限公司, 2:中通快递::offline:示例贸易有限公司]", placed().toString());
    }

    private static EditText field(View root, int id) {
        return root.findViewById(id);
    }

    /** OK on the region picker with its first entries. */
    private static void pickFirstRegion() {
        // The OK button is found by position in the dialog's view tree, child 2 of the first child
        // of the content root, so a layout change breaks this.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        tap(((ViewGroup) root.getChildAt(0)).getChildAt(2));
    }

    @Test
    public void invoiceChecksShowTheirToasts() {
        PlaceOrderActivity order = checkout();
        click(order, R.id.lin_fapiao);
        View bill = popup();
        // Each confirm with a missing or malformed field shows a toast and applies nothing; the
        // phone below is one digit short, and the email has no domain.
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("请填写个人名称", lastToast());
        field(bill, R.id.et_p_user_name).setText("赵六");
        field(bill, R.id.et_p_user_phone).setText("1380013800");
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("收票人手机号填写有误", lastToast());
        tap(bill.findViewById(R.id.tv_p_company_bill));
        field(bill, R.id.et_p_company_name).setText("示例贸易有限公司");
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("请填写纳税人识别号", lastToast());
        field(bill, R.id.et_p_id).setText("91330100MA2XXXXX03");
        field(bill, R.id.et_p_user_phone).setText("13800138000");
        field(bill, R.id.et_p_company_email).setText("caiwu@");
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("收票人邮箱填写有误", lastToast());
        tap(bill.findViewById(R.id.tv_z_bill));
        field(bill, R.id.et_z_company_name).setText("示例贸易有限公司");
        tap(bill.findViewById(R.id.tv_sure));
        assertEquals("请填写纳税人识别号", lastToast());
        // After every refusal the order still shows that no invoice was chosen.
        assertEquals("请选择", text(order, R.id.tv_fapiao));
    }

    @Test
    public void onlineOrderOpensThePayScreenAndLeavesTheCart() {
        PlaceOrderActivity order = checkout();
        commit(order);
        // The intent is peeked before next takes the started activity, so its extras can still be
        // read.
        Intent intent = shadowOf(order).peekNextStartedActivity();
        OrderPayActivity pay = next(order, OrderPayActivity.class);
        assertEquals("621.0", text(pay, R.id.tv_goods_price));
        assertEquals("订单编号 " + intent.getStringExtra("order_bn"), text(pay, R.id.tv_order_id));
        // Both new orders are passed to the pay screen, their ids joined by a comma.
        assertEquals("1001,1004", intent.getStringExtra("order_id"));
        assertEquals("[1:顺丰快递::online:, 2:中通快递::online:]", placed().toString());
        // Placing removes the ordered lines from the cart.
        assertEquals(1, server.state().table("cart").size()); // the unchecked 1006 stays
    }

    @Test
    public void offlineOrderShowsTheSuccessPageWithRecommendedGoods() {
        PlaceOrderActivity order = checkout();
        click(order, R.id.lin_outline);
        commit(order);
        // In offline mode the order screen finishes and the success page opens instead of the pay
        // screen.
        assertTrue(order.isFinishing());
        PaySuccessActivity done = next(order, PaySuccessActivity.class);
        assertEquals("订单提交成功", text(done, R.id.tv_status));
        // The amount to remit equals the order total of 621.0.
        assertTrue(text(done, R.id.tv_off_line).endsWith("线下汇款：621.0元"));
        GridView goods = done.findViewById(R.id.list_about_goods);
        waitUntil("the recommended goods", () -> goods.getAdapter().getCount() > 0);
        shadowOf(goods).performItemClick(0);
        assertEquals(GoodsDetailActivity.class.getName(), shadowOf(done).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderRequestsShowMsgOrNetworkError() {
        ShopingCartActivity cart = openCart();
        // The lines are copied before clearing so they can be put back below.
        List<JsonObject> lines = new ArrayList<>(server.state().table("cart"));
        synchronized (server.state()) {
            server.state().table("cart").clear(); // emptied on another device meanwhile
        }
        click(cart, R.id.tv_go_pay);
        // The order screen opens, but its fill request is refused because the server's cart is
        // empty.
        next(cart, PlaceOrderActivity.class);
        waitUntil("the refused fill", () -> "请先选择商品".equals(lastToast()));
        synchronized (server.state()) {
            server.state().table("cart").addAll(lines);
            server.state().table("addresses").clear();
        }
        click(cart, R.id.tv_go_pay);
        PlaceOrderActivity order = next(cart, PlaceOrderActivity.class);
        waitTotal(order, "617.0"); // no address: the base fees 12 + 8
        click(order, R.id.tv_commit);
        // With no address, placing is refused with a toast.
        waitUntil("the refused order", () -> "请选择收货地址".equals(lastToast()));
        server.stop();
        click(order, R.id.tv_commit);
        waitUntil("the network error", () -> "网络异常".equals(lastToast()));
    }
}
