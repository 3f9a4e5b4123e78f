/*
 * Lists the member's saved products and shows an empty-state view when there are none. Tapping a
 * row opens the product detail screen, and the compare button works only if something has been
 * saved. The list is fetched in onResume, so it is current each time the screen returns.
 * mCollectionListBeans is replaced by each successful fetch, and both the row tap and the compare
 * check read it. MyCollectActivity_ViewBinding assigns the views and sends back and compare clicks
 * to onClick.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CollectionListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MyCollectListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyCollectActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView listCollect;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;

    TextView tvPowerComparison;

    private MyCollectListAdapter mMyCollectListAdapter;
    /**
     * Null until the first successful fetch. Row positions from the list view index into it.
     */
    private List<CollectionListBean> mCollectionListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collect);
        ButterKnife.bind(this);
        tvTitle.setText("我的收藏");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();


        mMyCollectListAdapter = new MyCollectListAdapter(MyCollectActivity.this);
        listCollect.setAdapter(mMyCollectListAdapter);
        listCollect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MyCollectActivity.this, GoodsDetailActivity.class);
                // The product id is sent as a string extra under "id". The tapped position must
                // fall inside the list from the last load.
                intent.putExtra("id",""+mCollectionListBeans.get(position).getId());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up items added or removed on other screens.
        initData();
    }

    public void initData(){
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(MyCollectActivity.this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        // The empty-string prefix converts each value to text, so a null becomes the word "null".
        map.put("cardno", "" + userBean.getCardno());
        HttpUtil.getInstance().httpPostRequest("https://www.shop-api.example/api/v1/member/collectionSearch", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1){
                    Gson gson = new Gson();
                    mCollectionListBeans = gson.fromJson(lyResultBean.data, new TypeToken<List<CollectionListBean>>() {}.getType());
                    mMyCollectListAdapter.SetData(mCollectionListBeans);
                    // A null parse result and an empty array are both treated as no data, and the
                    // empty-state view is shown. Any other result hides it.
                    if (mCollectionListBeans == null || mCollectionListBeans.size() == 0){
                        linNodata.setVisibility(View.VISIBLE);
                    }else{
                        linNodata.setVisibility(View.GONE);
                    }
                }else{
                    // A non-success status only shows the server's message, leaving the previous
                    // list and empty-state view unchanged.
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_power_comparison:
                // The compare screen opens only when the last load held at least one item. Before
                // the first successful load the list is null, so the toast is shown instead.
                if (mCollectionListBeans == null || mCollectionListBeans.size() == 0){
                    MyApp.getInstance().ShowToast("请先收藏产品");
                }else{
                    startActivity(new Intent(MyCollectActivity.this, PowerComparisonActivity.class));
                }
                break;
            default:
                break;
        }
    }
}
