/*
 * Drives LoginActivity and the screens that lead to it end to end against the per-test backend
 * from AppTest. After each flow it compares the app's stored token, userBean, IM login user and
 * toasts with what the backend recorded, such as the SMS codes it issued and its member records.
 * Each test starts its own activities and advances the paused main looper with pass or waitUntil.
 * Failure paths come last in loginChecksAndFailures, because stopping the server there makes every
 * later request in that test fail.
 */
package com.Cysavik.carefullySelected.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SetActivity;
import com.Cysavik.carefullySelected.businessUi.activity.WebActivity;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.WelcomeActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.google.gson.JsonObject;
import com.tencent.imsdk.v2.V2TIMManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import cn.jpush.android.api.JPushInterface;

/** One-click login, SMS code, code and password login, the agreement pages. */
public class LoginTest extends AccountTest {

    @Test
    public void oneClickLoginLogsInTheDevicesOwnNumberAndWithoutOneTheFormStays() {
        LoginActivity login = start(LoginActivity.class);
        pass(100);
        // No line-1 number is set on the TelephonyManager shadow yet, so the one-click tap must
        // not finish the activity: the code form lin_code has to stay visible and no token may be
        // stored.
        click(login, R.id.tv_right);
        pass(100);
        assertFalse(login.isFinishing());
        assertTrue(shown(login, R.id.lin_code));
        assertEquals("", token());

        // Once the shadow reports a number, login is reached through the my tab's name header, and
        // next starts LoginActivity with the exact intent MainActivity sent.
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number("13700137000");
        MainActivity main = myTab();
        click(main, R.id.tv_user_name);
        LoginActivity oneClick = next(main, LoginActivity.class);
        waitUntil("the one-click login", oneClick::isFinishing);
        assertEquals("登录成功", lastToast());
        // The stored token must be the one the backend holds for the member with the device's
        // number, so the flow logged in that number and no other.
        assertEquals(server.state().member("13700137000").get("token").getAsString(), token());
        backToMain();
        // The header masks the number to its first three and last four digits, so 13700137000
        // shows as 137****7000; it is read only after backToMain pauses and resumes MainActivity.
        waitUntil("the header", () -> text(main, R.id.tv_user_name).equals("137****7000"));
    }

