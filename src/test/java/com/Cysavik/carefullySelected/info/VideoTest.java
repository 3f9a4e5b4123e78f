/*
 * Exercises the video parts of the app: the live tab with its banner, recent-video list and paged
 * hot grid, the video search, the live detail page with its related goods, programs and news, and
 * the viewer that goods detail opens for a video. Where the app would lay views out itself, the
 * tests drive them by hand, for example by creating and binding a recycler row through its
 * adapter. State lives in the shared test server, and the goods test edits that state before it
 * starts its activity.
 */
package com.Cysavik.carefullySelected.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchLiveDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramActivity;
import com.Cysavik.carefullySelected.businessUi.fragment.LiveFragment;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class VideoTest extends InfoTestBase {

    @Test
    public void videoTabShowsRecentAndHotVideosAndSearches() {
        // With these articles the hot grid holds 10 items on its first page and 11 after one more
        // pull, as the counts below check.
        addArticles(10, 8);
        MainActivity main = start(MainActivity.class);
        View tab = tab(main, R.id.lin_live, LiveFragment.class);
        RecyclerView recent = tab.findViewById(R.id.recyclerView);
        waitUntil("the recent videos", () -> recent.getAdapter() != null);
        // The banner holds 2 real items, without any looping copies the banner may add.
        assertEquals(2, ((Banner) tab.findViewById(R.id.banner)).getRealCount());
        // The row is created and bound through the adapter directly, so there is a view to read
        // and click without the recycler's own layout pass.
        RecyclerView.ViewHolder row = recent.getAdapter().createViewHolder(recent, 0);
        recent.getAdapter().bindViewHolder(row, 0);
        assertEquals("新品吸顶灯直播发布会", ((TextView) row.itemView.findViewById(R.id.tv_live_name)).getText());
        // Only a prefix of the time text is compared.
        assertTrue(((TextView) row.itemView.findViewById(R.id.tv_live_time)).getText().toString().startsWith("2024-06-1"));
        row.itemView.findViewById(R.id.lin_item).performClick();
        // Clicking the recent row starts the detail with id "9", the same id the live page test
        // opens directly.
        assertEquals("9", shadowOf(main).getNextStartedActivity().getStringExtra("id"));

        GridView hot = tab.findViewById(R.id.list);
        assertEquals(10, hot.getAdapter().getCount());
        pull(tab, true);
        waitUntil("hot page 2", () -> hot.getAdapter().getCount() == 11);
        pull(tab, true);
        assertEquals("加载到底部", lastToast());
        // Index 10 is the single item of hot page 2. Its name is read before the tap so the video
        // page can be matched against it.
        String last = text(hot, 10, R.id.tv_live_name);
        tap(hot, 10);
        LiveStreamingDetailActivity video = next(main, LiveStreamingDetailActivity.class);
        waitUntil("the video", () -> last.equals(text(video, R.id.tv_speck_name)));

        tab.findViewById(R.id.lin_search).performClick();
        SearchProgramActivity search = next(main, SearchProgramActivity.class);
        // Opened from the live tab, the search page heads its hot list with the video label, not
        // the news label.
        assertEquals("热搜视频", text(search, R.id.tv_hot));
        SearchTest.enter(search, "安装");
        SearchLiveDetailActivity found = next(search, SearchLiveDetailActivity.class);
        GridView rows = found.findViewById(R.id.gv_live_list);
        // The query yields 9 results. The last one's id is looked up from its name with idOf and
        // compared with the id its tap sends.
        waitUntil("the results", () -> rows.getAdapter().getCount() == 9);
        tap(rows, 8);
        assertEquals(idOf(text(rows, 8, R.id.tv_live_name)), shadowOf(found).getNextStartedActivity().getStringExtra("id"));
        // The top back button on the tab hides it, so after 100 ms the tab view is no longer
        // shown.
        tab.findViewById(R.id.ly_top_back).performClick();
        pass(100);
        assertFalse(tab.isShown());
    }

    @Test
    public void livePageShowsTheVideoAndItsRelatedLists() {
        // The page is started directly with id "9" instead of through the tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveStreamingDetailActivity.class).putExtra("id", "9");
        LiveStreamingDetailActivity page = start(LiveStreamingDetailActivity.class, intent);
        waitUntil("the page", () -> "新品吸顶灯直播发布会".equals(text(page, R.id.tv_speck_name)));
        assertEquals("明光直播间", text(page, R.id.tv_speck_user));
        // The web view loads a URL ending in the article path for this id.
        assertTrue(shadowOf((WebView) page.findViewById(R.id.web)).getLastLoadedUrl().endsWith("/page/article/9"));
        GridView goods = page.findViewById(R.id.list);
        assertEquals(2, goods.getAdapter().getCount());
        tap(goods, 1);
        // The second related goods item opens the goods with id "2".
        assertEquals("2", shadowOf(page).getNextStartedActivity().getStringExtra("id"));
        click(page, R.id.tv_about_fangan);
        AboutGoodsAndInformationAndLiveDetailActivity programs = next(page, AboutGoodsAndInformationAndLiveDetailActivity.class);
        assertEquals("卧室吸顶灯怎么选", title((ListView) programs.findViewById(R.id.list), 0));
        click(page, R.id.tv_about_information);
        AboutGoodsAndInformationAndLiveDetailActivity news = next(page, AboutGoodsAndInformationAndLiveDetailActivity.class);
        assertEquals("LED灯具价格走势观察", title((ListView) news.findViewById(R.id.list), 0));
        // Back opens a confirmation dialog, and its btn_post finishes the page.
        click(page, R.id.ly_top_back);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_post).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void goodsVideoPlaysInTheViewerAndPausesOnTheNextPage() {
        // Giving goods 1 a video file adds the video tile. The viewer opens on the tile as item 1
        // of 4.
        server.state().byId("goods", 1).addProperty("video_file", "/upload/goods1.mp4");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", "1");
        GoodsDetailActivity goods = start(GoodsDetailActivity.class, intent);
        waitUntil("the video tile", () -> goods.findViewById(R.id.v_bg) != null);
        click(goods, R.id.v_bg);
        // The viewer is found by a tag equal to its dialog class's simple name.
        DialogFragment viewer = (DialogFragment) goods.getSupportFragmentManager().findFragmentByTag(LookImgAndMp4Dialog.class.getSimpleName());
        Dialog dialog = viewer.getDialog();
        assertEquals("1/4", ((TextView) dialog.findViewById(R.id.tv_num)).getText());
        // The player lives in the view of the viewer's first child fragment, the page that holds
        // the video.
        StandardGSYVideoPlayer player = viewer.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.videoplay);
        assertTrue(player.isInPlayingState());
        ((ViewPager) dialog.findViewById(R.id.viewpager)).setCurrentItem(1);
        pass(100);
        assertEquals("2/4", ((TextView) dialog.findViewById(R.id.tv_num)).getText());
        // Closing the viewer leaves the player no longer in a playing state.
        dialog.findViewById(R.id.tv_cancle).performClick();
        pass(100);
        assertFalse(player.isInPlayingState());
    }
}
