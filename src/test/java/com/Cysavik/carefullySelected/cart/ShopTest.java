package com.Cysavik.carefullySelected.cart;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.PlaceOrderActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ShopingCartActivity;

import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Cart and order tests: the seeded member's cart holds sku 1002 (x1, checked) and 1006 (x20,
 * unchecked) of shop 1 and sku 1009 (x2, checked) of shop 2; the member has two addresses.
 */
abstract class ShopTest extends AppTest {

    /** Views with the id under root, in drawing order (list rows repeat their ids). */
    static List<View> views(View root, int id) {
        List<View> found = new ArrayList<>();
        if (root.getId() == id) {
            found.add(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), id));
            }
        }
        return found;
    }

    static String texts(View root, int id) {
        List<String> texts = new ArrayList<>();
        for (View v : views(root, id)) {
            texts.add(((TextView) v).getText().toString());
        }
        return texts.toString();
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands the result the callee set back to the caller that started it for a result. */
    static void returnResult(Activity caller, Activity callee) {
        ShadowActivity shadow = shadowOf(caller);
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent,
                shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
    }

    ShopingCartActivity openCart() {
        login("13800138000");
        ShopingCartActivity cart = start(ShopingCartActivity.class);
        waitUntil("the cart", () -> text(cart, R.id.tv_title).startsWith("购物车("));
        return cart;
    }

    /** Reloads after a change: waits until the total shows the expected value. */
    static void waitTotal(Activity screen, String money) {
        waitUntil("the total " + money, () -> text(screen, R.id.tv_money).equals(money));
    }

    /** Checkout of the cart's checked lines (1002 of shop 1, 1009 of shop 2). */
    PlaceOrderActivity checkout() {
        ShopingCartActivity cart = openCart();
        click(cart, R.id.tv_go_pay);
        PlaceOrderActivity order = next(cart, PlaceOrderActivity.class);
        waitTotal(order, "621.0");
        return order;
    }
}
