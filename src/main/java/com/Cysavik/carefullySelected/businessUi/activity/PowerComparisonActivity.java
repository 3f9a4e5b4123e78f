/*
 * Product comparison screen: it fetches the member's collection list, lets the user pick items on
 * a selection screen, lists the picked items and opens a comparison page once at least two are
 * picked. onCreate binds the views, sets the adapter and calls initData, which stores the server
 * list in mCollectionListBeans. The add button sends that list to SelectPowerActivity with request
 * code 100. onActivityResult takes back the returned list and rebuilds mSelectGoodsBeans from the
 * items whose isSelect is true. The compare button joins the ids of those items into one extra.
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
import com.Cysavik.carefullySelected.businessUi.adapter.PowerComparisonListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 产品对比
 */
public class PowerComparisonActivity extends BaseActivity {
    /**
     * Filled by the generated binding during ButterKnife.bind; null before that call.
     */
    MyListView listPower;
    TextView tvComparison;
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvAddPower;
    private PowerComparisonListAdapter mPowerComparisonListAdapter;
    private Intent mIntent;
    /**
     * Null until the collection request succeeds; later replaced by the list the selection screen
     * returns.
     */
    private List<CollectionListBean> mCollectionListBeans;
    /**
     * The items picked for comparison; the same list object is handed to the adapter, so list rows
     * and this list stay in step.
     */
    private List<CollectionListBean> mSelectGoodsBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_power_comparison);
        // Must come after setContentView so the ids exist; the binding fills the fields and
        // attaches onClick to the back, add and compare views.
        ButterKnife.bind(this);
        tvTitle.setText("产品对比");
        mPowerComparisonListAdapter = new PowerComparisonListAdapter(this);

        listPower.setAdapter(mPowerComparisonListAdapter);
        listPower.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PowerComparisonActivity.this, GoodsDetailActivity.class);
                // the list shows the selected goods, so the position indexes that list
                intent.putExtra("id", mSelectGoodsBeans.get(position).getId() + "");
                startActivity(intent);
            }
        });

        initData();
    }

    public void initData() {
        // The request sends memberId and cardno as strings; appending "" converts them whatever
        // their type.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap hashmap = new HashMap<>();
        hashmap.put("memberId", userBean.getMemberId() + "");
        hashmap.put("cardno", userBean.getCardno() + "");
        // On success the callback only stores the list, so the comparison list stays empty until
        // the user picks items.
        HttpUtil.getInstance().httpPostRequest("https://api.shop.example/api/v1/member/collectionSearch", hashmap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the element type, so Gson builds CollectionListBean
                    // objects instead of generic maps.
                    mCollectionListBeans = gson.fromJson(result.data, new TypeToken<List<CollectionListBean>>() {
                    }.getType());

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


    /**
     * Called by the binding for the three wired views; the action is chosen by the view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_add_power:
                mIntent = new Intent(this, SelectPowerActivity.class);
                // The selection screen receives whatever the field holds at the moment of the
                // click, which is null if the request has not yet succeeded.
                mIntent.putExtra("info", (Serializable) mCollectionListBeans);
                // 100 is the request code that onActivityResult checks.
                startActivityForResult(mIntent, 100);
                break;
            case R.id.tv_comparison:
                // With zero or one picked item, a prompt is shown and no page opens.
                if (mSelectGoodsBeans.size() < 2) {
                    MyApp.getInstance().ShowToast("请先添加产品");
                } else {
                    // Example: picked ids 5 and 9 give "5,9,", with a trailing comma after the
                    // last id.
                    String id_ = "";
                    for (int i = 0; i < mSelectGoodsBeans.size(); i++) {
                        id_ += mSelectGoodsBeans.get(i).getId() + ",";
                    }
                    mIntent = new Intent(this, ComparisonDetailActivity.class);
                    mIntent.putExtra("item_ids",id_);
                    // The page title uses the category of the first picked item.
                    mIntent.putExtra("title", mSelectGoodsBeans.get(0).getCate_name()+"对比");
                    startActivity(mIntent);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection leaves the current comparison unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The selection is rebuilt from scratch each time: clear, then copy the flagged
                // items of the returned list in their order.
                mSelectGoodsBeans.clear();
                mCollectionListBeans = (List<CollectionListBean>) data.getSerializableExtra("info");
                for (int i = 0; i < mCollectionListBeans.size(); i++) {
                    if (mCollectionListBeans.get(i).isSelect()) {
                        mSelectGoodsBeans.add(mCollectionListBeans.get(i));
                    }
                }
                // The adapter gets the same list instance that onItemClick and the compare button
                // read.
                mPowerComparisonListAdapter.SetData(mSelectGoodsBeans);
                // The title changes only when at least one item is picked; otherwise the previous
                // title stays.
                if (null != mSelectGoodsBeans && mSelectGoodsBeans.size() > 0) {
                    tvTitle.setText(mSelectGoodsBeans.get(0).getCate_name()+"对比");
                }


            }
        }
    }
}
