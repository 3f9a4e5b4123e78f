/*
 * Covers editing the profile in MyseflInfoActivity, uploading an avatar, and changing the password
 * in UpdatePasswordActivity. After each save, the test checks both what the screens show and what
 * the backend's member record holds. Every test first logs in through AppTest.login. The avatar
 * pick is simulated by writing a temp file and handing PictureSelector's result back through the
 * activity shadow. The password test then proves the change by logging in with fresh LoginActivity
 * instances.
 */
package com.Cysavik.carefullySelected.account;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyseflInfoActivity;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.UpdatePasswordActivity;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;

/** Editing the profile, the avatar, the password. */
public class ProfileTest extends AccountTest {

    @Test
    public void editedProfileIsSavedAndShownOnTheNextVisit() {
        login("13800138000");
        MainActivity main = myTab();
        click(main, R.id.tv_user_info);
        MyseflInfoActivity info = next(main, MyseflInfoActivity.class);
        // The form starts from the logged-in member's record: the name, sex 1 shown as male, and
        // the phone masked as on the header.
        assertEquals("演示用户", text(info, R.id.et_name));
        assertEquals("男", text(info, R.id.tv_sex));
        assertEquals("138****8000", text(info, R.id.et_phone));
        type(info, R.id.et_name, "王工");
        type(info, R.id.et_company, "新照明有限公司");
        // Confirming the sex popup without a choice keeps the current value. Only after lin_woman
        // is tapped does confirming change it, and the save then stores sex 2.
        click(info, R.id.tv_sex);
        popup().findViewById(R.id.tv_sure).performClick();
        assertEquals("男", text(info, R.id.tv_sex));
        click(info, R.id.tv_sex);
        View popup = popup();
        popup.findViewById(R.id.lin_woman).performClick();
        popup.findViewById(R.id.tv_sure).performClick();
        assertEquals("女", text(info, R.id.tv_sex));
        click(info, R.id.tv_save);
        waitUntil("the save", info::isFinishing);
        assertEquals("修改成功", lastToast());
        // The record gets the edited name and company and sex 2, while the email, left alone on
        // the form, keeps its earlier value.
        JsonObject m = server.state().member("13800138000");
        assertEquals("王工", m.get("user_name").getAsString());
        assertEquals("新照明有限公司", m.get("company").getAsString());
        assertEquals(2, m.get("sex").getAsInt());
        assertEquals("demo@shop.test", m.get("email").getAsString());

        backToMain();
        // The second visit is opened only after the stored userBean carries the new name, so the
        // form has to show the saved profile rather than the one from login.
        waitUntil("the refetch", () -> "王工".equals(((UserBean) SharePreferenceUtils.getObject(app(), "userBean")).getUser_name()));
        click(main, R.id.tv_user_info);
        MyseflInfoActivity again = next(main, MyseflInfoActivity.class);
        assertEquals("王工", text(again, R.id.et_name));
        assertEquals("新照明有限公司", text(again, R.id.et_company));
        assertEquals("女", text(again, R.id.tv_sex));
        click(again, R.id.lin_update_password);
        started(again, UpdatePasswordActivity.class);
    }

    @Test
    public void pickedAvatarIsUploadedAndSavedWithTheProfile() throws Exception {
        login("13800138000");
        MyseflInfoActivity info = start(MyseflInfoActivity.class);
        // Two picks in a row: the backend keeps both uploads, and the saved avatar URL must point
        // at the second. Untouched fields such as the name and sex 1 are still saved.
        pickAvatar(info, new byte[]{1, 2, 3});
        byte[] second = {4, 5, 6, 7};
        pickAvatar(info, second);
        click(info, R.id.tv_save);
        waitUntil("the save", info::isFinishing);
        JsonObject m = server.state().member("13800138000");
        String url = m.get("avatar").getAsString();
        assertEquals("演示用户", m.get("user_name").getAsString());
        assertEquals(1, m.get("sex").getAsInt());
        assertEquals(2, server.state().uploads.size());
        assertArrayEquals(second, server.state().uploads.get(url.replace("http://127.0.0.1:" + server.port(), "")));
    }

    /** Taps the avatar, hands the picker's result back as PictureSelector does, waits for the upload. */
    private void pickAvatar(MyseflInfoActivity info, byte[] image) throws Exception {
        // The temp file serves as both the path and the cut path of the LocalMedia handed back
        // below.
        File file = File.createTempFile("crop", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(image);
        }
        // Zeroing DoubleUtils' static lastClickTime before each tap clears the timestamp left by
        // an earlier pick in the same test.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        click(info, R.id.lin_heard);
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        // The picker must be started for result with request code 199. receiveResult then delivers
        // the result to the activity as if the picker had returned.
        assertEquals(199, picker.requestCode);
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        media.setCutPath(file.getPath());
        // The toast count is taken before the result is delivered, so the wait ends on a toast
        // shown after it rather than on an earlier one.
        int toasts = ShadowToast.shownToastCount();
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        waitUntil("the upload", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("上传成功", lastToast());
    }

    @Test
    public void changedPasswordIsTheOneThatLogsIn() {
        login("13800138000");
        MainActivity main = myTab();
        click(main, R.id.lin_my_password);
        UpdatePasswordActivity update = next(main, UpdatePasswordActivity.class);
        assertEquals("13800138000", text(update, R.id.tv_phone));
        click(update, R.id.tv_get_code);
        waitUntil("the SMS code", () -> server.state().codes.containsKey("13800138000"));
        // The code is read from the backend's codes map, where the SMS request put it.
        type(update, R.id.et_code, server.state().codes.get("13800138000"));
        type(update, R.id.et_password, "abc789");
        click(update, R.id.tv_sure);
        waitUntil("the change", update::isFinishing);
        assertEquals("密码修改成功", lastToast());

        // Each attempt gets a fresh LoginActivity: the old password must be refused, and only the
        // new one may finish the login.
        LoginActivity old = start(LoginActivity.class);
        passwordLogin(old, "13800138000", "123456");
        waitUntil("the refusal", () -> "账号或密码错误".equals(lastToast()));
        LoginActivity fresh = start(LoginActivity.class);
        passwordLogin(fresh, "13800138000", "abc789");
        waitUntil("the login", fresh::isFinishing);
    }

    @Test
    public void profileAndPasswordChecksAndFailures() {
        login("13800138000");
        UpdatePasswordActivity update = start(UpdatePasswordActivity.class);
        // The code is checked before the new password. 000000 passes these local checks, but the
        // backend refuses it and the screen stays open.
        click(update, R.id.tv_sure);
        assertEquals("请先输入验证码", lastToast());
        type(update, R.id.et_code, "000000");
        click(update, R.id.tv_sure);
        assertEquals("请先输入新密码", lastToast());
        type(update, R.id.et_password, "abc789");
        click(update, R.id.tv_sure);
        waitUntil("the refusal", () -> "验证码错误".equals(lastToast()));
        assertFalse(update.isFinishing());

        MyseflInfoActivity info = start(MyseflInfoActivity.class);
        // Flagging the member as cancelled in the backend's record makes the next save answer with
        // the login-required toast.
        server.state().member("13800138000").addProperty("cancelled", 1);
        click(info, R.id.tv_save);
        waitUntil("the refusal", () -> "请先登录".equals(lastToast()));
        // With the server stopped, saving fails with the network-failure toast, and
        // MyseflInfoActivity must not finish.
        server.stop();
        click(info, R.id.tv_save);
        waitUntil("the failure", () -> "网络异常".equals(lastToast()));
        assertFalse(info.isFinishing());
    }
}
