/*
 * Lists the member's after-sale records and lets the user open or withdraw one. onCreateView binds
 * the views, builds the adapter with a listener whose callbacks receive row positions, and calls
 * initData. initData posts the stored user's memberId and cardno and, on status 1, parses the
 * reply into a list of AfterSaleDoListBean. The adapter and the callbacks share that list. look
 * opens the detail screen with the record id. exit calls postExit, which sends the record id and
 * sku_id and, on success, removes that row from the shared list. Both paths read the list, so they
 * rely on a successful initData having run first.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.AfterSaleDoListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.activity.MyAfterSaleDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.MyAfterSealListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

public class AfterSale2Fragment extends Fragment {
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private MyAfterSealListAdapter myAfterSealListAdapter;
    /**
     * Null until the first successful initData. postExit removes from this same list and passes it
     * back to the adapter, so positions stay in line with the rows shown.
     */
    private List<AfterSaleDoListBean> mAfterSaleDoListBeans;

    /**
     * getInstance replaces this with its argument; a fragment built through the empty constructor
     * keeps 1.
     */
    private String type = "1";

    public static AfterSale2Fragment getInstance(String type) {
        AfterSale2Fragment sub = new AfterSale2Fragment();
        sub.type = type;
        return sub;
    }

    public AfterSale2Fragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_after_sale, container, false);
        ButterKnife.bind(this, view);
        myAfterSealListAdapter = new MyAfterSealListAdapter(getActivity(), new MyAfterSealListAdapter.PlayListener() {
            @Override
            public void look(int position) {
                //查看
                Intent mIntent = new Intent(getActivity(), MyAfterSaleDetailActivity.class);
                // The record id is sent as text under the extra key id.
                mIntent.putExtra("id", "" + mAfterSaleDoListBeans.get(position).getId());
                startActivity(mIntent);
            }

            @Override
            public void exit(int position) {
                //撤销
                postExit(position);
            }

            @Override
            public void selectForOrder(int position) {
                //选择
            }
        });
        list.setAdapter(myAfterSealListAdapter);
        initData();
        return view;
    }

    public void initData() {
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");

        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + mUserBean.getMemberId());
        map.put("cardno", "" + mUserBean.getCardno());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/aftersales/list", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    // The TypeToken keeps the List element type, so Gson builds
                    // AfterSaleDoListBean objects rather than generic maps.
                    mAfterSaleDoListBeans = gson.fromJson(bean.data, new TypeToken<List<AfterSaleDoListBean>>() {
                    }.getType());
                    myAfterSealListAdapter.SetData(mAfterSaleDoListBeans);
                    if (mAfterSaleDoListBeans.size() > 0) {
                        linNodata.setVisibility(View.GONE);
                    } else {
                        linNodata.setVisibility(View.VISIBLE);
                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * position is final because the callback reads it after the request returns.
     */
    public void postExit(final int position) {
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");

        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + mUserBean.getMemberId());
        map.put("cardno", "" + mUserBean.getCardno());
        map.put("id", "" + mAfterSaleDoListBeans.get(position).getId());
        // order_items_id carries the record's sku_id.
        map.put("order_items_id", "" + mAfterSaleDoListBeans.get(position).getSku_id());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/aftersales/del", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    // Example: with records A, B, C and position 1, B is removed and the adapter
                    // gets A, C. The empty panel's visibility stays as initData set it.
                    mAfterSaleDoListBeans.remove(position);
                    myAfterSealListAdapter.SetData(mAfterSaleDoListBeans);
                    MyApp.getInstance().ShowToast("取消成功");
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }
}
