/*
 * Settings screen that shows the size of the app's shared_prefs folder, the installed version
 * name, and a push switch seeded from the stored "push" flag (default true). The logout, message
 * and delete-account rows appear only while a stored token exists. Clicks arrive through
 * SetActivity_ViewBinding into onClick. Toggling push posts the new state to the server, and only
 * a status-1 reply stores the flag and resumes or stops JPush. Logout clears the push alias, token
 * and cached userBean, starts a TUI logout and closes the screen without waiting for the result.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.FileCacheUtils;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

import java.io.File;
import java.util.HashMap;

public class SetActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    LinearLayout linClear;
    LinearLayout linVersion;
    LinearLayout linUserRule;
    LinearLayout linYsRule;
    Switch imgOpen;
    LinearLayout linDeleteAccount;
    LinearLayout linMessage;
    TextView tvFile;
    TextView tvVersion;
    TextView tvLoginOut;
    View vMessage;
    /**
     * Reused by each navigation case in onClick; only the latest Intent is kept.
     */
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        tvTitle.setText("系统设置");
        initCacheSize();
        tvVersion.setText(getAppVersionName());
        if (SharePreferenceUtils.getBoolean(this, "push", true)) {
            imgOpen.setChecked(true);
        } else {
            imgOpen.setChecked(false);
        }
        // An empty token means signed out; the vMessage divider is hidden or shown together with
        // its row.
        if (SharePreferenceUtils.getString(SetActivity.this, "token").isEmpty()) {
            tvLoginOut.setVisibility(View.GONE);
            linMessage.setVisibility(View.GONE);
            vMessage.setVisibility(View.GONE);
            linDeleteAccount.setVisibility(View.GONE);
        } else {
            tvLoginOut.setVisibility(View.VISIBLE);
            linMessage.setVisibility(View.VISIBLE);
            vMessage.setVisibility(View.VISIBLE);
            linDeleteAccount.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_clear:
                // After clearing, the folder is measured again so the label shows the new size.
                FileCacheUtils.cleanSharedPreference(SetActivity.this);
                initCacheSize();
                MyApp.getInstance().ShowToast("清除成功");
                break;
            case R.id.lin_user_rule:
                mIntent = new Intent(SetActivity.this, WebActivity.class);
                mIntent.putExtra("title", "用户协议");
                mIntent.putExtra("url", "https://www.app-server.example//info/htmlDetail/67");
                startActivity(mIntent);
                break;
            case R.id.lin_ys_rule:
                mIntent = new Intent(SetActivity.this, WebActivity.class);
                mIntent.putExtra("title", "隐私政策");
                mIntent.putExtra("url", "https://www.app-server.example//info/htmlDetail/68");
                startActivity(mIntent);
                break;
            case R.id.lin_delete_account:
                mIntent = new Intent(SetActivity.this, LogOutAccoutActivity.class);
                startActivity(mIntent);
                break;
            case R.id.img_open:
                // The checked state is set from the stored flag rather than read back from the
                // switch: stored true leaves it unchecked, and stored false checks it. The flag
                // itself changes only when the server accepts the update in saveUserInfo.
                if (SharePreferenceUtils.getBoolean(this, "push", true)) {
                    imgOpen.setChecked(false);
                } else {
                    imgOpen.setChecked(true);
                }
                saveUserInfo();
                break;
            case R.id.tv_login_out:
                // Local session data is cleared before the TUI logout call, and finish runs right
                // after, so the screen closes whatever the logout result.
                JPushInterface.deleteAlias(SetActivity.this, 0);
                SharePreferenceUtils.putString(this, "token", "");
                SharePreferenceUtils.putObject(SetActivity.this, "userBean", null);
                TUILogin.logout(new TUICallback() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {

                    }
                });
                finish();
                break;
        }
    }

    private void initCacheSize() {
        // The app's own data folder (the one that holds files/). Any failure to measure leaves the
        // label unchanged.
        File file = new File(getFilesDir().getParent(), "shared_prefs");
        try {
            String totalCacheSize = FileCacheUtils.getCacheSize(file);
            tvFile.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the installed package's versionName, or an empty string when the package lookup
     * fails or the name is empty.
     */
    public String getAppVersionName() {
        String versionName = "";
        try {
             versionName = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0).versionName;
            if (TextUtils.isEmpty(versionName) ||
                    versionName.length() <= 0) {
                return "";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void saveUserInfo() {
        // The cached user's member id and mobile identify which account's push setting is updated.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(SetActivity.this, "userBean");
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("memberId", userBean.getMemberId() + "");
        mMap.put("mobile", userBean.getMobile());
        // Example: turning push off leaves the switch unchecked, so push_status is "1"; on success
        // the flag becomes false and JPush is stopped.
        if (imgOpen.isChecked()) {
            mMap.put("push_status", "0");    //0开启   1关闭
        } else {
            mMap.put("push_status", "1");
        }
        HttpUtil.getInstance().httpPostRequest("https://www.app-server.example/api/v1/Member/up_member", mMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // On any other status, or on a network error, the stored flag and JPush stay as
                // they were and only a toast is shown.
                if (result.status == 1) {
                    if (imgOpen.isChecked()) {
                        SharePreferenceUtils.putBoolean(SetActivity.this, "push", true);
                        JPushInterface.resumePush(SetActivity.this);
                    } else {
                        SharePreferenceUtils.putBoolean(SetActivity.this, "push", false);
                        JPushInterface.stopPush(SetActivity.this);
                    }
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
}
