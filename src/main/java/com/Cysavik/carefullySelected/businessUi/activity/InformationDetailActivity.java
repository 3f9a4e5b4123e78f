package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.LiveStreamingListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.ProgramListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Article page for the "id" string extra; "key" is "information" for news articles and
 * "program" (or absent) for programmes. Shows title, author and time, the web body, the related
 * articles and the related goods / articles / live links, as ProgramDetailActivity does, on its
 * layout.
 */
public class InformationDetailActivity extends BaseActivity {
    TextView tvTitle;
    TextView tvName;
    TextView tvFromTime;
    MyListView list;
    WebView web;
    LinearLayout linActivity;

    private Intent mIntent;
    private ProgramListAdapter programListAdapter;

    /**
     * Stays null until initData gets a status 1 response.
     */
    private LiveStreamingListBean mLiveStreamingListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_detail);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.White).init();

        tvTitle = findViewById(R.id.tv_title);
        tvName = findViewById(R.id.tv_name);
        tvFromTime = findViewById(R.id.tv_from_time);
        list = findViewById(R.id.list);
        web = findViewById(R.id.web);
        linActivity = findViewById(R.id.lin_activity);

        tvTitle.setText("information".equals(getIntent().getStringExtra("key")) ? "资讯详情" : "方案详情");
        findViewById(R.id.lin_share).setVisibility(View.GONE);
        linActivity.setVisibility(View.GONE);
        ((SmartRefreshLayout) findViewById(R.id.refreshLayout)).setEnableRefresh(false);

        programListAdapter = new ProgramListAdapter(this);
        list.setAdapter(programListAdapter);
        initData();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(InformationDetailActivity.this, InformationDetailActivity.class);
                mIntent.putExtra("id", "" + mLiveStreamingListBean.getArticle_list().get(position).getId());
                mIntent.putExtra("key", getIntent().getStringExtra("key"));
                startActivity(mIntent);
            }
        });

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InformationDetailActivity.this.onClick(view);
            }
        };
        findViewById(R.id.ly_top_back).setOnClickListener(onClickListener);
        findViewById(R.id.tv_about_goods).setOnClickListener(onClickListener);
        findViewById(R.id.tv_about_fangan).setOnClickListener(onClickListener);
        findViewById(R.id.tv_about_live).setOnClickListener(onClickListener);
    }

    /**
     * Posts the "id" extra and fills the page from the response; any other status than 1 shows the
     * server's msg and leaves the page hidden.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));

        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/info/column_graphic_Detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    mLiveStreamingListBean = new Gson().fromJson(result.data, LiveStreamingListBean.class);

                    tvName.setText(mLiveStreamingListBean.getTitle());
                    tvFromTime.setText("来自：" + mLiveStreamingListBean.getAuthor() + "      " + Configure.getTime3(mLiveStreamingListBean.getAdd_time() * 1000L));

                    WebSettings webSettings = web.getSettings();
                    webSettings.setJavaScriptEnabled(true);
                    webSettings.setDomStorageEnabled(true);
                    web.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            view.loadUrl(HttpUtil.toBaseUrl(url));
                            return true;
                        }
                    });
                    if (!mLiveStreamingListBean.getPc_desc_link().isEmpty()) {
                        web.loadUrl(HttpUtil.toBaseUrl(mLiveStreamingListBean.getPc_desc_link()));
                    }

                    programListAdapter.SetData(mLiveStreamingListBean.getArticle_list());
                    linActivity.setVisibility(View.VISIBLE);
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

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_about_goods://相关商品
                mIntent = new Intent(InformationDetailActivity.this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "goods");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getItem_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_fangan://相关方案
                mIntent = new Intent(InformationDetailActivity.this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "information");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getMessage_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_live://相关直播
                mIntent = new Intent(InformationDetailActivity.this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "live");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getLive_list());
                startActivity(mIntent);
                break;
        }
    }
}
