/*
 * Lets the user tick products from a list passed in under the info extra, limited to one cate_name
 * at a time, and returns the same list with its select flags under info when confirmed. The
 * adapter's select callback updates the flags and cateName, the category of the current selection,
 * then redraws the list. onCreate restores cateName from any item already selected on entry.
 * initData is a second source that loads the member's collection list from the server into the
 * same list.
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
import com.Cysavik.carefullySelected.bean.CollectionListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.SelectGoodsListAdapter;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择产品
 */

public class SelectPowerActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView listGoods;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    TextView tvSure;
    private SelectGoodsListAdapter mSelectGoodsListAdapter;
    private List<CollectionListBean> mCollectionListBeans;
    /**
     * Category that every selected item must share; empty means nothing is selected, so the next
     * tap sets it.
     */
    private String cateName = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_power);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        tvTitle.setText("选择产品");
        mSelectGoodsListAdapter = new SelectGoodsListAdapter(SelectPowerActivity.this, new SelectGoodsListAdapter.PlayListener() {
            @Override
            public void select(int pos) {
                // Trace with A and B in category x and C in y: tapping A sets cateName to x and
                // selects A; tapping C then shows the mismatch toast and changes nothing; tapping
                // A again deselects it, and since no item is left selected cateName returns to
                // empty, so C may now be chosen.
                if (cateName.isEmpty()) {
                    cateName = mCollectionListBeans.get(pos).getCate_name();
                    mCollectionListBeans.get(pos).setSelect(true);
                } else {
                    if (mCollectionListBeans.get(pos).getCate_name().equals(cateName)) {
                        if (mCollectionListBeans.get(pos).isSelect()) {
                            mCollectionListBeans.get(pos).setSelect(false);
                            //判断是否有选中的，没有清空名称
                            boolean isSelect=false;
                            // Scans the whole list, not only this category, though every selected
                            // item shares cateName anyway.
                            for (int i = 0; i <mCollectionListBeans.size(); i++){
                                if(mCollectionListBeans.get(i).isSelect()){
                                    isSelect=true;
                                    break;
                                }
                            }
                            if(isSelect==false){
                                cateName="";
                            }
                        } else {
                            mCollectionListBeans.get(pos).setSelect(true);
                        }
                    } else {
                        MyApp.getInstance().ShowToast("选择类型不匹配");
                        // Returning here skips the redraw, since no flag changed.
                        return;
                    }
                }
                mSelectGoodsListAdapter.SetData(mCollectionListBeans);
            }
        });
        listGoods.setAdapter(mSelectGoodsListAdapter);
        mCollectionListBeans = (List<CollectionListBean>) getIntent().getSerializableExtra("info");
        mSelectGoodsListAdapter.SetData(mCollectionListBeans);
        // The first selected item found decides cateName, so a list preselected by the caller
        // keeps its category lock.
        for (int i = 0; i <mCollectionListBeans.size();i++){
            if(mCollectionListBeans.get(i).isSelect()){
                cateName=mCollectionListBeans.get(i).getCate_name();
                break;
            }
        }
        if (mCollectionListBeans.size() == 0) {
            linNodata.setVisibility(View.VISIBLE);
        } else {
            linNodata.setVisibility(View.GONE);
        }

    }


    /**
     * Both the back area and the confirm text are routed here and told apart by view id; back
     * closes without setting a result.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_sure:
                Intent intent2 = new Intent();
                // The whole list goes back, selected and unselected items alike; the caller reads
                // the select flags to learn the choice.
                intent2.putExtra("info", (Serializable) mCollectionListBeans);
                setResult(RESULT_OK, intent2);
                finish();
                break;

        }
    }

    public void initData() {
        // The stored userBean supplies memberId and cardno for the request.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(SelectPowerActivity.this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/collectionSearch", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {

                    Gson gson = new Gson();
                    // The parsed list replaces mCollectionListBeans outright, so the select
                    // callback and the confirm button work on these new items from then on.
                    mCollectionListBeans = gson.fromJson(result.data, new TypeToken<List<CollectionListBean>>() {
                    }.getType());
                    mSelectGoodsListAdapter.SetData(mCollectionListBeans);
                    if (mCollectionListBeans.size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                    }
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception error) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
