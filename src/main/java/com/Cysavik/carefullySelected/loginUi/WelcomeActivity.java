/*
 * Runs the splash screen. Half a second after creation it shows a rules dialog. Only its Post
 * callback moves on: it initialises the API service and the third-party SDKs, stores a first-start
 * flag, and calls jumpToMain. jumpToMain starts an IM login when a token is stored, then, three
 * seconds later, either opens the main screen or fetches guide pictures to decide between the
 * guide and the main screen. onDestroy cancels the pending timer so navigation does not fire after
 * the activity is gone.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.APIService;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.GuideListBean;
import com.Cysavik.carefullySelected.bean.UserInfo;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.dialog.OnSureLoginRuleDialog;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.CrashHandlerUtil;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.google.gson.Gson;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.mob.MobSDK;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity {

    // 腾讯IM SDKAppID（占位值）
    private static final int IM_SDK_APP_ID = 0;

    ImageView mImgWelcome;
    Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.welcome_activity);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.start_imageview);
        animation.setFillAfter(true);
        // The Handler is created on the main thread, so the dialog is built and shown there after
        // the 500 ms delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                OnSureLoginRuleDialog onSureLoginRuleDialog = new OnSureLoginRuleDialog(WelcomeActivity.this, new OnSureLoginRuleDialog.PostOrCanser() {
                    @Override
                    public void Post() {
                        // The SDKs and the crash handler are set up only inside this callback,
                        // after the user has agreed to the rules, and policy consent is reported
                        // to MobSDK before navigating.
                        APIService.getInstance().init(WelcomeActivity.this);
                        SharePreferenceUtils.putString(WelcomeActivity.this,
                                "firstStart", "do");
                        MobSDK.init(WelcomeActivity.this);
                        JPushInterface.init(WelcomeActivity.this);
                        CrashHandlerUtil.getInstance().init(WelcomeActivity.this);
                        MobSDK.submitPolicyGrantResult(true, null);
                        jumpToMain();
                    }
                });
                onSureLoginRuleDialog.showDialog();
            }
        }, 500);
    }

    private void jumpToMain() {
        final Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
        // A non-empty stored token is taken to mean a returning user. The IM login is asynchronous
        // and does not delay the timer below.
        if (!SharePreferenceUtils.getString(this, "token").equals("")) {
            login();
        }
        mTimer = new Timer();
        // 延迟3秒后跳转
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The flag is empty until getGuideImgs stores "true", which it does only when the
                // server returns at least one picture. So if the first launch gets an empty list,
                // the next launch fetches again; once pictures were shown, later launches go
                // straight to MainActivity.
                if (SharePreferenceUtils.getString(WelcomeActivity.this, "guide").equals("")) {
                    getGuideImgs();
                } else {
                    startActivity(intent);
                    finish();
                }
            }
        }, 3000);
    }

    @Override
    protected void onDestroy() {
        // Cancelling drops the scheduled navigation task if the screen is closed within the
        // three-second wait.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        super.onDestroy();
    }

    private void login() {
        UserInfo mInstance = UserInfo.getInstance();
        // The user id and signature come from the UserInfo singleton. The outcome is only logged,
        // so a failed IM login does not block entry to the app.
        TUILogin.login(MyApp.getInstance(), IM_SDK_APP_ID, mInstance.getUserId(), mInstance.getUserSig(), new TUICallback() {
            @Override
            public void onError(final int code, final String msg) {
                // The error is logged via the UI thread, while success is logged on whatever
                // thread the callback arrives on.
                WelcomeActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("TUILogin.login", "登录失败");
                    }
                });
            }

            @Override
            public void onSuccess() {
                Log.i("TUILogin.login", "登录成功");
            }
        });
    }

    public void getGuideImgs() {
        HashMap<String,String> hashMap = new HashMap<>();
        // The request carries no parameters; the empty map is still needed by httpPostRequest.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/advertising_pic", hashMap, new OnResultListener<LYResultBean>() {

            @Override
            public void onResult(LYResultBean lyResultBean) {
                // Only status 1 is treated as success. Any other status, and any transport error
                // in onError, falls back to MainActivity. Every branch calls finish, so the splash
                // screen never stays in the back stack.
                if(lyResultBean.status == 1) {
                    GuideListBean bean = new Gson().fromJson(lyResultBean.data, GuideListBean.class);
                    if (bean != null && bean.getAdvertising_pic() != null && bean.getAdvertising_pic().size() > 0) {
                        SharePreferenceUtils.putString(WelcomeActivity.this, "guide", "true");
                        Intent intent = new Intent(WelcomeActivity.this, GuideActivity.class);
                        // The parsed bean is handed to GuideActivity whole as the "bean" extra, so
                        // GuideActivity reads the picture list from it instead of fetching it
                        // again.
                        intent.putExtra("bean", bean);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                    finish();
                }else{
                    Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onError(Exception e) {
                Intent intent = new Intent(WelcomeActivity.this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
