/*
 * Lists power brands in a paged grid, filtered by brand name. initData posts the current keyword
 * and page to the brand_list endpoint. A page-1 reply replaces mBrandListBeans, later pages are
 * appended to it, and the adapter receives the whole list each time. Pressing Enter in the search
 * box starts a new search, and pulling up loads the next page. searchSeq and the page captured for
 * each request stop late replies from an older search from changing the list, and a failed
 * load-more steps page back so it can be retried.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.BrandListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.SearchBrandListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;

/**
 * 品牌搜索
 */
public class SearchBrandActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    EditText etSearch;
    LinearLayout linSearch;
    MyGridView gvBrand;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;

    private Intent mIntent;
    private SearchBrandListAdapter mSearchBrandListAdapter;
    /**
     * Brand name filter sent with every request; it stays empty until the first search.
     */
    private String keyword = "";
    private int page = 1;
    /**
     * Bumped by each new search, so replies to an earlier search are ignored.
     */
    private int searchSeq = 0;
    /**
     * Accumulated result of the current search; it is null until the first successful page-1
     * reply.
     */
    private BrandListBean mBrandListBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_brand);
        ButterKnife.bind(this);
        ImmersionBar.with(this).
                fitsSystemWindows(true).
                statusBarDarkFont(true).
                statusBarColor(R.color.bg_avtivity).
                init();
        tvTitle.setText("电源品牌");
        initData();
        mSearchBrandListAdapter = new SearchBrandListAdapter(this);
        gvBrand.setAdapter(mSearchBrandListAdapter);
        gvBrand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(SearchBrandActivity.this, BrandDetailActivity.class);
                // The grid position indexes the same list last handed to the adapter, so the
                // tapped brand's id is passed on as a string.
                mIntent.putExtra("id", mBrandListBeans.getData().get(position).getId() + "");
                startActivity(mIntent);
            }
        });
        // Only pull-up loading is used; the list is restarted by a new search instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request is sent; onResult and onError lower it
                // again if that page fails.
                page++;
                initData();
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if ((keyCode == KeyEvent.KEYCODE_ENTER)
                        && (event.getAction() == KeyEvent.ACTION_UP)) {//这里是回车键
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus()
                            .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    keyword = etSearch.getText().toString();
                    // Resetting to page 1 makes the reply replace the list. Bumping searchSeq
                    // drops any replies still in flight for the old keyword.
                    page = 1;
                    searchSeq++;

                    initData();
                }
                // The key event is not consumed, so the EditText still handles it.
                return false;
            }
        });
    }

    public void initData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("brand_name", keyword);
        param.put("page", "" + page);
        // Page and search number are captured now, because page and searchSeq may change before
        // the reply arrives.
        final int reqPage = page;
        final int reqSeq = searchSeq;

        HttpUtil.getInstance().httpPostRequest("https://www.shop-api.example/api/v1/shop/brand_list", param, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A reply from an older search is dropped. If it was a load-more, it still ends
                // the loading footer.
                if (reqSeq != searchSeq) {
                    if (reqPage > 1) {
                        refreshLayout.finishLoadMore();
                    }
                    return;
                }
                if (bean.status == 1) {
                    BrandListBean brandListBean = new Gson().fromJson(bean.data, BrandListBean.class);
                    if (reqPage == 1) {
                        mBrandListBeans = brandListBean;
                    } else {
                        refreshLayout.finishLoadMore();
                        // Later pages are appended to the list built from page 1. For example, a
                        // page 2 of 20 items after 20 gives the adapter 40.
                        mBrandListBeans.getData().addAll(brandListBean.getData());
                    }
                    // The empty view reflects the whole accumulated list, not just this page.
                    if (mBrandListBeans.getData().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                    }
                    mSearchBrandListAdapter.SetData(mBrandListBeans.getData());
                } else {
                    if (reqPage > 1) {
                        refreshLayout.finishLoadMore(false);
                        // For example, a failed page 3 sets page back to 2, so the next pull-up
                        // asks for page 3 again.
                        page = reqPage - 1;
                    }
                    MyApp.getInstance().ShowToast(bean.msg);
                }

            }

            @Override
            public void onError(Exception e) {
                if (reqPage > 1) {
                    refreshLayout.finishLoadMore(false);
                    // Page is rolled back only for the current search; a newer search has already
                    // set it to 1.
                    if (reqSeq == searchSeq) {
                        page = reqPage - 1;
                    }
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    public void onClick() {
        finish();
    }
}
