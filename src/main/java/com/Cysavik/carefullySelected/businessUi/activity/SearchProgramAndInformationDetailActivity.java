/*
 * Shows a paged list of column articles matching a search keyword, titled as programs or as
 * information depending on the key extra, and opens InformationDetailActivity for a tapped row.
 * onCreate reads tid, key and keyword from the intent, sets up the adapter and pull gestures, then
 * calls initData for page 1. initData posts tid, keyword and page, and its callback either
 * replaces or extends mListBean before handing it to the adapter. The page field is shared between
 * the gesture listeners and the callbacks, which move it forward, reset it or roll it back on
 * failure.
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
import java.util.Map;

/**
 * 资讯列表界面
 */

public class SearchProgramAndInformationDetailActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView list;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    /**
     * Filter values from the launching intent, sent with every request; tid goes out as the tid
     * parameter and keyWord as the title parameter.
     */
    private String tid = "";
    private String key = "";
    private String keyWord = "";
    private FragmentInformationListAdapter mFragmentInformationListAdapter;
    /**
     * Page of the most recent request, starting at 1; load more raises it before requesting and a
     * failure lowers it again, so it names the last page that is loaded or in flight.
     */
    private int page = 1;
    /**
     * Last parsed response, whose last_page bounds load more; it stays null until a first answer
     * succeeds, and load more does nothing until then.
     */
    private InformationListBean informationListBean;
    private List<InformationListBean.ColumnBean.DataBean> mListBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_program_information);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        ButterKnife.bind(this);
        tid = getIntent().getStringExtra("tid");
        key = getIntent().getStringExtra("key");
        keyWord = getIntent().getStringExtra("keyword");
        if (key.equals("program")) {
            tvTitle.setText("方案");
        } else {
            tvTitle.setText("资讯");
        }
        mFragmentInformationListAdapter = new FragmentInformationListAdapter(SearchProgramAndInformationDetailActivity.this);
        list.setAdapter(mFragmentInformationListAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(SearchProgramAndInformationDetailActivity.this, InformationDetailActivity.class);
                // The row position indexes mListBean, the same list last given to the adapter, so
                // positions match the rows on screen.
                intent.putExtra("id", mListBean.get(position).getId() + "");
                intent.putExtra("key", getIntent().getStringExtra("key"));
                startActivity(intent);
            }
        });
        initData();
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadMore();
                if (informationListBean == null) {
                    return;
                }
                // With last_page 3, load more on page 1 or 2 requests the next page; on page 3 it
                // only shows the end-of-list toast.
                if (page < informationListBean.getColumn().getLast_page()) {
                    page++;
                    initData();
                } else {
                    refreshlayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts from page 1, and the callback for page 1 clears the
                // accumulated rows before adding the new ones.
                page = 1;
                initData();
            }
        });
    }


    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("tid", tid);
        map.put("title", keyWord);
        map.put("page", page + "");
        // Captured so the callback knows which page it answers even if page has changed while the
        // request was out.
        final int requestPage = page;
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/column_graphic_List", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // A load-more answer that a refresh (page reset to 1) overtook is dropped.
                if (requestPage > page) {
                    return;
                }
                if (result.status == 1) {

                    Gson gson = new Gson();
                    informationListBean = gson.fromJson(result.data, InformationListBean.class);
                    if (informationListBean != null) {
                        // The page sent with the request decides whether this result replaces or
                        // appends.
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
                        // The no-data view follows the accumulated list.
                        if (mListBean.isEmpty()) {
                            linNodata.setVisibility(View.VISIBLE);
                        } else {
                            linNodata.setVisibility(View.GONE);
                        }
                        mFragmentInformationListAdapter.SetData(mListBean);
                    }
                } else {
                    refreshLayout.finishRefresh();
                    // A failed page is rolled back so the next load more asks for it again: page 2
                    // fails, page returns to 1, and the next load more requests 2 once more. Page
                    // 1 is never lowered.
                    if (page > 1) {
                        page--;
                    }
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception error) {
                refreshLayout.finishRefresh();
                // Network failures roll the page back the same way as a rejected status.
                if (page > 1) {
                    page--;
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    public void onClick() {
        finish();
    }

}
