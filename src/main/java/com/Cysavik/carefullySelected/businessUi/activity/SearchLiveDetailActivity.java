/*
 * Shows a paged grid of videos matching the "keyword" extra, fetched by POST with that keyword as
 * "title" plus the current page number. onCreate binds the views, attaches the adapter and loads
 * page 1. Pull-to-refresh resets page to 1 and load-more raises it, and both go back through
 * initData. A successful response either replaces the held result bean (page 1) or appends its
 * items to it, then the adapter is given that bean's accumulated list, so grid positions match the
 * list used by the item click handler.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.SearchLiveListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.SearchLiveListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;

/**
 * 视频的搜索
 */
public class SearchLiveDetailActivity extends BaseActivity {

    /**
     * Search text sent as "title"; replaced in onCreate by the intent extra.
     */
    private String keyWord="";
    /**
     * One-based page of the most recent request; load-more raises it and failed requests roll it
     * back.
     */
    private int page=1;
    TextView tvTitle;
    LinearLayout linTop;
    GridView gvLiveList;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    private SearchLiveListAdapter mSearchLiveListAdapter;
    /**
     * Results so far: the page-1 response, with items from later pages appended to its data list,
     * so its last_page always comes from the page-1 response.
     */
    private SearchLiveListBean mSearchLiveListBean;
    LinearLayout lyTopBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_live);
        //初始化沉浸式
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.White).init();
        // Must run after setContentView so the bound views exist before tvTitle, gvLiveList and
        // refreshLayout are used below.
        ButterKnife.bind(this);
        tvTitle.setText("视频");
        keyWord=getIntent().getStringExtra("keyword");
        mSearchLiveListAdapter = new SearchLiveListAdapter(this);
        gvLiveList.setAdapter(mSearchLiveListAdapter);
        // The first load uses page 1 and the keyword read just above.
        initData();

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                // More pages are requested only while page is below the server's last_page: on
                // page 2 of 3 this asks for page 3, while on page 3 it shows the bottom toast.
                // Nothing loads before the first response arrives, because the bean is still null.
                if(mSearchLiveListBean!=null && page<mSearchLiveListBean.getLast_page()) {
                    page++;
                    initData();
                }else {
                    refreshlayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page=1;
                initData();
            }
        });

        gvLiveList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent =new Intent(SearchLiveDetailActivity.this,LiveStreamingDetailActivity.class);
                // The position indexes the accumulated list, which is the same list given to the
                // adapter, so it maps to the tapped cell.
                intent.putExtra("id",mSearchLiveListBean.getData().get(position).getId()+"");
                startActivity(intent);
            }
        });

    }

    public void initData() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("tid", "9");
        paramsMap.put("title",keyWord);
        paramsMap.put("page",page+"");
        // Captures the page this request asked for, because page can change through a refresh or
        // another load-more before the callback runs.
        final int requestPage=page;

        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/column_graphic_search_live_List", paramsMap, new OnResultListener<LYResultBean>() {

            @Override
            public void onResult(LYResultBean lyResultBean) {
                // Drops stale responses: if a refresh reset page to 1 while page 3 was in flight,
                // 3 > 1, so the late page-3 result is ignored instead of being merged.
                if (requestPage > page) {
                    return;
                }
                if (lyResultBean.status == 1) {
                    Gson gson = new Gson();
                    SearchLiveListBean searchLiveListBean = gson.fromJson(lyResultBean.data, SearchLiveListBean.class);
                    if(searchLiveListBean!=null) {

                        // The branch depends on the page this request asked for.
                        if(requestPage==1){
                            refreshLayout.finishRefresh();
                            // Page 1 replaces everything, so a refresh discards items appended
                            // earlier.
                            mSearchLiveListBean=searchLiveListBean;
                        }else {
                            refreshLayout.finishLoadMore();
                            // Later pages only append items; the held bean keeps page 1's
                            // last_page and other fields.
                            mSearchLiveListBean.getData().addAll(searchLiveListBean.getData());
                        }

                        // Toggles the empty-state view based on the accumulated list, not just
                        // this page.
                        if (mSearchLiveListBean.getData() == null || mSearchLiveListBean.getData().size() == 0) {
                            linNodata.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.GONE);
                        }

                    mSearchLiveListAdapter.SetData(mSearchLiveListBean.getData());

                    }
                } else {
                    refreshLayout.finishRefresh();
                    if (requestPage > 1) {
                        // Rolls page back so the next load-more asks for the same page again; a
                        // failed page 4 leaves page at 3.
                        page = requestPage - 1;
                    }
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                refreshLayout.finishRefresh();
                // Rolls back only if no refresh has moved page below this request: request 2 with
                // page 2 sets page to 1, but after a refresh has set page to 1, a failed page-2
                // request leaves it unchanged.
                if (requestPage > 1 && requestPage <= page) {
                    page = requestPage - 1;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Called by the back container's click listener, which is set in
     * SearchLiveDetailActivity_ViewBinding.
     */
    public void onClick() {
        finish();
    }
}
