/*
 * Shows the member's after-sale applications in a list. onCreateView inflates the layout, binds
 * the list, the empty-state panel and the refresh layout, attaches a new adapter and then calls
 * initData. initData posts the stored user's memberId and cardno. On status 1 it parses the reply
 * into AfterSaleApplyList1Bean and hands that bean's data list to the adapter, showing the empty
 * panel only when the list has no entries. Any other status shows the server message as a toast,
 * and a transport error shows a fixed network-error toast.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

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
import com.Cysavik.carefullySelected.bean.AfterSaleApplyList1Bean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MyAfterSealList1Adapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class AfterSale1Fragment extends Fragment {
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Set in onCreateView before initData is called, so the result callback started from there
     * finds it ready to fill.
     */
    private MyAfterSealList1Adapter mMyAfterSealList1Adapter;
    /**
     * Keeps the last parsed reply; only its data list reaches the adapter.
     */
    private AfterSaleApplyList1Bean mAfterSaleApplyList1Bean;

    /**
     * The type argument is not used; each call returns a new, plain instance.
     */
    public static AfterSale1Fragment getInstance(String type) {
        return new AfterSale1Fragment();
    }

    public AfterSale1Fragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_after_sale, container, false);
        // Must come before setAdapter, because list is only assigned by ButterKnife.bind.
        ButterKnife.bind(this, view);
        mMyAfterSealList1Adapter = new MyAfterSealList1Adapter(getActivity());
        list.setAdapter(mMyAfterSealList1Adapter);
        initData();
        return view;
    }

    public void initData() {
        // Reads the user saved under the key userBean. Each value is concatenated onto an empty
        // string, so a null object would be sent as the text null.
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");

        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + mUserBean.getMemberId());
        map.put("cardno", "" + mUserBean.getCardno());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/aftersales/apply", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Status 1 marks success, and Gson parses bean.data into the wrapper bean.
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    mAfterSaleApplyList1Bean = gson.fromJson(bean.data, AfterSaleApplyList1Bean.class);
                    mMyAfterSealList1Adapter.SetData(mAfterSaleApplyList1Bean.getData());
                    // Example: three entries hide the empty panel; zero entries show it, while the
                    // adapter still receives the empty list.
                    if (mAfterSaleApplyList1Bean.getData().size() > 0) {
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
}
