/*
 * Tests the cart screen against the server's cart table seeded as ShopTest describes: listing by
 * shop with a checked total, quantity changes, checking at line, goods, shop and all levels,
 * deleting in edit mode, and refusal and network-error toasts. Each step acts through the UI and
 * then waits for the total or texts to reload. serverCart renders the server table so that the
 * tests can also assert what was sent.
 */
package com.Cysavik.carefullySelected.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.ShopingCartActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The cart screen against the stand-in's cart table. */
public class CartTest extends ShopTest {

    /**
     * Each row becomes sku, "x", count and "+" if checked or "-" if not, in table order; sku 1002
     * with one checked unit gives "1002x1+".
     */
    private List<String> serverCart() {
        List<String> lines = new ArrayList<>();
        for (JsonObject c : server.state().table("cart")) {
            lines.add(c.get("sku_id") + "x" + c.get("nums") + (c.get("is_check").getAsInt() == 1 ? "+" : "-"));
        }
        return lines;
    }

    @Test
    public void cartListsLinesByShopWithCheckedTotal() {
        ShopingCartActivity cart = openCart();
        View list = cart.findViewById(R.id.list);
        assertEquals("购物车(3)", text(cart, R.id.tv_title));
        assertEquals("[明光照明旗舰店, 远航电工专营店]", texts(list, R.id.tv_company));
        assertEquals("[LED吸顶灯 圆形卧室灯, 颜色:白色,功率:36W, LED筒灯 开孔7.5cm 嵌入式, 功率:5W, BV铜芯电线 2.5平方 100米, 颜色:蓝色]",
                texts(list, R.id.tv_name));
        assertEquals("[1, 20, 2]", texts(list, R.id.tv_num));
        assertEquals("[119.00, 15.00, 239.00]", texts(list, R.id.tv_price));
        assertEquals("597.00", text(cart, R.id.tv_money)); // 119 + 2 x 239; the unchecked 20 x 15 not counted
    }

    @Test
    public void quantityChangesByPlusMinusAndTypedNumber() {
        ShopingCartActivity cart = openCart();
        View list = cart.findViewById(R.id.list);
        tap(views(list, R.id.tv_add).get(0));
        waitTotal(cart, "716.00");
        tap(views(list, R.id.tv_jian).get(2));
        waitTotal(cart, "477.00");
        // Tapping a count opens a dialog for typing it.
        tap(views(list, R.id.tv_num).get(1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        type(dialog, "");
        tap(dialog.findViewById(R.id.tv_sure)); // empty number: the dialog stays and nothing is sent
        assertTrue(dialog.isShowing());
        type(dialog, "030");
        tap(dialog.findViewById(R.id.tv_sure));
        waitUntil("the typed count", () -> texts(list, R.id.tv_num).equals("[2, 30, 1]"));
        assertEquals("[1002x2+, 1006x30-, 1009x1+]", serverCart().toString());
        assertEquals("477.00", text(cart, R.id.tv_money));
    }

    private static void type(Dialog dialog, String number) {
        ((android.widget.EditText) dialog.findViewById(R.id.et_num)).setText(number);
    }

    @Test
    public void checkingLinesGoodsShopsAndAll() {
        ShopingCartActivity cart = openCart();
        View list = cart.findViewById(R.id.list);
        // img_select in order: shop 1, LED吸顶灯, 1002, LED筒灯, 1006, shop 2, BV铜芯电线, 1009
        tap(views(list, R.id.img_select).get(7)); // the line 1009 off
        // With 1009 off only 1 x 119 remains checked.
        waitTotal(cart, "119.00");
        tap(views(list, R.id.img_select).get(3)); // the goods LED筒灯 on: its line 1006
        // 119 + 20 x 15 = 419.
        waitTotal(cart, "419.00");
        tap(views(list, R.id.img_select).get(5)); // shop 2 on
        // 419 + 2 x 239 = 897.
        waitTotal(cart, "897.00");
        click(cart, R.id.lin_select_all); // all were checked: all off
        // An empty selection shows "0", not "0.00".
        waitTotal(cart, "0");
        assertEquals("[1002x1-, 1006x20-, 1009x2-]", serverCart().toString());
        click(cart, R.id.tv_go_pay);
        // The toast is read without waiting, so the refusal is shown in the same click.
        assertEquals("请先选择商品", lastToast());
        click(cart, R.id.lin_select_all);
        waitTotal(cart, "897.00");
        tap(views(list, R.id.img_select).get(0)); // shop 1 off
        // Shop 1 off drops 119 + 300 from 897, leaving 2 x 239 = 478.
        waitTotal(cart, "478.00");
    }

    @Test
    public void editModeDeletesCheckedLines() {
        ShopingCartActivity cart = openCart();
        click(cart, R.id.tv_edit);
        assertEquals("删除", text(cart, R.id.tv_go_pay));
        click(cart, R.id.tv_go_pay);
        waitUntil("the reload", () -> text(cart, R.id.tv_title).equals("购物车(1)"));
        assertEquals("[1006x20-]", serverCart().toString());
        assertEquals("[LED筒灯 开孔7.5cm 嵌入式, 功率:5W]", texts(cart.findViewById(R.id.list), R.id.tv_name));
    }

    @Test
    public void refusedChangeShowsMsgAndLostServerShowsNetworkError() throws Exception {
        ShopingCartActivity cart = openCart();
        View list = cart.findViewById(R.id.list);
        // Clearing the toasts lets the null check below prove that no new toast appeared.
        ShadowToast.reset();
        tap(views(list, R.id.tv_jian).get(0)); // at 1 the minus sends nothing
        settleRequests();
        assertNull("no refusal, as no count was sent", lastToast());
        // The screen still shows the first row, so the next plus sends a count the server no
        // longer has.
        server.state().table("cart").remove(0); // the line went away on the server meanwhile
        tap(views(list, R.id.tv_add).get(0));
        waitUntil("the refusal", () -> "购物车中没有该商品".equals(lastToast()));
        server.stop();
        tap(views(list, R.id.tv_add).get(0));
        waitUntil("the network error", () -> "网络异常".equals(lastToast()));
        // Neither the refused nor the failed change alters the shown counts.
        assertEquals("[1, 20, 2]", texts(list, R.id.tv_num));
    }
}