    @Test
    public void smsCodeIsSentAndCountsDown() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.et_phone, "13800138000");
        click(login, R.id.tv_get_code);
        // A wait rather than an assert, because the countdown starts only after the backend's
        // answer reaches the main looper.
        waitUntil("the countdown", () -> text(login, R.id.tv_get_code).equals("60秒后重发"));
        assertEquals("验证码已发送", lastToast());
        assertFalse(login.findViewById(R.id.tv_get_code).isClickable());
        // 62000 ms covers the 60-second countdown with room to spare, after which the button text
        // resets. A second number then gets its own code, so the codes map, keyed by phone, must
        // hold two entries with the first still present.
        pass(62000);
        assertEquals("获取验证码", text(login, R.id.tv_get_code));
        type(login, R.id.et_phone, "13700137000");
        click(login, R.id.tv_get_code);
        waitUntil("the second code", () -> server.state().codes.size() == 2);
        assertTrue(server.state().codes.containsKey("13800138000"));
    }

    @Test
    public void logsInBySmsCodeAndByPasswordAndGoesBack() {
        // Initialising JPush before login gives a registration ID, which the alias check below
        // expects to find stored in the jpush_stand_in preferences.
        JPushInterface.init(app());
        login("13700137000");
        JsonObject created = server.state().member("13700137000");
        assertEquals(created.get("token").getAsString(), token());
        UserBean user = (UserBean) SharePreferenceUtils.getObject(app(), "userBean");
        assertEquals("13700137000", user.getMobile());
        // The IM user is "member" plus the backend id of the member just created, so id 3 would
        // give member3.
        assertEquals("member" + created.get("id").getAsInt(), V2TIMManager.getInstance().getLoginUser());
        assertEquals(JPushInterface.getRegistrationID(app()),
                app().getSharedPreferences("jpush_stand_in", 0).getString("alias", null));
        assertEquals("登录成功", lastToast());

        // Clearing the token by hand logs out without the log-out button, so the my tab shows the
        // login prompt and its header opens LoginActivity.
        SharePreferenceUtils.putString(app(), "token", "");
        MainActivity main = myTab();
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        click(main, R.id.tv_user_name);
        LoginActivity login = next(main, LoginActivity.class);
        // This phone and password belong to a member the backend already has, and that member's IM
        // login user must come out as member1.
        passwordLogin(login, "13800138000", "123456");
        waitUntil("the login", login::isFinishing);
        assertEquals("member1", V2TIMManager.getInstance().getLoginUser());
        backToMain();
        waitUntil("the header", () -> text(main, R.id.tv_user_name).equals("138****8000"));
    }

    @Test
    public void agreementAndPrivacyPagesOpenFromLoginSettingsAndConsent() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.tv_rule1);
        assertPage(next(login, WebActivity.class), "用户协议", "交易规则");
        click(login, R.id.tv_rule2);
        assertPage(next(login, WebActivity.class), "隐私政策", "不会向第三方出售");

        SetActivity set = start(SetActivity.class);
        click(set, R.id.lin_user_rule);
        assertPage(next(set, WebActivity.class), "用户协议", "交易规则");
        click(set, R.id.lin_ys_rule);
        assertPage(next(set, WebActivity.class), "隐私政策", "不会向第三方出售");

        // pass(500) runs the posts due within 500 ms, after which the latest dialog must hold
        // tv_txt. Its two ClickableSpans are invoked directly with onClick, in text order: the
        // first must open the user agreement and the second the privacy policy.
        WelcomeActivity welcome = start(WelcomeActivity.class);
        pass(500);
        TextView consent = ShadowDialog.getLatestDialog().findViewById(R.id.tv_txt);
        ClickableSpan[] links = ((Spanned) consent.getText()).getSpans(0, consent.length(), ClickableSpan.class);
        links[0].onClick(consent);
        assertPage(next(welcome, WebActivity.class), "用户协议", "交易规则");
        links[1].onClick(consent);
        assertPage(next(welcome, WebActivity.class), "隐私政策", "不会向第三方出售");
    }

    /** The page's title and what the stand-in serves at the address the WebView loads. */
    private static void assertPage(WebActivity web, String title, String part) throws Exception {
        assertEquals(title, text(web, R.id.tv_title));
        // The page is checked by fetching the WebView's last loaded URL straight from the backend.
        // The \A delimiter makes Scanner return the whole stream as one token, and an empty body
        // would make next throw. Both the title and a body phrase must appear, and the failure
        // message carries the URL and the HTML.
        String url = shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
            assertTrue(url + " -> " + html, html.contains(title) && html.contains(part));
        }
    }

    @Test
    public void loginChecksAndFailures() {
        LoginActivity login = start(LoginActivity.class);
        // Phone checks in order: an empty field, then ten digits, then eleven characters whose
        // refusal arrives from the network, which is why only the last toast is waited for.
        click(login, R.id.tv_get_code);
        assertEquals("请先输入手机号", lastToast());
        type(login, R.id.et_phone, "1380013800");
        click(login, R.id.tv_get_code);
        assertEquals("请先输入正确手机号", lastToast());
        type(login, R.id.et_phone, "2380013800x");
        click(login, R.id.tv_get_code);
        waitUntil("the refusal", () -> "请输入正确的手机号".equals(lastToast()));

        // With the phone cleared and the agreement not ticked, the agreement toast appears first,
        // so that check comes before the phone check on login.
        type(login, R.id.et_phone, "");
        click(login, R.id.tv_login);
        assertEquals("请先同意用户相关协议", lastToast());
        click(login, R.id.img_select);
        click(login, R.id.tv_login);
        assertEquals("请先输入手机号", lastToast());
        type(login, R.id.et_phone, "13800138000");
        click(login, R.id.tv_login);
        assertEquals("请先输入验证码", lastToast());
        // tv_left switches to password mode, where the missing field is the password instead of
        // the code.
        click(login, R.id.tv_left);
        click(login, R.id.tv_login);
        assertEquals("请先输入密码", lastToast());

        type(login, R.id.et_password, "000000");
        click(login, R.id.tv_login);
        waitUntil("the refusal", () -> "账号或密码错误".equals(lastToast()));
        // This account is refused through AccountErrorDialog rather than a toast. The dialog is
        // dismissed afterwards so that later dialog checks don't find it.
        type(login, R.id.et_phone, "13900139000");
        type(login, R.id.et_password, "123456");
        click(login, R.id.tv_login);
        assertEquals("该账号已注销，无法登录", accountErrorMessage());
        ShadowDialog.getLatestDialog().dismiss();

        // With the server stopped the request fails to connect: the network-failure toast shows
        // and the activity stays open.
        server.stop();
        click(login, R.id.tv_login);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
        assertFalse(login.isFinishing());
    }
}
