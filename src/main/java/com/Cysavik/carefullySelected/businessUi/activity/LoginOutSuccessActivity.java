/*
 * Shows a result page with a back button and a button to the home screen. onCreate replaces the
 * title and the two texts only when the type extra matches. Otherwise the layout's own texts stay.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

/**
 * Result page shown after the account was cancelled (extra "type" = "logout"); tv_go_main opens
 * the home screen.
 */
public class LoginOutSuccessActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitleName;
    LinearLayout linTop;
    TextView tvGoMain;
    TextView tvLog;
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_out_success);
        // bind must come after setContentView because it looks up views in the layout set just
        // above.
        ButterKnife.bind(this);
        // Sets a white status bar with dark icons; fitsSystemWindows keeps the content below the
        // bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        if ("logout".equals(getIntent().getStringExtra("type"))) {
            tvTitle.setText("注销账号");
            tvTitleName.setText("账号注销成功");
            tvLog.setText("您的账号已注销，相关数据已清除");
        }
    }

    public void onClick(View view) {
        // Any id other than these two cases is ignored.
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_go_main:
                // Calling finish after startActivity removes this page, so going back from the
                // home screen does not return here.
                startActivity(new Intent(LoginOutSuccessActivity.this, MainActivity.class));
                finish();
                break;
        }
    }
}
