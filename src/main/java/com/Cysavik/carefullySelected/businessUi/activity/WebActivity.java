/*
 * Loads a page into a WebView with JavaScript and DOM storage turned on. Every later navigation
 * stays inside the same WebView because its address is rewritten through HttpUtil.toBaseUrl.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.gyf.immersionbar.ImmersionBar;

//网页页面
/**
 * Shows the page of the "url" extra under the "title" extra. Pages are fetched from the configured
 * base address, as HttpUtil's requests are: the url gives only the path and query.
 */
public class WebActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    WebView web;
    ImageView img;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();
        // A missing title extra gives null, and the TextView shows that as empty text.
        tvTitle.setText(getIntent().getStringExtra("title"));
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // Returning true tells the WebView the app handled the link, so only the rewritten address
        // loads, not the raw one. Without a WebViewClient, clicked links would be passed to
        // another app.
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(HttpUtil.toBaseUrl(url));
                return true;
            }
        });
        // The first load goes through the same rewrite as in-page links, so both use the same base
        // address.
        web.loadUrl(HttpUtil.toBaseUrl(getIntent().getStringExtra("url")));
    }

    /**
     * Back-button handler that closes the page.
     */
    public void onClick() {
        finish();
    }
}
