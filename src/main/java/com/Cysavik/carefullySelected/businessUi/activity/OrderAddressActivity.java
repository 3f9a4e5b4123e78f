/*
 * Shows the signed-in member's saved addresses and lets the user pick one for an order, returning
 * it to the caller as the activity result. onCreate binds views and installs a list adapter whose
 * callbacks either open the address editor or mark the chosen address and finish with it. onResume
 * reloads the list from the server every time the screen comes back to the foreground. Adding an
 * address starts the editor for a result with request code 200, and onActivityResult forwards that
 * new address straight back to this screen's own caller.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.MyAddressBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.OrderAddressListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 我的地址
 */

public class OrderAddressActivity extends BaseActivity {

    /**
     * These views are set by the generated binding class and cleared by its unbind, so they are
     * null before ButterKnife.bind runs.
     */
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView listMyAddress;
    TextView tvAddAddress;
    private OrderAddressListAdapter mOrderAddressListAdapter;
    /**
     * Each successful initData response replaces this list. The adapter callbacks index into it by
     * position, so it must be loaded before any row can be tapped.
     */
    private List<MyAddressBean> mAddressList;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        // This must follow setContentView, because the binding looks the views up in the inflated
        // layout and throws if one is missing.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).
                statusBarColor(R.color.bg_avtivity).init();
        tvTitle.setText("收货地址");
        mOrderAddressListAdapter = new OrderAddressListAdapter(this, new OrderAddressListAdapter.PlayListener() {
            // Left empty, so a plain row selection does nothing on this screen.
            @Override
            public void select(int position) {

            }

            @Override
            public void editAddress(int position) {
                // The editor is opened without a result request; any change shows up through the
                // reload in onResume.
                mIntent = new Intent(OrderAddressActivity.this, AddAddressActivity.class);
                mIntent.putExtra("addressBean", mAddressList.get(position));
                startActivity(mIntent);
            }

            @Override
            public void selectForOrder(int position) {
//                先标记已选这个地址
                mAddressList.get(position).setSelect(true);
                // The same object, now flagged as selected, is what goes into the result below.
                mOrderAddressListAdapter.SetData(mAddressList);

                mIntent = new Intent();
                mIntent.putExtra("addressBean", mAddressList.get(position));
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        listMyAddress.setAdapter(mOrderAddressListAdapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the list is
        // fetched on start and again after returning from the editor.
        initData();
    }


    /**
     * Called by the binding's debounced listeners for the back and add-address views; any other id
     * falls through and does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_add_address:
                mIntent = new Intent(OrderAddressActivity.this, AddAddressActivity.class);
                // The extra and request code 200 pair with the check in onActivityResult.
                mIntent.putExtra("type", "order");
                startActivityForResult(mIntent, 200);
                break;
        }
    }

    public void initData() {

        // Reads the stored user object; its member id and card number identify whose addresses the
        // server returns.
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(OrderAddressActivity.this, "userBean");

        HashMap<String, String> map = new HashMap<>();
        // Concatenating with an empty string turns each value into a string, so a null value is
        // sent as the text null rather than failing.
        map.put("memberId", mUserBean.getMemberId() + "");
        map.put("cardno", mUserBean.getCardno() + "");


        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/addr_list", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onError(Exception error) {
                MyApp.getInstance().ShowToast("网络异常");
            }

            @Override
            public void onResult(LYResultBean bean) {

                // Status 1 means success. Any other value shows the server's message and leaves
                // the current list unchanged.
                if (bean.status == 1) {

                    Gson gson = new Gson();
                    // For example, data holding two address objects yields a two-element list that
                    // replaces the previous one before the adapter is refreshed.
                    mAddressList =
                            gson.fromJson(bean.data, new TypeToken<List<MyAddressBean>>() {
                            }.getType()); //泛型列表需用 TypeToken 取得类型

                    mOrderAddressListAdapter.SetData(mAddressList);

                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }

            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the add request is handled, so a cancelled editor leaves
        // this screen open.
        if (resultCode == RESULT_OK && requestCode == 200) {
            // The new address is passed on unchanged, so the caller receives it without the user
            // having to pick it from the list.
            MyAddressBean myAddressBean = (MyAddressBean) data.getSerializableExtra("addressBean");
            mIntent = new Intent();
            mIntent.putExtra("addressBean", myAddressBean);
            setResult(RESULT_OK, mIntent);
            finish();
        }
    }
}
