/*
 * Shows a paged, pull-to-refresh list of entries from one column-list endpoint, filtered by
 * optional ids taken from the launching Intent. initData builds each request from those extras and
 * the shared page counter. Its callback either replaces the collected rows (page 1) or appends to
 * them, then hands the whole list to the adapter and toggles the empty view. Load-more raises page
 * only while it is below the last_page of the latest response, and refresh resets it to 1. A
 * rejected or failed request steps page back by one, so the same page is asked for again.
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
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.FragmentInformationListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SelectProgramTypeListActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView etSearch;
    LinearLayout linSearch;
    MyListView list;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    private FragmentInformationListAdapter mFragmentInformationListAdapter;
    /**
     * Next page to request, 1-based; load-more raises it before calling initData, refresh sets it
     * to 1, and a failed request above page 1 lowers it again.
     */
    private int page = 1;
    /**
     * Latest parsed response, replaced on every successful reply; its column's last_page bounds
     * load-more, and while it is null load-more only shows the bottom toast.
     */
    private InformationListBean informationListBean;
    /**
     * Rows from every page received since the last page-1 reply, in arrival order; both the
     * adapter and the item-click handler index into this same list.
     */
    private List<InformationListBean.ColumnBean.DataBean> mListBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_program_list);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        // The title is supplied by the caller through the "title" extra.
        tvTitle.setText(getIntent().getStringExtra("title"));
        mFragmentInformationListAdapter = new FragmentInformationListAdapter(this);
        list.setAdapter(mFragmentInformationListAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent mIntent = new Intent(SelectProgramTypeListActivity.this, InformationDetailActivity.class);
                // position maps straight into mListBean, so the adapter must show this list in the
                // same order; the id is sent as a string, and "key" tells the detail screen the
                // entry kind.
                mIntent.putExtra("id", "" + mListBean.get(position).getId());
                mIntent.putExtra("key", "program");
                startActivity(mIntent);
            }
        });
        // The first load runs with page 1, before the refresh listeners are attached.
        initData();
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                                                @Override
                                                public void onLoadMore(RefreshLayout refreshLayout) {
                                                    // The load-more indicator is stopped at once,
                                                    // whether or not another page is fetched.
                                                    refreshLayout.finishLoadMore();
                                                    // Example: with last_page 3, load-more on page 1
                                                    // requests page 2, on page 2 requests page 3, and on
                                                    // page 3 sends no request and shows the bottom
                                                    // toast.
                                                    if (informationListBean != null && page < informationListBean.getColumn().getLast_page()) {
                                                        page++;
                                                        initData();
                                                    } else {
                                                        refreshLayout.finishLoadMore();
                                                        MyApp.getInstance().ShowToast("加载到底部");
                                                    }
                                                }
                                            }
        );

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                                               @Override
                                               public void onRefresh(RefreshLayout refreshlayout) {
                                                   // Refresh always restarts at page 1, so its reply
                                                   // clears mListBean before adding rows.
                                                   page = 1;
                                                   initData();
                                               }
                                           }
        );
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initData() {
        // Request fields are a fixed tid, whichever of sid_one, sid_two and sid the caller put in
        // the Intent (left out when absent), and the page number as text.
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("tid", "7");
        if (getIntent().hasExtra("sid_one")) {
            mMap.put("sid_one", getIntent().getStringExtra("sid_one"));
        }
        if (getIntent().hasExtra("sid_two")) {
            mMap.put("sid_two", getIntent().getStringExtra("sid_two"));
        }
        if (getIntent().hasExtra("sid")) {
            mMap.put("sid", getIntent().getStringExtra("sid"));
        }
        mMap.put("page", page + "");
        // The page is captured now, so the callback still knows which page this reply answers
        // after page has moved on.
        final int requestPage = page;
        HttpUtil.getInstance().httpPostRequest("https://www.app-server.example/api/v1/info/column_graphic_List", mMap, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // A load-more answer that a refresh (page reset to 1) overtook is dropped.
                if (requestPage > page) {
                    return;
                }
                // Only status 1 counts as success; any other status shows the server's msg.
                if (result.status == 1) {
                    Gson mGson = new Gson();
                    // A null parse leaves the list and views untouched, and also clears the stored
                    // response, so load-more stops.
                    informationListBean = mGson.fromJson(result.data, InformationListBean.class);
                    if (informationListBean != null) {
                        // A page-1 reply ends the refresh indicator and replaces all rows; a later
                        // page ends load-more and appends. A null data array adds nothing in
                        // either case.
                        if (requestPage == 1) {
                            refreshLayout.finishRefresh();
                            mListBean.clear();
                            if (informationListBean.getColumn().getData() != null) {
                                mListBean.addAll(informationListBean.getColumn().getData());
                            }
                        } else {
                            refreshLayout.finishLoadMore();
                            if (informationListBean.getColumn().getData() != null) {
                                mListBean.addAll(informationListBean.getColumn().getData());
                            }
                        }
                        // The empty view follows the collected rows.
                        if (mListBean.isEmpty()) {
                            linNodata.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.GONE);
                        }
                        // The adapter is handed every page collected, as item clicks index them.
                        mFragmentInformationListAdapter.SetData(mListBean);
                    }
                } else {
                    refreshLayout.finishRefresh();
                    // Undoes the load-more increment so the same page is tried next time; page 1
                    // is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Same rollback as a rejected reply, followed by a fixed toast.
                refreshLayout.finishRefresh();
                if (page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }


    /**
     * Receives clicks on ly_top_back and lin_search, wired in
     * SelectProgramTypeListActivity_ViewBinding. Back closes the screen; search opens
     * SearchProgramActivity with the same fixed tid and the "program" key.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_search:
                Intent mIntent = new Intent(this, SearchProgramActivity.class);
                mIntent.putExtra("tid", "7");
                mIntent.putExtra("key", "program");
                startActivity(mIntent);
                break;
        }
    }
}
