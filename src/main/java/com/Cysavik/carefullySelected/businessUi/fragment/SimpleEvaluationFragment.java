/*
 * Shows a page-by-page list of the signed-in member's evaluations, of the kind chosen by its title
 * string. initData posts memberId, is_comment and page, then either replaces the held list (page
 * 1) or appends to it. It feeds the result to the adapter and toggles the no-data view.
 * Pull-to-refresh resets page to 1, and load-more advances page only while it is below last_page.
 * Failures end whichever animation is running and step page back after a failed load-more.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.MyEvaluationListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MyEvaluationListAdapter;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

public class SimpleEvaluationFragment extends Fragment {
    private String mTitle;
    /**
     * Page to request next; 1 means a fresh list, and higher values append to it.
     */
    private int page = 1;
    /**
     * Builds a fragment with the title stored both in mTitle and in its arguments, so onCreate can
     * restore it when the system recreates the fragment from its arguments alone.
     */
    public static SimpleEvaluationFragment getInstance(String title) {
        SimpleEvaluationFragment sf = new SimpleEvaluationFragment();
        sf.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        sf.setArguments(args);
        return sf;
    }

    MyListView list;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    private MyEvaluationListAdapter mEvaluationListAdapter;
    private MyEvaluationListBean mMyEvaluationListBean;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null && getArguments().getString("title") != null) {
            mTitle = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


    View view = inflater.inflate(R.layout.fragment_simple_evaluation, null);

        ButterKnife.bind(this, view);
        mEvaluationListAdapter = new MyEvaluationListAdapter(getActivity(),mTitle);
        list.setAdapter(mEvaluationListAdapter);
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no held list, or once the last page is loaded, the load-more animation ends
                // at once without a request; for example, page 3 with last_page 3 stops here.
                if(mMyEvaluationListBean != null && page < mMyEvaluationListBean.getLast_page()){
                    page = page + 1;
                    initData();
                } else {
                    refreshLayout.finishLoadMore();
                }
            }
        });



        return view;
    }

    public void initData(){
    UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
    HashMap<String,String> params = new HashMap<>();
    params.put("memberId",userBean.getMemberId() + "");
    // A title of "1" sends is_comment 0, and any other title sends 1.
    params.put("is_comment",mTitle.equals("1")?"0":"1");
    params.put("page",page + "");
    HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/comment/lst", params, new OnResultListener<LYResultBean>() {
        @Override
        public void onResult(LYResultBean bean) {
            if(bean.status==1){
                MyEvaluationListBean myEvaluationListBean = new Gson().fromJson(bean.data,MyEvaluationListBean.class);
                // Page 1 replaces the held bean, so a refresh drops the old rows. Later pages add
                // their rows to the held bean's data list, and the adapter then receives that
                // whole list.
                if(page==1) {
                    refreshLayout.finishRefresh();
                    mMyEvaluationListBean = myEvaluationListBean;
                } else{
                    refreshLayout.finishLoadMore();
                    mMyEvaluationListBean.getData().addAll(myEvaluationListBean.getData());
                }
                if(mMyEvaluationListBean.getData().size() ==0){
                    linNodata.setVisibility(View.VISIBLE);
                } else {
                    linNodata.setVisibility(View.GONE);
                }
                mEvaluationListAdapter.SetData(mMyEvaluationListBean.getData());

            } else {
                onLoadFailed();
                MyApp.getInstance().ShowToast(bean.msg);
            }
        }

        @Override
        public void onError(Exception error) {
            onLoadFailed();
            MyApp.getInstance().ShowToast("网络异常");
        }
    });
    }

    /**
     * Ends the refresh or load-more that failed; a failed load-more steps the page back.
     */
    private void onLoadFailed() {
        if(page==1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            // Stepping back makes the next load-more ask for the same page again; for example, a
            // failed page 3 returns page to 2, and the retry requests 3.
            page = page - 1;
        }
    }
}
