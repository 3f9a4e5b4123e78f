/*
 * Reads the logged-in user's mobile number through SharePreferenceUtils and shows it, then drives
 * two HttpUtil posts from onClick. The first asks the server to send a verification code and
 * starts a 60-second countdown on the get-code button. The second sends the number, the code, the
 * new password and the stored token, and closes the screen on success. Both posts report the
 * server's message or a network error through MyApp's toast.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 修改密码: shows the stored user's mobile number, requests an SMS code for it and posts the code
 * with the new password.
 */
public class UpdatePasswordActivity extends BaseActivity {

    /**
     * Filled by ButterKnife.bind in onCreate; none may be used before that call.
     */
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvPhone;
    EditText etCode;
    TextView tvGetCode;
    LinearLayout linLab1;
    EditText etPassword;
    LinearLayout linLab2;
    LinearLayout linLab3;
    TextView tvSure;
    /**
     * Seconds left on the resend countdown: set to 60 when a code is sent, then counted down to -1
     * by the runnable.
     */
    private int time = 0;
    /**
     * Created while the activity is constructed on the main thread, so the countdown updates run
     * on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        tvTitle.setText("修改密码");
        // The stored user is read once, here; a number changed elsewhere is not picked up until
        // the screen is reopened.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        tvPhone.setText(userBean.getMobile() + "");
    }

    @Override
    protected void onDestroy() {
        // Drops the pending countdown so it stops ticking once the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_get_code:
                // Makes the code field editable and focused, so the user can type the code as soon
                // as it arrives.
                etCode.setFocusable(true);
                etCode.setFocusableInTouchMode(true);
                etCode.requestFocus();
                GetCode();
                break;
            case R.id.tv_sure:
                updatePassword();
                break;
        }
    }

    //获取验证码
    public void GetCode() {
        if (tvPhone.getText().toString().equals("")) {
            MyApp.getInstance().ShowToast("请先输入手机号");
            return;
        }
        // The number must be exactly 11 characters; a stored value with 10 digits, for example,
        // stops here with a toast.
        if (tvPhone.getText().length() != 11) {
            MyApp.getInstance().ShowToast("请先输入正确手机号");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("account", tvPhone.getText().toString());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/Member/send_msg", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    MyApp.getInstance().ShowToast("验证码已发送");
                    // Reset to 60 before starting, so the first tick shows 60.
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
        // The first run is posted at once, and each run reposts itself after one second. With time
        // at 60, the button shows 60 down to 0 over 61 ticks and stays unclickable. On the run
        // where time is -1, it becomes clickable again with its label restored.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (tvGetCode == null) {
                    return;
                }
                if (time >= 0) {
                    tvGetCode.setClickable(false);
                    tvGetCode.setText(time + "秒后重发");
                    tvGetCode.setTextColor(getResources().getColor(R.color.text_99));
                    handler.postDelayed(this, 1000);
                    time--;
                } else {
                    tvGetCode.setClickable(true);
                    tvGetCode.setText("获取验证码");
                    tvGetCode.setTextColor(getResources().getColor(R.color.text_1b));
                    // Leaves time ready for the next countdown; GetCode also sets it before
                    // starting.
                    time = 60;
                }
            }
        });
    }

    //修改密码
    public void updatePassword() {
        if (etCode.getText().toString().isEmpty()) {
            MyApp.getInstance().ShowToast("请先输入验证码");
            return;
        }
        if (etPassword.getText().toString().isEmpty()) {
            MyApp.getInstance().ShowToast("请先输入新密码");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", tvPhone.getText().toString());
        map.put("code", etCode.getText().toString());
        map.put("password", etPassword.getText().toString());
        // The token saved earlier is sent along with the request.
        map.put("token", SharePreferenceUtils.getString(this, "token"));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/Member/up_password", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    MyApp.getInstance().ShowToast("密码修改成功");
                    finish();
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
}
