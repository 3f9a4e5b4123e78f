/*
 * Tests the evaluation centre: its to-evaluate and evaluated tabs, writing a review with star
 * ratings, text and photos, viewing a review and its photos, and the review form's checks. It
 * reuses tabList and pickPhotos from the after-sale tests, reads each group's nested goods list
 * through goods, and sets ratings with rate. Results are compared with the server's comments table
 * and the goods' public review list.
 */
package com.Cysavik.carefullySelected.aftersale;

import static com.Cysavik.carefullySelected.aftersale.AfterSaleTest.pickPhotos;
import static com.Cysavik.carefullySelected.aftersale.AfterSaleTest.tabList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.EvaluationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoEvaluationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsEvaluationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyEvaluationActivity;
import com.Cysavik.carefullySelected.dialog.EvaluationSuccessDialog;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class EvaluationTest extends AppTest {

    private MyEvaluationActivity open() {
        login("13800138000");
        return start(MyEvaluationActivity.class);
    }

    /** The goods rows of group g in a tab's list. */
    private static ListView goods(ListView groups, int g) {
        return row(groups, g).findViewById(R.id.list_goods);
    }

    /**
     * Clicks the child at stars - 1 in the bar's layout, so stars counts from 1; a value outside 1
     * to the child count finds no child to click.
     */
    private static void rate(GoEvaluationActivity a, int bar, int stars) {
        ((ViewGroup) a.findViewById(bar)).getChildAt(stars - 1).performClick();
    }

    @Test
    public void centreSplitsGoodsToEvaluateAndEvaluated() {
        MyEvaluationActivity a = open();
        ListView todo = tabList(a, 0);
        waitUntil("the goods to evaluate", () -> todo.getAdapter().getCount() == 2);
        // The first tab's title carries the number of goods awaiting evaluation, 3, spread over
        // the two shop groups.
        assertEquals("待评价 ·3", ((ViewPager) a.findViewById(R.id.vp)).getAdapter().getPageTitle(0));
        assertEquals("远航电工专营店", text(row(todo, 0), R.id.tv_name));
        assertEquals(2, goods(todo, 1).getAdapter().getCount());
        assertEquals("评价", text(row(goods(todo, 1), 0), R.id.tv_play));
        // In the tab's layout the list sits three parents below the SmartRefreshLayout.
        SmartRefreshLayout refresh = (SmartRefreshLayout) todo.getParent().getParent().getParent();
        // Runs a refresh and then a load-more; each call must be accepted, and after pass(1500)
        // the test calls pass(100) until the layout's state is None again.
        for (boolean more : new boolean[]{false, true}) {
            assertTrue(more ? refresh.autoLoadMore() : refresh.autoRefresh());
            pass(1500);
            waitUntil("the pull to finish", () -> {
                pass(100);
                return refresh.getState() == RefreshState.None;
            });
        }
        ListView done = tabList(a, 1);
        waitUntil("the evaluated goods", () -> done.getAdapter().getCount() == 1);
        assertEquals("查看", text(row(goods(done, 0), 0), R.id.tv_play));
    }

    @Test
    public void writeAnEvaluationWithStarsTextAndPhotos() throws Exception {
        MyEvaluationActivity a = open();
        ListView todo = tabList(a, 0);
        waitUntil("the goods to evaluate", () -> todo.getAdapter().getCount() == 2);
        row(goods(todo, 0), 0).findViewById(R.id.tv_play).performClick();
        GoEvaluationActivity go = next(a, GoEvaluationActivity.class);
        rate(go, R.id.ratingBar1, 5);
        rate(go, R.id.ratingBar2, 4);
        rate(go, R.id.ratingBar3, 4);
        rate(go, R.id.ratingBar4, 3);
        type(go, R.id.et_remark, "线径足，外皮厚实");
        pickPhotos(go, 2);
        click(go, R.id.tv_commit);
        waitUntil("the success dialog", () -> ShadowDialog.getLatestDialog() instanceof EvaluationSuccessDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        MyEvaluationActivity centre = next(go, MyEvaluationActivity.class);
        // The new review is the seventh comments row. Its average of the ratings 5, 4, 4 and 3 is
        // 16 / 4 = 4.0, and pics holds two comma-separated paths.
        JsonObject review = server.state().table("comments").get(6);
        assertEquals(61, review.get("order_item_id").getAsInt());
        assertEquals("4.0", review.get("average").getAsString());
        assertEquals(2, review.get("pics").getAsString().split(",").length);
        ViewPager vp = centre.findViewById(R.id.vp);
        // After the dialog is confirmed, the centre opens on the evaluated tab (index 1), which
        // now lists two groups.
        waitUntil("the evaluated tab", () -> vp.getAdapter() != null && vp.getCurrentItem() == 1);
        ListView done = tabList(centre, 1);
        waitUntil("the evaluated goods", () -> done.getAdapter().getCount() == 2);
        assertEquals("远航电工专营店", text(row(done, 0), R.id.tv_name));
        // The public review list for goods id 3 shows the new text in its first row.
        Intent reviews = new Intent(RuntimeEnvironment.getApplication(), GoodsEvaluationDetailActivity.class).putExtra("id", "3");
        ListView list = start(GoodsEvaluationDetailActivity.class, reviews).findViewById(R.id.list);
        waitUntil("the goods' reviews", () -> list.getAdapter().getCount() > 0);
        assertEquals("线径足，外皮厚实", text(row(list, 0), R.id.tv_evaluation));
    }

    @Test
    public void viewMyEvaluationAndItsPhotos() {
        synchronized (server.state()) {
            // Gives review 6 two picture paths so its detail screen shows two thumbnails.
            server.state().byId("comments", 6).addProperty("pics", "/img/review1.png,/img/review2.png");
        }
        MyEvaluationActivity a = open();
        ListView done = tabList(a, 1);
        waitUntil("the evaluated goods", () -> done.getAdapter().getCount() == 1);
        row(goods(done, 0), 0).findViewById(R.id.tv_play).performClick();
        EvaluationDetailActivity detail = next(a, EvaluationDetailActivity.class);
        ViewGroup photos = detail.findViewById(R.id.lin_img);
        waitUntil("the review", () -> photos.getChildCount() == 2);
        assertEquals("批量采购价格合适。", text(detail.getWindow().getDecorView(), R.id.tv_evaluation));
        assertEquals("型号：功率:3W", text(detail.getWindow().getDecorView(), R.id.tv_type));
        photos.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LookImgAndMp4Dialog viewer = (LookImgAndMp4Dialog) detail.getSupportFragmentManager().findFragmentByTag("LookImgAndMp4Dialog");
        assertEquals("1/2", text(viewer.getView(), R.id.tv_num));
    }

    @Test
    public void formChecksTextAndEachRatingAndShowsFailures() {
        login("13800138000");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoEvaluationActivity.class).putExtra("id", "41");
        GoEvaluationActivity go = start(GoEvaluationActivity.class, intent);
        // Each submit reports the first missing input: the text, then the four ratings in bar
        // order. After each toast the loop fills in only that input, so the five toasts need the
        // text and four ratings.
        String[] toasts = {"请填写评论", "请给商家评分", "请给店家服务态度评分", "请给商品符合度评分", "请给快递包装评分"};
        int[] bars = {R.id.ratingBar1, R.id.ratingBar2, R.id.ratingBar3, R.id.ratingBar4};
        for (int i = 0; i < toasts.length; i++) {
            click(go, R.id.tv_commit);
            assertEquals(toasts[i], lastToast());
            if (i == 0) {
                type(go, R.id.et_remark, "不错");
            } else {
                rate(go, bars[i - 1], 5);
            }
        }
        // With every input filled, the server refuses item 41 as already evaluated.
        click(go, R.id.tv_commit);
        waitUntil("the refusal", () -> "该商品已评价".equals(lastToast()));
        // Sets the base URL property to a closed local port; the next submit is expected to show
        // the network-error toast.
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:1");
        click(go, R.id.tv_commit);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
    }
}
