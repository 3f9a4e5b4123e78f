/*
 * Shows the signed-in member's saved invoice entries in a list and lets the user edit or delete an
 * entry or make it the default, while the add button opens the same editing screen with no entry.
 * The list is fetched in onResume, so it reloads whenever the screen returns to the front,
 * including after AddBillActivity closes. The adapter's callbacks pass a row position that indexes
 * mBillListBeans, the list from the last successful fetch. Delete and set-default each post a
 * change and call initData again on success, so the rows show what the server reports. Every
 * request carries memberId and cardno from the stored user object.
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
import com.Cysavik.carefullySelected.bean.BillListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MyBillListAdapter;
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

public class MyBillInformationActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView listMyBillInformation;
    TextView tvAddBill;

    /**
     * Reused for each edit launch, so it holds only the most recent intent.
     */
    private Intent mIntent;
    private MyBillListAdapter mMyBillListAdapter;
    /**
     * Null until the first successful fetch. It is the same list handed to the adapter, so the
     * adapter's row positions index it directly.
     */
    private List<BillListBean> mBillListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bill_information);
        // Binding must follow setContentView because the binder looks views up in the inflated
        // layout and throws if a required one is absent.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        tvTitle.setText("发票信息");

        mMyBillListAdapter = new MyBillListAdapter(MyBillInformationActivity.this, new MyBillListAdapter.PlayListener() {
            @Override
            public void edit(int position) {
                mIntent = new Intent(MyBillInformationActivity.this, AddBillActivity.class);
                // The chosen entry goes to the editor as the "bean" extra, and "type" set to
                // "edit" marks this launch apart from the add button, which sends no extras.
                mIntent.putExtra("bean", mBillListBeans.get(position));
                mIntent.putExtra("type","edit");
                startActivity(mIntent);
            }

            @Override
            public void select(int position) {
                // The change is made on the server, and the list is refreshed only after it
                // reports success.
                setDefaultBill(position);
            }

            @Override
            public void delete(int position) {
                deleteMyBill(mBillListBeans.get(position));
            }
        });

        listMyBillInformation.setAdapter(mMyBillListAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate means entries saved in the editor appear as soon
        // as the user comes back.
        initData();
    }

    public void initData(){
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(MyBillInformationActivity.this, "userBean");
        Map<String, String> map = new HashMap<>();
        // Prefixing with an empty string turns the value into text, so a null value would be sent
        // as the word "null".
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        HttpUtil.getInstance().httpPostRequest("https://www.shop-api.example/api/v1/Member/invoice_list", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // Only status 1 counts as success. Any other value shows the server's message and
                // leaves the previous rows on screen.
                if (lyResultBean.status == 1){
                    Gson gson = new Gson();
                    // The data payload is parsed as a JSON array of entries and replaces the old
                    // list, which the adapter then redraws.
                    mBillListBeans = gson.fromJson(lyResultBean.data, new TypeToken<List<BillListBean>>() {}.getType());
                    mMyBillListAdapter.SetData(mBillListBeans);
                }else{
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A transport failure only shows a toast, and the current list stays unchanged.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Receives clicks from the back and add views, wired up by the binding class. Any other id
     * falls to the default branch and does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_add_bill:
                startActivity(new Intent(MyBillInformationActivity.this, AddBillActivity.class));
                break;
            default:
                break;
        }
    }

    public void deleteMyBill(BillListBean bean){
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(MyBillInformationActivity.this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        // The entry's id selects which record to remove, and the member fields scope the request.
        map.put("id", "" + bean.getId());
        HttpUtil.getInstance().httpPostRequest("https://www.shop-api.example/api/v1/Member/invoice_delete", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1){
                    MyApp.getInstance().ShowToast("删除成功");
                    // Reloading rebuilds mBillListBeans, so later row positions still line up
                    // after the removal.
                    initData();
                }else{
                    MyApp.getInstance().ShowToast("删除失败");
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    // Marks the invoice at the given position as the default one
    public void setDefaultBill(int pos){
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(MyBillInformationActivity.this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        map.put("id", "" + mBillListBeans.get(pos).getId());
        // is_default is always sent as 1 with the chosen id. The reload that follows shows
        // whichever default the server then reports.
        map.put("is_default", "1");
        HttpUtil.getInstance().httpPostRequest("https://www.shop-api.example/api/v1/Member/invoice_edit", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1){
                    initData();
                }else{
                    // On a non-success status the server's message is shown and no reload happens.
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

}
