package com.Cysavik.carefullySelected.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Goods detail (J27-J31, J33-J35): the page, the sku picker, reviews, cart, sharing, asking, related lists. */
public class GoodsDetailTest extends AppTest {

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The text of view id in each row (child) of a container, joined by spaces. */
    static String texts(ViewGroup rows, int id) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            l.add(text(rows.getChildAt(i), id));
        }
        return String.join(" ", l);
    }

    /** Row position of an adapter view, built by its adapter. */
    static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    static int collectIcon(Activity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.img_collect)).getDrawable()).getCreatedFromResId();
    }

    /** The detail page as the goods lists open it: a String "id" extra. */
    static GoodsDetailActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", id);
        GoodsDetailActivity a = start(GoodsDetailActivity.class, intent);
        waitUntil("the detail", () -> !text(a, R.id.tv_goods_name).isEmpty());
        return a;
    }

    /** Types a quantity into a sku row as the user does: focus, digits, focus elsewhere. */
    static void quantity(View row, String n) {
        EditText e = row.findViewById(R.id.tv_num);
        e.requestFocus();
        e.setText(n);
        e.clearFocus();
    }

    /** The picker's "已选" count and "合计" price. */
    static String totals(View pop) {
        View bar = ((ViewGroup) pop).getChildAt(2);
        return text(bar, R.id.tv_num) + " " + text(bar, R.id.tv_price);
    }

    static View mall(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MallFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no mall tab");
    }

    @Test
    public void detailShowsGoodsFromTheMall() {
        login("13800138000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.lin_mall);
        AdapterView<?> list = mall(main).findViewById(R.id.list);
        waitUntil("the mall list", () -> list.getAdapter() != null && list.getAdapter().getCount() > 1);
        list.performItemClick(null, 0, 0);
        GoodsDetailActivity a = next(main, GoodsDetailActivity.class);
        waitUntil("the detail", () -> !text(a, R.id.tv_goods_name).isEmpty());

        assertEquals("LED吸顶灯 圆形卧室灯", text(a, R.id.tv_goods_name));
        assertEquals("89.00 1个起批 85.00 10-50个 80.00 ≥50个", text(a, R.id.tv_price1) + " " + text(a, R.id.tv_price_num1) + " "
                + text(a, R.id.tv_price2) + " " + text(a, R.id.tv_price_num2) + " " + text(a, R.id.tv_price3) + " " + text(a, R.id.tv_price_num3));
        assertEquals("MG-XD24 明光 广东中山 ≥1", text(a, R.id.tv_sx_1) + " " + text(a, R.id.tv_sx_2) + " " + text(a, R.id.tv_sx_3) + " " + text(a, R.id.tv_sx_4));
        assertEquals("明光照明旗舰店", text(a, R.id.tv_company));
        assertEquals("4个规格型号可以选", text(a, R.id.tv_select_specification));
        assertEquals("3", text(a, R.id.tv_shopping_cart_num));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_shopping_cart_num).getVisibility());
        assertEquals("品牌 型号 功率 色温", texts(a.findViewById(R.id.lin_goods_spe), R.id.tv_name));
        assertEquals(3, ((LinearLayout) a.findViewById(R.id.linearlayout)).getChildCount());
        assertEquals(2, ((LinearLayout) a.findViewById(R.id.lin_detail_img)).getChildCount());
        AdapterView<?> reviews = a.findViewById(R.id.list_evaluation);
        assertEquals(2, reviews.getAdapter().getCount());
        assertEquals("等了很久才到货。", text(row(reviews, 0), R.id.tv_evaluation));
        assertEquals(R.mipmap.g_collect_2, collectIcon(a));
        AdapterView<?> related = a.findViewById(R.id.list_about_goods);
        assertEquals(3, related.getAdapter().getCount());

        GoodsDetailActivity negotiable = detail("4");
        assertEquals("价格面议", text(negotiable, R.id.tv_price1));
        assertEquals(View.GONE, negotiable.findViewById(R.id.lin_selling).getVisibility());
        assertEquals(R.mipmap.g_collect_1, collectIcon(negotiable));
    }

    @Test
    public void specTagsNarrowSkusAndQuantityPicksTierPrice() {
        GoodsDetailActivity a = detail("1");
        click(a, R.id.tv_select_specification);
        View pop = popup();
        ViewGroup rows = pop.findViewById(R.id.lin2);
        assertEquals("24W 36W", texts(rows, R.id.tv_name));
        ViewGroup tags = pop.findViewById(R.id.id_flowlayout);
        tags.getChildAt(1).performClick();
        assertEquals("功率:24W 功率:36W", texts(rows, R.id.tv_name));
        assertEquals("交期7天 5个可售", texts(rows, R.id.tv_ask));
        tags.getChildAt(0).performClick();
        assertEquals("200个可售 150个可售", texts(rows, R.id.tv_ask));

        rows.getChildAt(0).findViewById(R.id.tv_add).performClick();
        quantity(rows.getChildAt(1), "12");
        assertEquals("89.00 112.00", texts(rows, R.id.tv_price));
        assertEquals("13 1433.0", totals(pop));
        click(pop, R.id.tv_sure);

        click(a, R.id.tv_select_specification);
        assertEquals("1 12", texts(popup().findViewById(R.id.lin2), R.id.tv_num));
    }

    static void click(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
