package com.Cysavik.carefullySelected;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.stubserver.StubServer;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: a fresh stand-in backend on 127.0.0.1 for each test, with HttpUtil's base
 * address pointed at it, and the waits that the paused main looper needs.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startBackend() throws Exception {
        server = StubServer.start(0);
        System.setProperty("carefullySelected.baseUrl", "http://127.0.0.1:" + server.port());
        // ButterKnife's debouncing is static: a click whose re-enable post never ran (the test
        // ended, or the view was not attached) would swallow the next test's first click.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // The chat stand-in's record of the last opened chat is static too.
        ContactUtils.lastChatId = null;
        ContactUtils.lastChatType = 0;
    }

    @After
    public void stopBackend() throws Exception {
        settleRequests();
        // Images still loading (Glide's own threads) post to the main looper too: let them land
        // here, until it has stayed quiet for 200 ms (max 3 s), rather than in the next test's setup.
        long end = System.currentTimeMillis() + 3000;
        long quietSince = System.currentTimeMillis();
        while (System.currentTimeMillis() - quietSince < 200 && System.currentTimeMillis() < end) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).idle();
                quietSince = System.currentTimeMillis();
            }
            Thread.sleep(5);
        }
        server.stop();
        System.clearProperty("carefullySelected.baseUrl");
    }

    /**
     * Lets the requests still on their way answer on this test's main looper (max 10 s): a late
     * answer would otherwise run in the next test, on a screen of this one.
     */
    protected static void settleRequests() throws Exception {
        Field field = HttpUtil.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) field.get(HttpUtil.getInstance())).dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                shadowOf(Looper.getMainLooper()).idle();
                if (dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0) {
                    return;
                }
            }
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /** Runs the main looper until the condition holds (network answers arrive on it), or fails after 10 s. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the app's timers and delayed posts of the next ms milliseconds run. */
    protected static void pass(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    protected static <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /** Starts the activity that the given one asked for last, as Android would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to be started, got " + intent);
        }
        return start(expected, intent);
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Row position of a list, as its adapter draws it. */
    protected static View row(AdapterView<?> list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    protected static String lastToast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in as the user does: LoginActivity, SMS code from the backend, agreement ticked. */
    protected void login(String phone) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        click(login, R.id.tv_get_code);
        waitUntil("the SMS code", () -> server.state().codes.containsKey(phone));
        type(login, R.id.et_code, server.state().codes.get(phone));
        click(login, R.id.img_select);
        click(login, R.id.tv_login);
        waitUntil("the login", () -> !SharePreferenceUtils.getString(login, "token").isEmpty());
    }
}
