/*
 * Shows an order's price and number taken from the launching intent and lets the user pick one of
 * two payment options. For the "zfb" option it asks the server for an order string and hands that
 * string to the Alipay SDK on a worker thread. The SDK result comes back to the main thread
 * through mHandler. On result status "9000" the screen opens PaySuccessActivity with the same
 * price, order_bn and type extras, then finishes. OrderPayActivity_ViewBinding fills the view
 * fields during ButterKnife.bind and sends four views' clicks to onClick.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.PayResult;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

/**订单支付界面**/
public class OrderPayActivity extends BaseActivity {

    LinearLayout lyTopBack;


    TextView tvTitle;
    LinearLayout linTop;


    TextView tvGoodsPrice;
    TextView tvOrderId;
    ImageView imgPayWx;
    LinearLayout linWx;
    ImageView imgPayZfb;
    LinearLayout linZfb;
    TextView tvOrderPay;


    /**
     * Starts empty, so tapping pay before choosing an option matches neither branch in onClick and
     * does nothing; onClick only ever sets it to "wx" or "zfb".
     */
    private String payStyle = "";
    /**
     * The worker thread puts this code in the Message and handleMessage matches it, so both sides
     * must use the same constant.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        // Must follow setContentView, because the binder looks views up in the inflated layout,
        // and must come before the setText calls below, which use the bound fields.
        ButterKnife.bind(this);
        tvTitle.setText("订单支付");
        // The intent extras price, order_bn, order_id and type are this screen's input; price,
        // order_bn and type are later passed on unchanged to the success screen.
        tvGoodsPrice.setText(getIntent().getStringExtra("price"));
        tvOrderId.setText("订单编号 " + getIntent().getStringExtra("order_bn"));
    }

    /**
     * Each option sets both icons, so exactly one shows as selected and it matches payStyle.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_wx:
                payStyle = "wx";
                imgPayWx.setImageResource(R.mipmap.select);
                imgPayZfb.setImageResource(R.mipmap.noselect);
                break;
            case R.id.lin_zfb:
                payStyle = "zfb";
                imgPayWx.setImageResource(R.mipmap.noselect);
                imgPayZfb.setImageResource(R.mipmap.select);
                break;
            case R.id.tv_order_pay:
                // The "wx" choice only shows a toast; no request is sent.
                if (payStyle.equals("wx")) {
                    MyApp.getInstance().ShowToast("暂未开通微信支付功能");
                } else if (payStyle.equals("zfb")) {
                    getPayData();
                }
                break;
        }
    }

    /**
     * Posts the "order_id" extra with pay_type alipay_app. On status 1, response.data is passed
     * unchanged to PayTask as the order string. Any other status shows the server's msg, and a
     * request failure shows a fixed network-error toast.
     */
    public void getPayData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("order_id"));
        map.put("pay_type", "alipay_app");

        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/shop/do_subpay", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                if (response.status == 1) {
                    Gson mGson = new Gson();
                    final String orderInfo = response.data;
                    // payV2 blocks until the payment flow ends, so it runs on its own thread. Its
                    // result map goes back as msg.obj instead of touching views here.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(OrderPayActivity.this);
                            Map<String, String> result = alipay.payV2(orderInfo, true);
                            Log.i("msp", result.toString());

                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * The no-argument Handler binds to the thread that builds the activity, the main thread, so
     * handleMessage can start activities and call finish.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Intent intent = new Intent(OrderPayActivity.this, PaySuccessActivity.class);
                        // The success screen reads type to decide whether to show its offline
                        // layout.
                        intent.putExtra("price", getIntent().getStringExtra("price"));
                        intent.putExtra("order_bn", getIntent().getStringExtra("order_bn"));
                        intent.putExtra("type", getIntent().getStringExtra("type"));
                        startActivity(intent);
                        OrderPayActivity.this.finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };
}
