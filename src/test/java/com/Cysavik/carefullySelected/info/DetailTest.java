/*
 * Opens InformationDetailActivity with key "program" and checks what the program page shows: its
 * title, source line and web content URL, the related goods list, the share sheet and its
 * callback, and a related program that opens in ProgramDetailActivity.
 */
package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ProgramDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class DetailTest extends InfoTestBase {

    @Test
    public void programPageShowsTextRelatedListsAndShares() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InformationDetailActivity.class);
        // The key extra "program" makes this screen show the program detail title instead of the
        // article one.
        InformationDetailActivity page = start(InformationDetailActivity.class, intent.putExtra("id", "1").putExtra("key", "program"));
        waitUntil("the program", () -> "卧室吸顶灯怎么选".equals(text(page, R.id.tv_name)));
        assertEquals("方案详情", text(page, R.id.tv_title));
        assertTrue(text(page, R.id.tv_from_time).startsWith("来自：明光课堂"));
        // The body is loaded into the WebView from a URL ending in the item's id.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/page/article/1"));

        click(page, R.id.tv_about_goods);
        AboutGoodsAndInformationAndLiveDetailActivity goods = next(page, AboutGoodsAndInformationAndLiveDetailActivity.class);
        GridView grid = goods.findViewById(R.id.gv_goods_list);
        assertEquals(2, grid.getAdapter().getCount());

        click(page, R.id.lin_share);
        // The share sheet is a PopupWindow, found through the application shadow once it exists.
        waitUntil("the share sheet", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        sheet.getContentView().findViewById(R.id.lin_tab1).performClick();
        pass(100);
        assertFalse(sheet.isShowing());
        // After the first share option is picked and time is passed, the sheet is closed and the
        // first log under this tag is the success callback. get(0) fails if nothing was logged.
        assertEquals("分享成功的回调", ShadowLog.getLogsForTag("leverageurl").get(0).msg);

        ListView related = page.findViewById(R.id.list);
        assertEquals("商铺筒灯布置要点", title(related, 0));
        tap(related, 0);
        // A related row opens ProgramDetailActivity, not the screen the test started on.
        ProgramDetailActivity other = next(page, ProgramDetailActivity.class);
        waitUntil("the related program", () -> "商铺筒灯布置要点".equals(text(other, R.id.tv_name)));
    }
}
