/*
 * Shows a paged list of reviews for the item whose id comes in the launching intent, with five
 * filter tabs, pull-to-refresh and load-more. Every fetch goes through initData, which posts the
 * current filters and page number. A first-page response replaces the summary header and the list,
 * while later pages are appended to the list held by the first page's result. The shared page
 * counter is advanced before a load-more request. finishFailedLoad rolls it back when that request
 * fails or is overtaken, so the next load-more asks for the same page again.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CommentListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.GoodsEvaluationDetailListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyListView;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

public class GoodsEvaluationDetailActivity extends BaseActivity {
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvNum;
    XLHRatingBar ratingBar;
    TextView tab1;
    TextView tab2;
    TextView tab3;
    TextView tab4;
    TextView tab5;
    MyListView list;
    /**
     * Filter sent as is_pic. Only tab2 changes it, to "1"; every other tab puts it back to its
     * starting value.
     */
    private String is_pic = "";
    /**
     * Filter sent as rating_level. Tabs 3, 4 and 5 set "0", "1" and "2", the same levels whose
     * counts label those tabs.
     */
    private String rating_level = "";
    private GoodsEvaluationDetailListAdapter mGoodsEvaluationDetailListAdapter;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;
    /**
     * Result of the last first-page fetch. Later pages are appended to its data list, so it also
     * holds the whole list on screen.
     */
    private CommentListBean mCommentListBean;
    /**
     * One-based page last requested, compared with the server's last page to decide whether
     * load-more fetches again.
     */
    private int page = 1;
    LinearLayout lyTopBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_evaluation_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        // The adapter is created once here and afterwards only receives new lists through SetData.
        mGoodsEvaluationDetailListAdapter = new GoodsEvaluationDetailListAdapter(this);
        list.setAdapter(mGoodsEvaluationDetailListAdapter);

        initData();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting to page 1 makes the response replace the header and list instead of
                // appending.
                page = 1;
                initData();

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // For example, with page 2 and a last page of 3, page becomes 3 and is fetched;
                // once page equals 3 the spinner stops and a toast is shown. A null result means
                // no first page has arrived, so there is nothing to append to.
                if (mCommentListBean != null && page < mCommentListBean.getLast_page()) {
                    page = page + 1;
                    initData();
                } else {
                    refreshlayout.finishLoadMore();
                    MyApp.getInstance().ShowToast("加载到底部");
                }
            }

        });
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("is_pic", is_pic);
        params.put("rating_level", rating_level);
        params.put("page", page + "");
        // The caller must put the item id in the intent extra "id", which is read again on every
        // fetch.
        params.put("item_id", getIntent().getStringExtra("id"));
        // Captured so the callback can tell whether the page counter moved while this request was
        // in flight.
        final int requestPage = page;
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/item/comment_list", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                // A response whose page no longer matches is dropped, for example a page-3
                // load-more finishing after a tab reset page to 1. finishFailedLoad then only
                // stops the spinner, since page no longer equals the request's page.
                if (requestPage != page) {
                    finishFailedLoad(requestPage);
                    return;
                }
                if (response.status == 1) {
                    CommentListBean commentListBean = new Gson().fromJson(response.data, CommentListBean.class);
                    // On the first page, the result is stored as the new list holder and the
                    // header counts and score are filled from it.
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                        mCommentListBean = commentListBean;
                        tvTitle.setText(commentListBean.getTotal() + "条评价");
                        tab2.setText("晒图(" + commentListBean.getPic_count() + ")");
                        tab3.setText("好评(" + commentListBean.getRating_level_0_count() + ")");
                        tab4.setText("中评(" + commentListBean.getRating_level_1_count() + ")");
                        tab5.setText("差评(" + commentListBean.getRating_level_2_count() + ")");
                        tvNum.setText(commentListBean.getRating_favorable() + "");
                        // one star per 20 points of favorable rating
                        int num = commentListBean.getRating_favorable() / 20;
                        // Integer division truncates, so a favorable value of 95 gives 4 selected
                        // stars and anything below 20 gives none.
                        ratingBar.setCountSelected(num);
                    } else {
                        refreshLayout.finishLoadMore();
                        // This needs a stored first page, which holds because load-more only
                        // advances the page once mCommentListBean is set.
                        mCommentListBean.getData().addAll(commentListBean.getData());
                    }
                    // The empty-state view appears whenever the combined list is empty, which with
                    // a filter active means no review matches it.
                    if (mCommentListBean.getData().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                    }
                    // The whole accumulated list is passed each time, not just the new page.
                    mGoodsEvaluationDetailListAdapter.SetData(mCommentListBean.getData());

                } else {
                    finishFailedLoad(requestPage);
                    MyApp.getInstance().ShowToast(response.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                finishFailedLoad(requestPage);
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Stops whichever spinner the request started: refresh for page 1, load-more otherwise. If a
     * failed load-more's page is still current, page steps back (for example from 3 to 2), so the
     * next load-more asks for page 3 again instead of skipping it.
     */
    private void finishFailedLoad(int requestPage) {
        if (requestPage == 1) {
            refreshLayout.finishRefresh();
        } else {
            refreshLayout.finishLoadMore();
            if (page == requestPage) {
                page = requestPage - 1;
            }
        }
    }


    /**
     * Receives clicks on the back view and the five tabs through the listeners set in the view
     * binding. Each tab highlights itself, sets its filter pair, resets to page 1 and fetches, so
     * the header and list are replaced by the filtered first page.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();

                break;
            case R.id.tab1:
                refreshLayout.autoRefresh();
                setView(tab1);
                is_pic = "";
                rating_level = "";
                page = 1;
                initData();
                break;
            case R.id.tab2:
                refreshLayout.autoRefresh();
                setView(tab2);
                page = 1;
                is_pic = "1";
                rating_level = "";
                initData();
                break;
            case R.id.tab3:
                refreshLayout.autoRefresh();
                setView(tab3);
                page = 1;
                is_pic = "";
                rating_level = "0";
                initData();
                break;
            case R.id.tab4:
                refreshLayout.autoRefresh();
                setView(tab4);
                page = 1;
                is_pic = "";
                rating_level = "1";
                initData();
                break;
            case R.id.tab5:
                refreshLayout.autoRefresh();
                setView(tab5);
                page = 1;
                is_pic = "";
                rating_level = "2";
                initData();
                break;
        }
    }

    /**
     * All five tabs are reset to the unselected colour and background first, so only the passed
     * tab ends up highlighted.
     */
    private void setView(TextView v) {
        tab1.setTextColor(getResources().getColor(R.color.main_color));
        tab2.setTextColor(getResources().getColor(R.color.main_color));
        tab3.setTextColor(getResources().getColor(R.color.main_color));
        tab4.setTextColor(getResources().getColor(R.color.main_color));
        tab5.setTextColor(getResources().getColor(R.color.main_color));
        tab1.setBackgroundResource(R.drawable.bg_evaluation_select2);
        tab2.setBackgroundResource(R.drawable.bg_evaluation_select2);
        tab3.setBackgroundResource(R.drawable.bg_evaluation_select2);
        tab4.setBackgroundResource(R.drawable.bg_evaluation_select2);
        tab5.setBackgroundResource(R.drawable.bg_evaluation_select2);
        v.setBackgroundResource(R.drawable.bg_evaluation_select1);
        v.setTextColor(getResources().getColor(R.color.White));

    }
}
