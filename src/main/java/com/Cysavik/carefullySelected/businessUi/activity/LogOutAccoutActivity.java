/*
 * Lets a signed-in user close their account. It shows the stored mobile number, requests a
 * verification code for it, runs a 60-second resend countdown, and submits the typed code with the
 * member id. The layout's clickable views all go to onClick, which dispatches by view id. The
 * countdown shares the time field and the handler with GetCode, and onDestroy clears that handler
 * so no tick outlives the screen. A successful close clears the JPush alias, the cached token and
 * user, logs out of TUILogin, and opens LoginOutSuccessActivity.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.dialog.PopupwindowUtils;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.Map;

public class LogOutAccoutActivity extends BaseActivity {

    /**
     * View fields are package-private so the generated LogOutAccoutActivity_ViewBinding can assign
     * them when ButterKnife.bind runs.
     */
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView etPhone;
    EditText etCode;
    TextView tvGetCode;
    ImageView imgSelect;
    TextView tvRule;
    TextView tvLoginOut;
    /**
     * Seconds left in the resend countdown: GetCode sets it to 60, and AgainSendCode counts it
     * down to -1 before resetting it to 60.
     */
    private int time = 0;
    /**
     * Created with the no-argument constructor while the activity is built on the main thread, so
     * every posted tick runs on the UI thread and may touch views.
     */
    private Handler handler = new Handler();
    /**
     * Checkbox state that the imgSelect icon mirrors.
     */
    private boolean isSelect = false;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_account);
        // Binding must happen before any view field is used, because the next lines already read
        // tvTitle and etPhone.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        tvTitle.setText("注销账号");
        // The user object stored in preferences under userBean supplies the mobile shown in the
        // number field, which GetCode later validates.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        etPhone.setText(userBean.getMobile() + "");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Dropping every pending callback before super stops the self-reposting countdown from
        // ticking after the views are released.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Receives clicks from the five views hooked up by the generated binding and dispatches on the
     * view id; any id not listed falls through with no effect.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_get_code://获取验证码
                // Making the code field focusable and focusing it places the cursor there as the
                // request goes out, ready for the code to be typed.
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                GetCode();
                break;
            case R.id.img_select://切换勾选状态
                // The flag and the icon change together so they never disagree.
                if (isSelect) {
                    isSelect = false;
                    imgSelect.setImageResource(R.mipmap.noselect);
                } else {
                    isSelect = true;
                    imgSelect.setImageResource(R.mipmap.select);
                }
                break;
            case R.id.tv_rule://查看注销规则
                lookRule();
                break;
            case R.id.tv_login_out://注销账号
                logout();
                break;
        }
    }

    /**
     * 获取验证码
     */
    public void GetCode() {
        // There are two guards before the request: an empty number, or a number whose length is
        // not exactly 11 characters, stops with a toast. A 10-digit value therefore never reaches
        // the server.
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if (etPhone.getText().length() != 11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("account", etPhone.getText().toString());
        // Only status 1 counts as sent, and it starts the countdown at 60; any other status shows
        // the server's msg and leaves the button usable.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/Member/send_msg", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    MyApp.getInstance().ShowToast("验证码已发送");
                    time = 60;
                    AgainSendCode();
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Drives the resend button with a runnable that reposts itself every 1000 ms. With time at 60
     * the label reads 60, then 59, down to 0, which is 61 ticks over about 60 seconds. The next
     * tick sees -1, makes the button clickable again, restores its text and colour, and resets
     * time to 60 without reposting.
     */
    private void AgainSendCode() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Pending callbacks are removed in onDestroy, which ends the repeating callback.
                if (tvGetCode == null) {
                    return;
                }
                if (time >= 0) {
                    // Clickable is cleared on every tick so a second request cannot start
                    // mid-countdown.
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(time + "秒后重发");
                    tvGetCode.setTextColor(getResources().getColor(R.color.text_99));
                    handler.postDelayed(this, 1000);
                    // The decrement after postDelayed still lands before the next tick, which
                    // reads time only when it runs a second later.
                    time--;
                } else {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(getResources().getColor(R.color.text_1b));
                    time = 60;
                }
            }
        });
    }

    /**
     * 查看删除账号注意事项
     */
    private void lookRule() {
        new PopupwindowUtils(this, R.layout.dialog_look_delete_account_rule).show();
    }

    /**
     * 注销账号
     */
    public void logout() {
        // The typed code is sent as entered, even when empty; a refusal comes back as a status
        // other than 1 and its msg is toasted.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("code", etCode.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/Member/vipcardsta", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean mLYResultBean) {
                // Teardown on success runs before navigation, in this order: push alias, token,
                // stored user, then the TUILogin session. The logout callback is empty and nothing
                // waits for it, so the next screen opens whatever its outcome.
                if (mLYResultBean.status == 1) {
                    //取消极光推送的绑定
                    JPushInterface.deleteAlias(LogOutAccoutActivity.this, 0);
                    //清空token缓存
                    SharePreferenceUtils.putString(LogOutAccoutActivity.this, "token", "");
                    SharePreferenceUtils.putObject(LogOutAccoutActivity.this, "userBean", null);
                    //退出腾讯云
                    TUILogin.logout(new TUICallback() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onSuccess() {

                        }
                    });
                    mIntent = new Intent(LogOutAccoutActivity.this, LoginOutSuccessActivity.class);
                    mIntent.putExtra("type", "logout");
                    startActivity(mIntent);
                    // Calling finish after startActivity removes this form from the back stack, so
                    // pressing back on the next screen does not return here.
                    finish();
                } else {
                    MyApp.getInstance().ShowToast(mLYResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
