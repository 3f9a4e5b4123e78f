/*
 * Exercises MainActivity's my tab, its about-us and customer-service entries, and logging out from
 * it, first while logged out and then after login. Most taps are checked only by the intent the
 * activity asked for last, through started, without opening the target screen. next is used where
 * the target screen itself is driven further, as with LoginActivity and AboutMeActivity.
 */
package com.Cysavik.carefullySelected.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AboutMeActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAddressActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAfterSaleActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyBillInformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyCollectActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyEvaluationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyMessageActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyOrderActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyseflInfoActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SetActivity;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.UpdatePasswordActivity;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import org.junit.Test;

/** The my tab, logging out from it, about us, customer-service chat. */
public class MyTabTest extends AccountTest {

    @Test
    public void myTabShowsTheMemberBadgesAndHotGoodsAndOpensItsRows() {
        MainActivity main = myTab();
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        // While logged out, every one of these entries must lead to LoginActivity. After login the
        // same array is walked again, index by index, against the screens array.
        int[] gated = {R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.lin_my_bill, R.id.lin_my_address,
                R.id.lin_my_password, R.id.lin_my_collection, R.id.lin_my_evaluation, R.id.rel_message};
        for (int id : gated) {
            click(main, id);
            started(main, LoginActivity.class);
        }

        // login runs on its own LoginActivity; backToMain then pauses and resumes the MainActivity
        // built by myTab, and the header and badges are waited for after that.
        login("13800138000");
        backToMain();
        waitUntil("the header", () -> text(main, R.id.tv_user_name).equals("138****8000"));
        // tv4 becoming visible marks that the badge counts have arrived; the three counts checked
        // are the ones the backend serves for this member.
        waitUntil("the badges", () -> shown(main, R.id.tv4));
        assertEquals("1", text(main, R.id.tv1));
        assertEquals("2", text(main, R.id.tv2));
        assertEquals("6", text(main, R.id.tv4));
        ListView hot = main.findViewById(R.id.list_hot_good);
        // Row 1 is drawn through the adapter with no view to recycle. Tapping position 3 must open
        // GoodsDetailActivity with the goods id as the string extra "5".
        waitUntil("the hot goods", () -> hot.getAdapter().getCount() == 4);
        TextView name = hot.getAdapter().getView(1, null, hot).findViewById(R.id.tv_name);
        assertEquals("LED筒灯 开孔7.5cm 嵌入式", name.getText().toString());
        hot.performItemClick(null, 3, 3);
        assertEquals("5", started(main, GoodsDetailActivity.class).getStringExtra("id"));

        // screens lines up with gated. The first four entries are checked against orderTypes:
        // types 1, 2 and 0 go to MyOrderActivity. At i = 2 the expected value is -1, the
        // getIntExtra default, so the after-sale intent must carry no type extra, or carry -1.
        Class<?>[] screens = {MyOrderActivity.class, MyOrderActivity.class, MyAfterSaleActivity.class, MyOrderActivity.class,
                MyBillInformationActivity.class, MyAddressActivity.class, UpdatePasswordActivity.class,
                MyCollectActivity.class, MyEvaluationActivity.class, MyMessageActivity.class};
        int[] orderTypes = {1, 2, -1, 0};
        for (int i = 0; i < gated.length; i++) {
            click(main, gated[i]);
            Intent intent = started(main, screens[i]);
            if (i < 4) {
                assertEquals(orderTypes[i], intent.getIntExtra("type", -1));
            }
        }
        click(main, R.id.lin_about_me);
        started(main, AboutMeActivity.class);
        click(main, R.id.lin_set);
        started(main, SetActivity.class);
        click(main, R.id.tv_user_info);
        started(main, MyseflInfoActivity.class);
    }

    @Test
    public void logOutFromTheMyTabOpensLogin() {
        login("13800138000");
        MainActivity main = myTab();
        waitUntil("the header", () -> text(main, R.id.tv_user_name).equals("138****8000"));
        // tv_exit clears the token before LoginActivity is even started. Back on MainActivity, the
        // header shows the login prompt again and badge tv4 is hidden.
        click(main, R.id.tv_exit);
        assertEquals("", token());
        LoginActivity login = next(main, LoginActivity.class);
        backToMain();
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        assertFalse(shown(main, R.id.tv4));
        // The back button finishes LoginActivity and starts MainActivity with position 1. With a
        // default of 0, a missing extra would fail the check.
        click(login, R.id.ly_top_back);
        assertTrue(login.isFinishing());
        assertEquals(1, started(login, MainActivity.class).getIntExtra("position", 0));
    }

    @Test
    public void aboutUsListsEntriesThatExpandAndCollapse() {
        MainActivity main = myTab();
        click(main, R.id.lin_about_me);
        AboutMeActivity about = next(main, AboutMeActivity.class);
        ExpandableListView list = about.findViewById(R.id.lv_list);
        // The about-us entries load through the network, so the three groups must arrive before
        // group 1 can be read.
        waitUntil("the entries", () -> list.getExpandableListAdapter().getGroupCount() == 3);
        assertEquals("联系方式", groupText(list, 1));
        // All groups are collapsed, so flat position 1 is group 1; it still is after expanding,
        // because group 0 stays collapsed, and the second click collapses it again. Expanded and
        // collapsed groups must use different text colours.
        list.performItemClick(null, 1, 1);
        assertTrue(list.isGroupExpanded(1));
        assertEquals(0xFF208BD7, groupColor(list, 1));
        TextView content = (TextView) list.getExpandableListAdapter().getChildView(1, 0, true, null, list);
        assertEquals("客服电话 400-000-0000，工作日 9:00-18:00。", content.getText().toString());
        list.performItemClick(null, 1, 1);
        assertFalse(list.isGroupExpanded(1));
        assertEquals(0xFF333333, groupColor(list, 1));
    }

    /**
     * groupText and groupColor ask for group views with isExpanded false and no view to reuse. The
     * expanded colour seen after a click therefore has to come from state the adapter keeps
     * itself, not from that argument.
     */
    private static String groupText(ExpandableListView list, int group) {
        return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list)).getText().toString();
    }

    private static int groupColor(ExpandableListView list, int group) {
        return ((TextView) list.getExpandableListAdapter().getGroupView(group, false, null, list)).getCurrentTextColor();
    }

    @Test
    public void customerServiceChatOpensBehindTheLoginGate() {
        // The wait for the gv_item grid makes sure the home page has loaded before lin_kf is
        // tapped; while logged out, that tap leads to LoginActivity.
        MainActivity main = main();
        GridView icons = main.findViewById(R.id.gv_item);
        waitUntil("the home page", () -> icons.getAdapter() != null && icons.getAdapter().getCount() > 0);
        click(main, R.id.lin_kf);
        started(main, LoginActivity.class);

        // After login the same MainActivity, never resumed, opens the chat.
        // ContactUtils.lastChatId, reset in AppTest's setup, records the chat that was opened, and
        // it must be service1.
        login("13800138000");
        click(main, R.id.lin_kf);
        waitUntil("the chat", () -> ContactUtils.lastChatId != null);
        assertEquals("service1", ContactUtils.lastChatId);
    }
}
