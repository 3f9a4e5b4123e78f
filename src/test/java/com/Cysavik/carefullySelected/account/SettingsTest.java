/*
 * Drives the settings screen and the account-cancellation screen under Robolectric and checks both
 * the UI and the member record that server.state() exposes. Each test logs in with the inherited
 * login helper, then opens screens with start or follows them with next. waitUntil polls for
 * results that arrive asynchronously over the network. The last test stops the server part-way, so
 * every step after that exercises network-failure paths only.
 */
package com.Cysavik.carefullySelected.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.Switch;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.LogOutAccoutActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LoginOutSuccessActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SetActivity;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;

import cn.jpush.android.api.JPushInterface;

/** Settings (push, cache, version, log out) and cancelling the account. */
public class SettingsTest extends AccountTest {

    /**
     * Opens the preferences file that this test reads for push-SDK state (push_stopped and alias);
     * mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences jpush() {
        return app().getSharedPreferences("jpush_stand_in", 0);
    }

    /**
     * Reads push_status from the member's row in the server's in-memory state; the test expects 1
     * while push is off and 0 while it is on.
     */
    private int pushStatus() {
        return server.state().member("13800138000").get("push_status").getAsInt();
    }

    @Test
    public void settingsSwitchPushShowCacheAndVersionAndLogOut() {
        JPushInterface.init(app());
        login("13800138000");
        MainActivity main = myTab();
        click(main, R.id.lin_set);
        SetActivity set = next(main, SetActivity.class);
        assertEquals("1.0", text(set, R.id.tv_version));
        // The cache label must be a non-zero number with two decimals and an optional K, M or G
        // before B, e.g. 1.25KB; a label of 0.00B is expected only after clearing.
        assertTrue(text(set, R.id.tv_file), text(set, R.id.tv_file).matches("[1-9]\\d*\\.\\d\\d[KMG]?B"));
        Switch push = set.findViewById(R.id.img_open);
        assertTrue(push.isChecked());
        click(set, R.id.img_open);
        // Toggling is asynchronous, so the wait needs both the server row and the local push
        // preference to change. Each preference is read with a default opposite to the expected
        // value, so a missing key fails the check.
        waitUntil("push off", () -> pushStatus() == 1 && !SharePreferenceUtils.getBoolean(app(), "push", true));
        assertFalse(push.isChecked());
        assertTrue(jpush().getBoolean("push_stopped", false));
        click(set, R.id.img_open);
        waitUntil("push on", () -> pushStatus() == 0 && SharePreferenceUtils.getBoolean(app(), "push", false));
        assertFalse(jpush().getBoolean("push_stopped", true));

        click(set, R.id.lin_clear);
        assertEquals("清除成功", lastToast());
        assertEquals("0.00B", text(set, R.id.tv_file));
        // The log-out button is shown while a user is logged in; logging out clears the token, the
        // stored user object and the push alias, and finishes the screen.
        assertTrue(shown(set, R.id.tv_login_out));
        assertTrue(jpush().contains("alias"));
        click(set, R.id.tv_login_out);
        assertTrue(set.isFinishing());
        assertEquals("", token());
        assertNull(SharePreferenceUtils.getObject(app(), "userBean"));
        assertFalse(jpush().contains("alias"));
        // The IM logout completes after the screen closes, hence the poll on the IM login user.
        waitUntil("the IM logout", () -> V2TIMManager.getInstance().getLoginUser() == null);
        // A fresh settings screen opened after logout hides the log-out button.
        assertFalse(shown(start(SetActivity.class), R.id.tv_login_out));
    }

    @Test
    public void cancelledAccountCanNoLongerLogIn() {
        login("13800138000");
        SetActivity set = start(SetActivity.class);
        click(set, R.id.lin_delete_account);
        LogOutAccoutActivity cancel = next(set, LogOutAccoutActivity.class);
        assertEquals("13800138000", text(cancel, R.id.et_phone));
        click(cancel, R.id.tv_rule);
        // The second child of the rules popup's root is taken as the text view that holds the rule
        // text.
        TextView rule = (TextView) ((android.view.ViewGroup) popup()).getChildAt(1);
        assertTrue(rule.getText().toString().startsWith("账号注销后"));
        click(cancel, R.id.tv_get_code);
        // The server keeps the issued SMS code per phone number, and the test reads it back to
        // type a valid code.
        waitUntil("the SMS code", () -> server.state().codes.containsKey("13800138000"));
        type(cancel, R.id.et_code, server.state().codes.get("13800138000"));
        // Ticks the agreement box; the cancellation is submitted only after this step.
        click(cancel, R.id.img_select);
        click(cancel, R.id.tv_login_out);
        waitUntil("the cancellation", cancel::isFinishing);
        LoginOutSuccessActivity done = next(cancel, LoginOutSuccessActivity.class);
        assertEquals("账号注销成功", text(done, R.id.tv_title_name));
        assertEquals("", token());
        assertEquals(1, server.state().member("13800138000").get("cancelled").getAsInt());
        click(done, R.id.tv_go_main);
        started(done, MainActivity.class);

        // A password login for a cancelled member is refused with the cancelled-account message
        // and leaves the token empty.
        LoginActivity login = start(LoginActivity.class);
        passwordLogin(login, "13800138000", "123456");
        assertEquals("该账号已注销，无法登录", accountErrorMessage());
        assertEquals("", token());
    }

    @Test
    public void settingsAndCancellationFailures() {
        login("13800138000");
        LogOutAccoutActivity cancel = start(LogOutAccoutActivity.class);
        // A code the server never issued is refused with the wrong-code toast, and the
        // cancellation screen stays open.
        type(cancel, R.id.et_code, "000000");
        click(cancel, R.id.tv_login_out);
        waitUntil("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(cancel.isFinishing());

        SetActivity set = start(SetActivity.class);
        // Flagging the member as cancelled on the server makes the next push toggle fail with the
        // please-log-in toast.
        server.state().member("13800138000").addProperty("cancelled", 1);
        click(set, R.id.img_open);
        waitUntil("the refusal", () -> "请先登录".equals(lastToast()));
        // After the server stops, submitting the cancellation gives the network-error toast. The
        // push preference and the token keep their values because no request succeeded.
        server.stop();
        click(cancel, R.id.tv_login_out);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
        assertTrue(SharePreferenceUtils.getBoolean(app(), "push", false));
        assertFalse(token().isEmpty());
    }
}
