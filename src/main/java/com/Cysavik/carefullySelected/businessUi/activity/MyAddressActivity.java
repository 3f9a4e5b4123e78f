/*
 * Shows the signed-in member's saved addresses and lets them edit one, delete one or mark one as
 * the default. Each visit reloads the list in onResume through initData, which posts the member's
 * ids and fills both mAddressList and the adapter from the JSON reply. Adapter callbacks pass a
 * row index that is looked up in mAddressList, so the list and the adapter must come from the same
 * reply. Setting a default and deleting each post to the server and, on status 1, call initData
 * again so the screen matches the server.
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
import com.Cysavik.carefullySelected.businessUi.adapter.MyAddressListAdapter;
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
import java.util.Map;

public class MyAddressActivity extends BaseActivity {
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView listMyAddress;
    TextView tvAddAddress;

    /**
     * Created once in onCreate; initData only replaces its data.
     */
    private MyAddressListAdapter mMyAddressListAdapter;
    /**
     * Replaced as a whole by each successful load; it stays null until the first reply with status
     * 1 arrives.
     */
    private List<MyAddressBean> mAddressList;
    private Intent mIntent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_address);
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.bg_avtivity).init();

        tvTitle.setText("我的地址");
        // Each callback gets a row position from the adapter and looks up the bean at that index
        // in mAddressList.
        mMyAddressListAdapter = new MyAddressListAdapter(this, new MyAddressListAdapter.PlayListener() {
            @Override
            public void editAddress(int index) {
                // Opens AddAddressActivity with the chosen bean under "addressBean"; the add
                // button opens the same screen without that extra.
                mIntent = new Intent(MyAddressActivity.this, AddAddressActivity.class);
                mIntent.putExtra("addressBean", mAddressList.get(index));
                startActivity(mIntent);
            }

            @Override
            public void deleteAddress(int index) {
                deleteMyAddress(mAddressList.get(index));
            }

            @Override
            public void select(int index) {
                setDetaultAddress(mAddressList.get(index));
            }

            @Override
            public void selectForOrder(int index) {

            }
        });
        listMyAddress.setAdapter(mMyAddressListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in onCreate refreshes the list after returning from the add
        // or edit screen.
        initData();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_add_address:
                startActivity(new Intent(this, AddAddressActivity.class));
                break;
        }
    }

    public void initData() {

        UserBean mUserBean;
        // Reads the cached user from shared preferences under "userBean". Every request in this
        // class sends its memberId and cardno, prefixed with "" to turn them into strings, so a
        // null value would go out as the text null.
        mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");

        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + mUserBean.getMemberId());
        params.put("cardno", "" + mUserBean.getCardno());

        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/member/addr_list", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // Status 1 marks success, and data is then a JSON array parsed into MyAddressBean
                // objects. The TypeToken keeps the generic element type, which a plain List class
                // would lose.
                if ((resultBean.status)==1){
                    Gson mGson = new Gson();
                    mAddressList = mGson.fromJson(resultBean.data, new TypeToken<List<MyAddressBean>>() {
                    }.getType());

                    mMyAddressListAdapter.SetData(mAddressList);
                }else {
                    // On failure the server's msg is shown as it is; a network error shows a fixed
                    // toast instead.
                    MyApp.getInstance().ShowToast(resultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    //设置默认地址
    public void setDetaultAddress(MyAddressBean mBean) {

        UserBean mUserBean;
        mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");

        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + mUserBean.getMemberId());
        params.put("cardno", "" + mUserBean.getCardno());

        // Sends the whole address back unchanged, with def_addr set to 1 and the record's id so
        // the save refers to this entry.
        params.put("username", mBean.getUsername());
        params.put("state", mBean.getState());
        params.put("city", mBean.getCity());
        params.put("district", mBean.getDistrict());
        params.put("addr", mBean.getAddr());
        params.put("mobile", mBean.getMobile());
        params.put("id", "" + mBean.getId());
        params.put("def_addr", "1");

        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/member/addr_save", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if ((resultBean.status)==1){
                    // On success the list is fetched again, so the new default appears as the
                    // server reports it.
                    MyApp.getInstance().ShowToast("设置成功");
                    //刷新页面
                    initData();
                }else {
                    MyApp.getInstance().ShowToast("设置失败");

                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    //删除地址
    public void deleteMyAddress(MyAddressBean mBean) {
        UserBean mUserBean;
        mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");

        Map<String, String> params = new HashMap<>();
        params.put("memberId", "" + mUserBean.getMemberId());
        params.put("cardno", "" + mUserBean.getCardno());
        // Apart from the member identity, only the record id is sent.
        params.put("id", "" + mBean.getId());

        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/member/addr_del", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if ((resultBean.status)==1){
                    MyApp.getInstance().ShowToast("删除成功");
                    //刷新页面
                    initData();
                }else {
                    MyApp.getInstance().ShowToast("删除失败");

                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

}
