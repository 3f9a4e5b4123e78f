/*
 * Screen shown after an order is paid or submitted. When the "type" extra is "offline", it reveals
 * the remittance line and amount link and swaps in submitted-order status texts. It always loads a
 * goods list from the server into a grid, and tapping an item opens GoodsDetailActivity with that
 * item's id. mHotGoodsListBean is shared between the network callback that sets it and the item
 * click handler that reads it. The buttons lead to the order list, the main screen, or a dialog
 * showing price and order number.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.HotGoodsListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.PaySuccessAboutGoodsListAdapter;
import com.Cysavik.carefullySelected.dialog.OutLinePaySuccessDialog;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

/**
 * 支付成功
 **/

public class PaySuccessActivity extends BaseActivity {


    TextView tvLookOrder;

    TextView tvToHomepage;
    MyGridView listAboutGoods;

    TextView tvStatus;
    TextView tvRemark;
    TextView tvOffLine;
    TextView tvLookAmount;

    private PaySuccessAboutGoodsListAdapter mPaySuccessAboutGoodsListAdapter;
    private HotGoodsListBean mHotGoodsListBean;
    /**
     * Reused by the two navigation branches of onClick.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay_success);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        ButterKnife.bind(this);
        // The adapter is attached while empty; rows appear only after getHotGoodsList's callback
        // calls SetData.
        mPaySuccessAboutGoodsListAdapter = new PaySuccessAboutGoodsListAdapter(this);
        listAboutGoods.setAdapter(mPaySuccessAboutGoodsListAdapter);
        // The type extra must be present because equals is called on it; any value other than
        // "offline" keeps the layout's default texts and visibility.
        if (getIntent().getStringExtra("type").equals("offline")) {
            tvOffLine.setVisibility(View.VISIBLE);
            tvLookAmount.setVisibility(View.VISIBLE);
            // For example, order_bn "A1" and price "50" give "订单编号：A1   线下汇款：50元".
            tvOffLine.setText("订单编号：" + getIntent().getStringExtra("order_bn")
                    + "   线下汇款：" + getIntent().getStringExtra("price") + "元");
            tvStatus.setText("订单提交成功");
            tvRemark.setText("我们将尽快为您处理订单");
        }
        getHotGoodsList();
        // Position i indexes mHotGoodsListBean.getData() directly, so the adapter must show that
        // same list in the same order. Rows exist only after SetData, by which time the bean is
        // set.
        listAboutGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                Intent intent = new Intent(PaySuccessActivity.this, GoodsDetailActivity.class);
                intent.putExtra("id", "" + mHotGoodsListBean.getData().get(i).getId());
                startActivity(intent);
            }
        });
    }

    /**
     * Sends an empty parameter map. On status 1 it parses data into HotGoodsListBean with Gson,
     * keeps it for the click handler and gives its list to the adapter. Other statuses show the
     * server msg, and failures show a network toast.
     */
    private void getHotGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/item/list_v2", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                if (response.status == 1) {
                    Gson mGson = new Gson();
                    mHotGoodsListBean = mGson.fromJson(response.data, HotGoodsListBean.class);
                    mPaySuccessAboutGoodsListAdapter.SetData(mHotGoodsListBean.getData());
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

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_look_order:
                // Passes "form" with value "look"; finishing here means Back from the order list
                // does not return to this screen.
                intent = new Intent(this, MyOrderActivity.class);
                intent.putExtra("form", "look");
                startActivity(intent);
                finish();
                break;
            case R.id.tv_to_homepage:
                intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
                break;
            case R.id.tv_look_amount:
                // The dialog gets price first and order_bn second, both read from this screen's
                // intent.
                OutLinePaySuccessDialog mOutLinePaySuccessDialog = new OutLinePaySuccessDialog(PaySuccessActivity.this);
                mOutLinePaySuccessDialog.showDialog(getIntent().getStringExtra("price"),
                        getIntent().getStringExtra("order_bn"));
                break;
        }
    }


}
