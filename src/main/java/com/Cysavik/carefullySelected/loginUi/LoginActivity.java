/*
 * Runs a phone login screen with three modes: carrier one-tap, password, and SMS code. In each
 * mode the entered credentials are posted to the member login endpoint. The init callback in
 * onCreate starts autoLogin, which shows the SDK authorisation page; on success it stores the
 * returned token and calls userLogin. The shared type field tells the server which mode is in use,
 * and onClick keeps it in step with the tvLeft label. After a successful login the user is saved
 * to preferences, a push alias and IM login are set up, and the activity finishes.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.bean.UserInfo;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.WebActivity;
import com.Cysavik.carefullySelected.dialog.AccountErrorDialog;
import com.Cysavik.carefullySelected.dialog.LoaddingDialog;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.GenerateTestUserSig;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuicore.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity {

    // 腾讯云 IM 的 SDKAppID
    private static final int IM_SDK_APP_ID = 0;

    /**
     * View fields filled by ButterKnife.bind in onCreate through the generated binding; they are
     * null until that call.
     */
    ImageView imgSelect;
    TextView tvAgree;
    EditText etPhone;
    TextView tvGetCode;
    TextView tvLogin;
    EditText etCode;
    LinearLayout linCode;
    EditText etPassword;
    LinearLayout linPassword;
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvLeft;
    TextView tvRight;
    TextView tvRule1;
    TextView tvRule2;
    /**
     * Seconds left on the resend countdown; GetCode sets it to 60 and AgainSendCode lowers it by
     * one each second.
     */
    private int time = 0;
    /**
     * Built when the activity is constructed, so the countdown runnable runs on that thread's
     * looper and can touch views; onDestroy clears its queue.
     */
    private Handler handler = new Handler();
    /**
     * Agreement checkbox state; the tv_login branch refuses to send anything while it is false.
     */
    private boolean isSelect = false;
    /**
     * type=1 一键登录    type=2 密码登录   type=3 手机验证码登录
     */
    private int type = 1;


    /**
     * Token from a successful one-tap loginAuth; it stays empty for password and code logins but
     * is always sent as loginToken.
     */
    private String token = "";
    private Intent mIntent;
    private LoaddingDialog loaddingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        tvTitle.setText("登录");
        // Created once and shown or dismissed around each userLogin request.
        loaddingDialog = new LoaddingDialog(this);
        loaddingDialog.setText("登录中...");

        JVerificationInterface.setDebugMode(true);
        // 初始化 SDK
        JVerificationInterface.init(this, new RequestCallback<String>() {
            @Override
            public void onResult(int i, String s) {
                // autoLogin runs whatever result code init reports, so one-tap is tried right
                // after setup; its own checkVerifyEnable check handles an unusable network.
                Log.d("TAGTAGTAG", i + "===" + s);
                autoLogin();
            }
        });
    }

    /**
     * Single click handler for the screen's views, dispatching on view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The checkbox image and its label both flip isSelect and swap the icon.
            case R.id.img_select:
            case R.id.tv_agree:
                if (isSelect) {
                    isSelect = false;
                    imgSelect.setImageResource(R.mipmap.noselect);
                } else {
                    isSelect = true;
                    imgSelect.setImageResource(R.mipmap.select);
                }
                break;
            case R.id.ly_top_back:
                // When the screen was opened with a "type" extra, going back first reopens
                // MainActivity with position 1, then finishes.
                if (getIntent().hasExtra("type")) {
                    Intent intent = new Intent(LoginActivity.this, MainActivity.class);
                    intent.putExtra("position", 1);
                    startActivity(intent);
                }
                finish();
                break;
            case R.id.tv_get_code:
                //获取焦点
                etCode.setFocusable(true);
                // Focus moves to the code field before the request so the user can type the code;
                // GetCode checks the phone number itself.
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                GetCode();
                break;
            case R.id.tv_left:
                // tvLeft shows the mode you can switch to, not the current one: the label "密码登录"
                // means code mode is active. Tapping flips the label, the visible input row and
                // type (2 for password, 3 for code).
                if (tvLeft.getText().equals("密码登录")) {
                    linCode.setVisibility(View.GONE);
                    linPassword.setVisibility(View.VISIBLE);
                    tvLeft.setText("手机验证码登录");
                    type = 2;
                } else if (tvLeft.getText().equals("手机验证码登录")) {
                    linCode.setVisibility(View.VISIBLE);
                    linPassword.setVisibility(View.GONE);
                    tvLeft.setText("密码登录");
                    type = 3;
                }
                break;
            case R.id.tv_login:
                // Checks run in order: agreement, then phone, then the field that matches the
                // current mode.
                if (!isSelect) {
                    MyApp.getInstance().ShowToast("请先同意用户相关协议");
                    return;
                }
                if (etPhone.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请先输入手机号");
                    return;
                }
                // With the label offering password, code mode is active, so the code field must be
                // filled; otherwise the password field must be.
                if (tvLeft.getText().equals("密码登录")) {
                    if (etCode.getText().toString().isEmpty()) {
                        MyApp.getInstance().ShowToast("请先输入验证码");
                        return;
                    }
                } else if (tvLeft.getText().equals("手机验证码登录")) {
                    if (etPassword.getText().toString().isEmpty()) {
                        MyApp.getInstance().ShowToast("请先输入密码");
                        return;
                    }
                }
                // type is derived from the label again before sending, overwriting any value left
                // by autoLogin or the custom view. For example, the label "手机验证码登录" gives type 2.
                if (tvLeft.getText().equals("密码登录")) {
                    type = 3;
                } else if (tvLeft.getText().equals("手机验证码登录")) {
                    type = 2;
                }
                userLogin();
                break;
            case R.id.tv_rule1:
                // Both rule buttons open WebActivity with a title extra and a page address extra.
                mIntent = new Intent(LoginActivity.this, WebActivity.class);
                mIntent.putExtra("title", "用户协议");
                mIntent.putExtra("url", "https://www.portal.example//info/htmlDetail/67");
                startActivity(mIntent);
                break;
            case R.id.tv_rule2:
                mIntent = new Intent(LoginActivity.this, WebActivity.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("url", "https://www.portal.example//info/htmlDetail/68");
                startActivity(mIntent);
                break;
            case R.id.tv_right:
                // Starts the one-tap flow again.
                autoLogin();
                break;
        }
    }

    /**
     * 一键登录
     */
    public void autoLogin() {

        // Set first so that a token reaching userLogin from the one-tap path is sent as mode 1.
        type = 1;
        // 判断当前网络环境是否支持认证
        if (!JVerificationInterface.checkVerifyEnable(this)) {
            Log.d("TAG", "当前网络环境不支持认证");
            type = 3;
            return;
        }

        // Passed to loginAuth: the page closes after login, and opening it times out after 15000
        // ms.
        LoginSettings settings = new LoginSettings();
        settings.setAutoFinish(true);//设置登录完成后是否自动关闭授权页
        settings.setTimeout(15 * 1000);//拉起授权页超时时间，单位毫秒
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int cp, String data) {
            }
        });

        // Custom text link placed 450 dp from the top of the authorisation page, converted to
        // pixels with dip2px; its click handler below leaves one-tap for the SMS/password form.
        TextView view = new TextView(this);
        view.setText("短信/密码登录");
        view.setTextColor(getResources().getColor(R.color.bg_client_tab));
        view.setGravity(Gravity.CENTER_HORIZONTAL);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        //距离顶部高度
        int top = UnitSociax.dip2px(this, 450);
        textParams.setMargins(0, top, 0, 0);
        view.setLayoutParams(textParams);


        // The builder's offsets and sizes place the number, slogan, privacy text and login button
        // on the SDK page; the privacy checkbox starts unticked.
        JVerifyUIConfig uiConfig = new JVerifyUIConfig.Builder()
                .setNavColor(Color.WHITE)                          //标题栏背景颜色
                .setNavText("登录")                                   //标题栏文字
                .setNavTextColor(0xFF252525)                            //标题栏文字颜色
                .setNavReturnImgPath("login_return1")           //标题栏返回按钮图片
                .setNavReturnBtnHeight(30)//标题栏返回按钮图片的高
                .setLogoWidth(60)                               //logo的宽
                .setLogoHeight(60)                               //logo的高
                .setLogoHidden(false)                            //logo隐藏
                .setLogoOffsetY(67)                             //logo Y偏移
                .setNumberColor(0xFF252525)                     //电话号码颜色
                .setLogBtnText("本机号码一键登录")                              //登录按钮文字
                .setLogBtnTextColor(Color.WHITE)                //登录按钮文字颜色
                .setLogBtnImgPath("bg_button_commit")   //登录按钮背景图片
                .setUncheckedImgPath("login_noselect")         //复选框未选中时的图片
                .setCheckedImgPath("login_select")         //复选框选中时的图片
                .setSloganTextColor(0xFF333333)                 //手机登录标语颜色
                .setLogoImgPath("login_logo2")                  //logo图片
                .setNumFieldOffsetY(170)                         //号码栏Y偏移量
                .setSloganOffsetY(220)                          //标语栏Y偏移量
                .setLogBtnOffsetY(320)                           //登录按钮Y偏移量
                .setNumberSize(27)                              //电话号码字体大小
                .setPrivacyState(false)                          //checkbox 默认未勾选
                .setNavTransparent(false)
                .setStatusBarColorWithNav(true)                 //状态栏颜色和导航栏颜色保持一致
                .setAppPrivacyColor(0xFF333333, 0xFF208BD7)     //协议文字颜色，前为提示文字颜色，后为协议名称颜色
                .setPrivacyTopOffsetY(270)                       //隐私条款 Y 偏移
                .setPrivacyTextCenterGravity(true)               //隐私条款内容居中对齐
                .setPrivacyCheckboxSize(20)                //隐私栏目中的checkbox的大小
                .setPrivacyOffsetY(30)                           //隐私条款 Y 偏移

                .setAppPrivacyTwo("隐私政策", "http://docs.portal.example//info/htmlDetail/68")  //协议二
                .setAppPrivacyOne("用户协议", "http://docs.portal.example//info/htmlDetail/67")
                .setPrivacyText("使用手机号码登录并同意 《", "》")
                .addCustomView(view, true, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        // Switches to code mode and closes the authorisation page, which returns
                        // the user to this activity's form; the dismiss callback only logs.
                        type = 3;
                        JVerificationInterface.dismissLoginAuthActivity(true, new RequestCallback<String>() {
                            @Override
                            public void onResult(int i, String s) {
                                Log.i("TAG", "[dismissLoginAuthActivity] code = " + i + " desc = "
                                        + s);
                            }
                        });
                    }
                })//自定义 View 添加到授权布局上
                .build();
        // Applied before loginAuth so the authorisation page it opens uses this layout.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);

        // code 为 6000 时代表成功，content 为成功时返回的 token，失败时返回错误原因
        JVerificationInterface.loginAuth(this, settings, new VerifyListener() {
            @Override
            public void onResult(int code, String content, String operator) {
                // The token is kept in the field and userLogin sends it with type 1; other result
                // codes are only logged and the user stays on the form.
                if (code == 6000) {
                    Log.d("TAG", "code=" + code + " ,operator=" + operator);
                    token = content;
                    userLogin();
                } else {
                    Log.d("TAG", "code=" + code + ", message=" + content);
                }
            }
        });

    }

    //获取验证码
    public void GetCode() {
        // Local checks: the phone must be non-empty and exactly 11 characters, so a 10-digit entry
        // gets the second toast. Then only the account is posted to send_msg.
        if (etPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        if (etPhone.getText().length() != 11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", etPhone.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://www.portal.example/api/v1/Member/send_msg", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Status 1 starts the 60-second countdown; any other status shows the server's
                // message.
                if (bean.status == 1) {
                    MyApp.getInstance().ShowToast("验证码已发送");
                    time = 60;
                    AgainSendCode();
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception exception) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * 再次发送验证码
     */
    private void AgainSendCode() {
        // The runnable reposts itself every 1000 ms while time >= 0, so the button shows 60 down
        // to 0 (61 ticks), then is restored and time is reset to 60.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Stops the loop if the bound view is gone.
                if (tvGetCode == null) {
                    return;
                }
                if (time >= 0) {
                    // The button is unclickable during the countdown, so a new code cannot be
                    // requested until it ends.
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(time + "秒后重发");
                    tvGetCode.setTextColor(getResources().getColor(R.color.text_99));
                    handler.postDelayed(this, 1000);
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
     * Posts the stored one-tap token to the verification service's token check and only logs the
     * parsed response.
     */
    public void getPhone() {
        Map<String, String> map = new HashMap<>();
        map.put("loginToken", token);
        String path = "https://api.verification.jpush.cn/v1/web/loginTokenVerify";
        HttpUtil.getInstance().httpPostRequest(path, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                Log.i("tttdfdf", new Gson().toJson(bean));
            }

            @Override
            public void onError(Exception exception) {

            }
        });
    }

    //用户登录
    public void userLogin() {
        // Shows the dialog only when it is not already visible, so repeated calls do not stack it.
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        // Every field is sent whatever the mode, with empty strings for unused ones; type tells
        // the server which to use.
        Map<String, String> map = new HashMap<>();
        map.put("account", etPhone.getText().toString().trim());
        map.put("password", etPassword.getText().toString());
        map.put("code", etCode.getText().toString());
        map.put("loginToken", token);
        map.put("type", type + "");
        map.put("client_type", "android");
        String registrationID = JPushInterface.getRegistrationID(this);
        map.put("registrationID", registrationID);
        HttpUtil.getInstance().httpPostRequest("https://www.portal.example/api/v1/Member/login", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // The dialog is dismissed on both the result path and the error path.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                if (bean.status == 1) {
                    // bean.data is parsed as UserBean, then saved along with its token for later
                    // requests.
                    UserBean userBean = new Gson().fromJson(bean.data, UserBean.class);
                    SharePreferenceUtils.putObject(LoginActivity.this, "userBean", userBean);
                    SharePreferenceUtils.putString(LoginActivity.this, "token", userBean.getToken());
                    // A push_status of 0 stores push as true; any other value stores false.
                    if (userBean.getPush_status() == 0) {
                        SharePreferenceUtils.putBoolean(LoginActivity.this, "push", true);
                    } else {
                        SharePreferenceUtils.putBoolean(LoginActivity.this, "push", false);
                    }
                    // The push alias is set to this device's registration ID.
                    JPushInterface.setAlias(LoginActivity.this, 0, JPushInterface.getRegistrationID(LoginActivity.this));
                    // The IM user id is "member" plus the member id, so member id 42 gives
                    // "member42"; the same string is signed and passed to TUILogin.
                    UserInfo.getInstance().setUserId("member" + userBean.getMemberId());
                    // 每个用户都需要生成一个用于进行登录的票据
                    String sign = GenerateTestUserSig.genTestUserSig("member" + userBean.getMemberId());
                    UserInfo.getInstance().setUserSig(sign);
                    // IM login is asynchronous and finish() below does not wait for it, so
                    // onSuccess (toast and avatar upload) may run after the activity has started
                    // finishing.
                    TUILogin.login(MyApp.getInstance(), IM_SDK_APP_ID, "member" + userBean.getMemberId(), sign, new TUICallback() {
                        @Override
                        public void onError(final int errorCode, final String errorMsg) {
                            // Failure is only logged, posted to the UI thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Log.i("leverageApi", "登录失败, errCode = " + errorCode + ", errInfo = " + errorMsg);
                                }
                            });
                        }
                        @Override
                        public void onSuccess() {
                            UserInfo.getInstance().setAutoLogin(true);
                            UserInfo.getInstance().setDebugLogin(true);
                            ToastUtil.toastLongMessage("登录成功");
                            updateProfile(userBean.getAvatar());
                        }
                    });
                    finish();
                } else if (bean.status == -2) {
                    new AccountErrorDialog(LoginActivity.this, bean.msg).showDialog();
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception exception) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });


    }


    @Override
    protected void onDestroy() {
        // Drops any pending countdown runnables so they do not run against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key mirrors ly_top_back, but opens MainActivity without the position extra;
        // returning true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getIntent().hasExtra("type")) {
                startActivity(new Intent(LoginActivity.this, MainActivity.class));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Sets the IM face URL only when the avatar is non-empty, otherwise sends an info object with
     * no fields set; the result is only logged.
     */
    private void updateProfile(String fasUrl) {
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        if (!TextUtils.isEmpty(fasUrl)) {
            info.setFaceUrl(fasUrl);
        }
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                Log.e("updateProfile", "modifySelfProfile err code = " + code + ", desc = " + ErrorMessageConverter.convertIMError(code, desc));
            }

            @Override
            public void onSuccess() {
                Log.i("updateProfile", "modifySelfProfile success");
            }
        });
    }
}
