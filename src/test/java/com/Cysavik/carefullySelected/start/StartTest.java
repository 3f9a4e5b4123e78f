/*
 * Drives the app's start-up the way Android would: launch resolves the manifest's launcher
 * activity and builds it, and agree accepts the consent dialog and returns the intent of the
 * screen that follows. The tests chain these with helpers from AppTest to cover several cases: the
 * first-run guide, a restored chat session from a stored login, going straight to MainActivity
 * when there are no guide pictures or no server, each tab's first page, the consent links, and
 * leaving the app. shows searches the window's view tree for a visible TextView with exactly the
 * given text. Tests rely on state that persists between launches, such as shared preferences,
 * backend tables and the chat SDK's user.
 */
package com.Cysavik.carefullySelected.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Process;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.jpush.android.api.JPushInterface;

import com.Cysavik.carefullySelected.AppTest;
import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.GuideListBean;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.WebActivity;
import com.Cysavik.carefullySelected.loginUi.GuideActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

/** The app as Android starts it: the manifest's launcher activity, the consent dialog, the timers. */
public class StartTest extends AppTest {

    /** Starts the launcher activity that the PackageManager resolves, and waits for the consent dialog. */
    static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // resolveActivity returns null when no activity matches, and the next line would then
        // throw.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(main, 0);
        // The resolved class is set on the intent so the activity receives an explicit launcher
        // intent.
        main.setClassName(app, launcher.activityInfo.name);
        Activity welcome = Robolectric.buildActivity(Class.forName(launcher.activityInfo.name).asSubclass(Activity.class), main).setup().get();
        pass(500);
        return welcome;
    }

    /** Agrees in the consent dialog and waits out the splash (a real 3 s Timer) until the next screen is asked for. */
    static Intent agree(Activity welcome) {
        // The latest dialog must be the consent dialog; btn_post is its agree button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_post).performClick();
        // peek leaves the started intent queued until the welcome screen is also finishing, and
        // the following get takes it.
        waitUntil("the next screen", () -> shadowOf(welcome).peekNextStartedActivity() != null && welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    /** Whether a shown TextView of the activity reads text. */
    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search. isShown also requires every ancestor to be visible, so text on hidden
     * tabs does not count, and the text must match exactly, not merely be contained.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void firstRunShowsTheGuideThenTheHomeTab() throws Exception {
        Intent guide = agree(launch());
        assertEquals(GuideActivity.class.getName(), guide.getComponent().getClassName());
        // Agreeing on first run stores "do" under "firstStart" and gives the push SDK a
        // registration id.
        assertEquals("do", SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), "firstStart"));
        assertFalse(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isEmpty());
        GuideListBean bean = (GuideListBean) guide.getSerializableExtra("bean");
        // Index 2 is the third guide picture, the last of the three pages checked below.
        assertTrue(bean.getAdvertising_pic().get(2).getLitpic().endsWith("/img/guide3.png"));
        GuideActivity guideActivity = start(GuideActivity.class, guide);
        ViewPager pages = guideActivity.findViewById(R.id.vp_guide);
        assertEquals(3, pages.getAdapter().getCount());
        // The start button is clicked on the last page, and it opens MainActivity.
        pages.setCurrentItem(2);
        click(guideActivity, R.id.tv_start);
        next(guideActivity, MainActivity.class);

        // The second launch is no longer a first run; the intent it produces is started as
        // MainActivity.
        Intent next = agree(launch());
        MainActivity main = start(MainActivity.class, next);
        waitUntil("the home banners", () -> ((Banner) main.findViewById(R.id.adv_banner)).getRealCount() == 3);
        assertTrue(shows(main, "行业资讯"));
        waitUntil("the first column", () -> shows(main, "照明展会看点汇总"));
    }

    @Test
    public void storedLoginRestoresTheChatSession() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // "guide" set to "true" skips the guide, and a stale token with no login must leave the
        // chat SDK without a user.
        SharePreferenceUtils.putString(app, "guide", "true");
        SharePreferenceUtils.putString(app, "token", "stale");
        chatLogout();
        assertEquals(MainActivity.class.getName(), agree(launch()).getComponent().getClassName());
        assertEquals(null, V2TIMManager.getInstance().getLoginUser());

        // After a real login, the next launch restores the chat session as that member's user.
        login("13800138000");
        chatLogout();
        assertEquals(MainActivity.class.getName(), agree(launch()).getComponent().getClassName());
        assertEquals("member1", V2TIMManager.getInstance().getLoginUser());
    }

    /** A new process: the chat SDK keeps no user. */
    private static void chatLogout() {
        // Both callbacks are empty, so the logout result is ignored.
        TUILogin.logout(new TUICallback() {
            public void onSuccess() {
            }

            public void onError(int errorCode, String errorMessage) {
            }
        });
    }

    @Test
    public void withoutGuidePicturesTheStartGoesToMain() throws Exception {
        // With the guide table empty, the launch goes to MainActivity and "guide" keeps its
        // missing-key default "". With the server stopped, the launch still goes to MainActivity.
        server.state().table("guide").clear();
        assertEquals(MainActivity.class.getName(), agree(launch()).getComponent().getClassName());
        assertEquals("", SharePreferenceUtils.getString(RuntimeEnvironment.getApplication(), "guide"));
        server.stop();
        assertEquals(MainActivity.class.getName(), agree(launch()).getComponent().getClassName());
    }

    @Test
    public void eachTabShowsItsFirstPage() {
        // Each tab is clicked and then waited on for text that comes only from its own backend
        // data; the "my" tab also shows the logged-out prompt.
        MainActivity main = start(MainActivity.class);
        waitUntil("home", () -> shows(main, "照明展会看点汇总"));
        click(main, R.id.lin_live);
        waitUntil("videos", () -> shows(main, "新品吸顶灯直播发布会"));
        click(main, R.id.lin_mall);
        waitUntil("mall", () -> shows(main, "照明灯具") && shows(main, "LED吸顶灯 圆形卧室灯"));
        click(main, R.id.lin_information);
        waitUntil("programs", () -> shows(main, "卧室吸顶灯怎么选"));
        click(main, R.id.lin_myself);
        waitUntil("my", () -> shows(main, "点击登录") && shows(main, "86型墙壁开关 一开单控"));
    }

    @Test
    public void consentLinksOpenTheTerms() throws Exception {
        Activity welcome = launch();
        TextView text = ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt);
        Spanned spanned = (Spanned) text.getText();
        // Spans are taken in text order, so links[0] is the terms link and links[1] the privacy
        // link; fewer than two spans would throw below.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            WebActivity web = next(welcome, WebActivity.class);
            assertTrue(shows(web, titles[i]));
            String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
            // The URL must point at the test server, and the id grows with the link: i = 0 gives
            // /info/htmlDetail/67 and i = 1 gives 68.
            assertTrue(url, url.startsWith("http://127.0.0.1:" + server.port()) && url.endsWith("/info/htmlDetail/" + (67 + i)));
        }
    }

    @Test
    public void cancelAndDoubleBackLeaveTheApp() throws Exception {
        Activity welcome = launch();
        // Cancelling sends the user home and kills the process; the kill record is then cleared so
        // the back-key check starts fresh.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancle).performClick();
        pass(500);
        assertTrue(shadowOf(welcome).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        ShadowProcess.clearKilledProcesses();

        MainActivity main = start(MainActivity.class);
        // The first back press only shows the exit toast, and a second press after 1000 ms of
        // elapsed time sends the user home and kills the process.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出程序", lastToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        pass(1000);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }
}
