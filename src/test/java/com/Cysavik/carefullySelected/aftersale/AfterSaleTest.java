/*
 * Covers the after-sale flow: the received goods that can be claimed, the apply form with a reason
 * and photos, the records tab with withdrawal, and the detail screen with its photo viewer.
 * tabList reaches into the ViewPager's fragments for each tab's list. pick and pickPhotos stand in
 * for the image picker by answering the activity the form starts for a result with LocalMedia
 * entries. Tests seed or change the orders and aftersales tables under the state's lock before
 * opening screens, then compare the UI with the stored records.
 */
package com.Cysavik.carefullySelected.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.AfterSaleApplyList1Bean;
import com.Cysavik.carefullySelected.businessUi.activity.ApplyAfterSaleActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAfterSaleActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAfterSaleDetailActivity;
import com.Cysavik.carefullySelected.dialog.AfterSaleSuccessDialog;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AfterSaleTest extends AppTest {

    /** The list of the pager's tab, once its fragment has a view. */
    static ListView tabList(Activity a, int tab) {
        ViewPager vp = a.findViewById(R.id.vp);
        waitUntil("the tabs", () -> vp.getAdapter() != null);
        // Polls twice, first for the pager's adapter and then for the chosen fragment's view,
        // before looking up the list inside that view.
        Fragment f = ((FragmentPagerAdapter) vp.getAdapter()).getItem(tab);
        waitUntil("tab " + tab, () -> f.getView() != null);
        return f.getView().findViewById(R.id.list);
    }

    private MyAfterSaleActivity openAfterSale() {
        login("13800138000");
        MainActivity main = start(MainActivity.class);
        click(main, R.id.lin_myself);
        click(main, R.id.tv_tab3);
        return next(main, MyAfterSaleActivity.class);
    }

    @Test
    public void receivedOrdersListTheirItemsForAfterSale() {
        synchronized (server.state()) {
            // Marking order 3 as finished adds a second shop group to the claimable tab. Without
            // it the tab shows one group, which the refund test relies on.
            server.state().byId("orders", 3).addProperty("status", "finish");
        }
        MyAfterSaleActivity a = openAfterSale();
        ListView groups = tabList(a, 0);
        waitUntil("the groups", () -> groups.getAdapter().getCount() == 2);
        View first = row(groups, 0);
        assertEquals("明光照明旗舰店", text(first, R.id.tv_name));
        ListView goods = first.findViewById(R.id.list_goods);
        assertEquals(3, goods.getAdapter().getCount());
        // Each group row holds its own nested goods list; the second goods row of the first group
        // shows a quantity of x15.
        assertEquals("x15", text(row(goods, 1), R.id.tv_num));
        ListView goods2 = row(groups, 1).findViewById(R.id.list_goods);
        assertEquals("LED筒灯 开孔7.5cm 嵌入式", text(row(goods2, 0), R.id.tv_name));
    }

    /**
     * Finds a view by id inside the root returned by the inherited popup(); the generic return
     * lets callers assign the result to any view type.
     */
    static <T extends View> T popup(int id) {
        return popup().findViewById(id);
    }

    /** Taps the grid's add cell, answers the picker with n small picture files and waits for their upload. */
    static void pickPhotos(Activity a, int n) throws Exception {
        RecyclerView grid = a.findViewById(R.id.recycler);
        // The add cell is part of the count, so the count is noted before picking and the wait
        // ends once n uploaded pictures have been added.
        int cells = grid.getAdapter().getItemCount();
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = File.createTempFile("pick", ".png");
            // Writes five bytes: the opening of the PNG signature followed by i, so each temporary
            // file has different content.
            Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', (byte) i});
            LocalMedia m = new LocalMedia();
            m.setPath(Uri.fromFile(f).toString());
            picked.add(m);
        }
        pick(a, picked);
        waitUntil("the upload", () -> grid.getAdapter().getItemCount() == cells + n);
    }

    /** Taps the grid's add cell and hands back what the picker chose. */
    static void pick(Activity a, List<LocalMedia> picked) {
        RecyclerView grid = a.findViewById(R.id.recycler);
        // Measures and lays out the grid at 900 by 900 px so the RecyclerView creates its child
        // views; without a layout pass getChildAt would find none.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 900);
        // The last child is the add cell, and its fiv view starts the picker.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        // Answers the activity started for a result with RESULT_OK and PictureSelector's result
        // intent for the picked list, as if the user had chosen those files.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    @Test
    public void applyForARefundWithReasonTextAndPhotos() throws Exception {
        MyAfterSaleActivity a = openAfterSale();
        ListView groups = tabList(a, 0);
        waitUntil("the groups", () -> groups.getAdapter().getCount() == 1);
        ListView goods = row(groups, 0).findViewById(R.id.list_goods);
        row(goods, 1).findViewById(R.id.tv_play).performClick();
        ApplyAfterSaleActivity apply = next(a, ApplyAfterSaleActivity.class);
        assertEquals("x15", text(apply.getWindow().getDecorView(), R.id.tv_num));
        click(apply, R.id.tv_tui);
        // Clicks the reason selector again on each poll until its popup lists four reasons, which
        // covers the case where the reasons are still loading on the first click.
        waitUntil("the reasons", () -> {
            click(apply, R.id.tv_select_reason);
            return ((ListView) popup(R.id.list_reason)).getAdapter().getCount() == 4;
        });
        ListView reasons = popup(R.id.list_reason);
        // Selects the second reason, passing 1 as both position and id.
        reasons.performItemClick(row(reasons, 1), 1, 1);
        assertEquals("收到商品与描述不符", text(apply.getWindow().getDecorView(), R.id.tv_select_reason));
        type(apply, R.id.et_detail, "灯罩有裂纹");
        LocalMedia unreadable = new LocalMedia();
        unreadable.setPath("content://media/external/images/media/77");
        pick(apply, new ArrayList<>(Collections.singletonList(unreadable)));
        assertEquals("数据有误", lastToast());
        Thread.sleep(1000); // the picker does not open again within 800 ms of the last time
        pickPhotos(apply, 2);
        click(apply, R.id.tv_commit);
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof AfterSaleSuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        MyAfterSaleDetailActivity detail = next(apply, MyAfterSaleDetailActivity.class);
        // The new request is the second aftersales row. It must point at order item 42, carry type
        // 0 (the kind picked with tv_tui, shown as 退款 on the detail screen), the chosen reason and
        // text, and two uploaded pictures in its first progress entry.
        JsonObject record = server.state().table("aftersales").get(1);
        assertEquals(42, record.get("order_item_id").getAsInt());
        assertEquals(0, record.get("aftersales_type").getAsInt());
        assertEquals("收到商品与描述不符", record.get("reason").getAsString());
        assertEquals("灯罩有裂纹", record.get("desc").getAsString());
        assertEquals(2, record.getAsJsonArray("progress").get(0).getAsJsonObject().getAsJsonArray("lit_pic").size());
        TextView kind = detail.findViewById(R.id.tv23);
        waitUntil("the detail", () -> kind.getText().toString().equals("退款"));
    }

    @Test
    public void recordsTabListsRequestsAndWithdrawsAnOpenOne() {
        synchronized (server.state()) {
            // Seeds a second request for this member with status 1 and an empty progress list. It
            // lists first in the records tab and is the one that can be withdrawn.
            server.state().table("aftersales").add(JsonParser.parseString("{id:501,member_id:1,order_id:4,order_item_id:41,"
                    + "order_bn:'20240520100000004',aftersales_type:0,title:'LED筒灯',spec_info:'',list_pic:'',status:1,progress:[]}").getAsJsonObject());
        }
        ListView records = tabList(openAfterSale(), 1);
        waitUntil("the records", () -> records.getAdapter().getCount() == 2);
        assertEquals("已提交待审核", text(row(records, 0), R.id.tv_status));
        assertEquals("退货", text(row(records, 0), R.id.tv_user_name));
        assertEquals("已审核待发货", text(row(records, 1), R.id.tv_status));
        row(records, 0).findViewById(R.id.tv_exit).performClick();
        waitUntil("the withdrawal", () -> records.getAdapter().getCount() == 1);
        assertEquals("取消成功", lastToast());
        assertEquals(1, server.state().table("aftersales").size());
        // The remaining request has already been handled, so withdrawing it is refused and the row
        // stays.
        row(records, 0).findViewById(R.id.tv_exit).performClick();
        waitUntil("the refusal", () -> "商家已处理，不能撤销".equals(lastToast()));
        assertEquals(1, records.getAdapter().getCount());
    }

    @Test
    public void detailShowsProgressAndOpensItsPhotos() {
        synchronized (server.state()) {
            // Adds two picture paths to the first progress entry of request 1, giving its detail
            // row two photos to open.
            JsonArray pics = server.state().byId("aftersales", 1).getAsJsonArray("progress").get(0).getAsJsonObject().getAsJsonArray("lit_pic");
            pics.add("/img/review1.png");
            pics.add("/img/review2.png");
        }
        MyAfterSaleActivity a = openAfterSale();
        ListView records = tabList(a, 1);
        waitUntil("the records", () -> records.getAdapter().getCount() == 1);
        row(records, 0).findViewById(R.id.tv_look).performClick();
        MyAfterSaleDetailActivity detail = next(a, MyAfterSaleDetailActivity.class);
        ListView progress = detail.findViewById(R.id.list);
        waitUntil("the progress", () -> progress.getAdapter().getCount() == 2);
        assertEquals("服务单号：20240501100000006", text(detail.getWindow().getDecorView(), R.id.tv_order_no));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.img3).getVisibility());
        View first = row(progress, 0);
        assertTrue(text(first, R.id.tv_text).startsWith("【商家已同意】"));
        ViewGroup photos = first.findViewById(R.id.lin_img);
        // Tapping the second photo opens the viewer at that index. Idling the main looper lets the
        // fragment transaction run before the viewer is looked up by tag, and its counter then
        // reads 2/2.
        photos.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LookImgAndMp4Dialog viewer = (LookImgAndMp4Dialog) detail.getSupportFragmentManager().findFragmentByTag("LookImgAndMp4Dialog");
        assertEquals("2/2", text(viewer.getView(), R.id.tv_num));
    }

    @Test
    public void applyChecksItsInputAndShowsFailures() {
        // Without a login or a bean extra, the apply screen finishes at once with the data-error
        // toast.
        assertTrue(start(ApplyAfterSaleActivity.class).isFinishing());
        assertEquals("数据有误", lastToast());
        login("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyAfterSaleActivity.class);
        // A bean with only id and name is enough to open the form; the server answers item 61 with
        // the already-in-after-sale refusal below.
        intent.putExtra("bean", new Gson().fromJson("{id:'61',name:'BV铜芯电线'}", AfterSaleApplyList1Bean.DataBean.ItemListBean.class));
        ApplyAfterSaleActivity apply = start(ApplyAfterSaleActivity.class, intent);
        // Submitting before a reason is chosen is rejected with the choose-a-reason toast.
        click(apply, R.id.tv_commit);
        assertEquals("请选择申请理由", lastToast());
        waitUntil("the reasons", () -> {
            click(apply, R.id.tv_select_reason);
            return ((ListView) popup(R.id.list_reason)).getAdapter().getCount() == 4;
        });
        ListView reasons = popup(R.id.list_reason);
        reasons.performItemClick(row(reasons, 0), 0, 0);
        click(apply, R.id.tv_commit);
        waitUntil("the refusal", () -> "该商品已在售后中".equals(lastToast()));
        // Sets the base URL property to a closed local port so the next submit is expected to show
        // the network-error toast.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        click(apply, R.id.tv_commit);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
    }
}
