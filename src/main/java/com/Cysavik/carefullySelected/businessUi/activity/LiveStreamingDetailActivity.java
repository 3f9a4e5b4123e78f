/*
 * Shows one live-stream detail screen. It posts the id from its starting Intent, parses the reply
 * into a LiveStreamingListBean, loads that bean's link into the WebView, and fills in the title,
 * the author and the related-goods grid. Until the reply arrives the bean is null, so onClick
 * ignores every view except the back row. When the page's video goes fullscreen, a WebChromeClient
 * moves it into fl, hides the page and the lower section, and switches to landscape fullscreen,
 * then undoes all of this when the video exits. The back key steps through WebView history first
 * and then asks for confirmation before finishing, and the WebView is paused, resumed and
 * destroyed together with the activity.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.LiveStreamingListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.LiveStreamingAboutGoodsListAdapter;
import com.Cysavik.carefullySelected.dialog.OnSureExitDialog;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.HashMap;

public class LiveStreamingDetailActivity extends BaseActivity {
    /**
     * Rebuilt before every startActivity, so extras from an earlier launch never carry over.
     */
    private Intent mIntent;
    /**
     * Stays null until initData's request succeeds. onClick and the grid click handler read every
     * related list from it.
     */
    private LiveStreamingListBean mLiveStreamingListBean;
    /**
     * Created once in onCreate, but it only receives items when the reply contains a non-empty
     * item list.
     */
    private LiveStreamingAboutGoodsListAdapter mLiveStreamingAboutGoodsListAdapter;

    // Views are bound by LiveStreamingDetailActivity_ViewBinding
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvSpeckName;
    TextView tvSpeckUser;
    MyGridView list;
    TextView tvAboutFangan;
    TextView tvAboutInformation;
    WebView web;
    LinearLayout linAboutGoods;
    WebView web1;
    TextView tvAboutGoods;
    FrameLayout fl;
    LinearLayout linAbout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_streaming_detail);

        //状态栏白色背景，深色文字
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();

        // This call must come after setContentView so the views exist, and before any use of the
        // bound fields, such as list just below.
        ButterKnife.bind(this);
        mLiveStreamingAboutGoodsListAdapter = new LiveStreamingAboutGoodsListAdapter(LiveStreamingDetailActivity.this);
        list.setAdapter(mLiveStreamingAboutGoodsListAdapter);
        // position indexes getItem_list(), the same list that initData hands to the adapter, so a
        // tapped cell maps to its own goods entry.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(LiveStreamingDetailActivity.this, GoodsDetailActivity.class);
                // Appending "" makes the id travel as a String extra, whatever type getId returns.
                mIntent.putExtra("id", mLiveStreamingListBean.getItem_list().get(position).getId() + "");
                startActivity(mIntent);
            }
        });
        initData();
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // The id is forwarded unchanged as the "id" post parameter. getStringExtra yields null
        // when the caller supplied none.
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/column_graphic_Detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Status 1 counts as success. Any other status shows the server's msg, and a
                // network failure shows a fixed message; in both cases the bean stays null, so the
                // related-list buttons do nothing.
                if (result.status == 1) {
                    Gson gson = new Gson();
                    mLiveStreamingListBean = gson.fromJson(result.data, LiveStreamingListBean.class);
                    // The settings and clients are installed before loadUrl, so the first load
                    // already runs with JavaScript enabled and with redirects kept in this view.
                    initWebView();
                    web.loadUrl(mLiveStreamingListBean.getLink());
                    tvSpeckName.setText(mLiveStreamingListBean.getTitle());
                    tvSpeckUser.setText(mLiveStreamingListBean.getAuthor());
                    // A title longer than 10 characters is cut for the top bar. For example,
                    // "Spring Launch Live" (18 characters) becomes "Spring Lau...". The full title
                    // still goes to tvSpeckName above.
                    if(mLiveStreamingListBean.getTitle().length()>10){
                        tvTitle.setText(mLiveStreamingListBean.getTitle().substring(0,10)+"...");
                    }else{
                        tvTitle.setText(mLiveStreamingListBean.getTitle());
                    }
                    // A null list and an empty list are treated alike: both the goods header and
                    // the grid are hidden rather than showing an empty grid.
                    if (mLiveStreamingListBean.getItem_list() != null && mLiveStreamingListBean.getItem_list().size() > 0) {
                        mLiveStreamingAboutGoodsListAdapter.SetData(mLiveStreamingListBean.getItem_list());
                    } else {
                        linAboutGoods.setVisibility(View.GONE);
                        list.setVisibility(View.GONE);
                    }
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


    private void webSettings() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        WebSettings mWebSettings = web.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);//设置出现缩放工具 是否可缩放

        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setDomStorageEnabled(true);
        web.setFocusable(true);
        web.setFocusableInTouchMode(true);
        web.requestFocus();
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                webView.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Enables JavaScript, zoom without on-screen buttons, and DOM storage, then installs the
     * fullscreen-capable chrome client and a view client that keeps navigation in this WebView.
     */
    private void initWebView() {
        WebSettings s = web.getSettings();
        //设置支持javascript脚本
        s.setJavaScriptEnabled(true);
        //设置可以支持缩放
        s.setSupportZoom(true);

        //设置出现缩放工具 是否可缩放
        s.setBuiltInZoomControls(true);
        //不显示webview缩放按钮
        s.setDisplayZoomControls(false);
        //打开DOM存储提供JS调用
        s.setDomStorageEnabled(true);
        // 设置支持全屏播放的WebChromeClient
        web.setWebChromeClient(new MyWebChromeClient());
        web.setWebViewClient(new WebViewClient() {
            //作用：当加载的网页需要重定向的时候就会回调这个函数告知我们应用程序是否需要接管控制网页加载，如果有需要，这里的处理是让URL在本WebView里显示。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView not to load the url itself, because loadUrl has
                // already started it here.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    /**
     * Sets the window flags to match the new orientation: fullscreen in landscape, forced
     * non-fullscreen in portrait. This matches the orientation that MyWebChromeClient requests
     * when entering and leaving video fullscreen.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

                break;
            }

            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);

                break;
            }
        }
    }

    /**
     * Holds at most one fullscreen view at a time. mCustomView being non-null means fullscreen is
     * active, and clearing it is what allows the next show request.
     */
    private class MyWebChromeClient extends WebChromeClient {
        //自定义一个View成员变量
        private View mCustomView;
        //自定义一个callback成员变量
        private CustomViewCallback mCustomViewCallback;

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            super.onShowCustomView(view, callback);
            //判断是否已经进入全屏
            if (mCustomView != null) {
                // A second request while one view is already shown is refused by reporting it
                // hidden at once, so fl never holds two custom views.
                callback.onCustomViewHidden();
                return;
            }
            // 将全屏视图放入容器并保存回调
            mCustomView = view;
            fl.addView(mCustomView);
            mCustomViewCallback = callback;
            // The page and the lower section are hidden so that only the view added to fl remains
            // visible.
            web.setVisibility(View.GONE);
            linAbout.setVisibility(View.GONE);
            // 横屏全屏显示
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//设置全屏
            // fitsSystemWindows(false) stops the status bar from insetting the content while in
            // fullscreen.
            ImmersionBar.with(LiveStreamingDetailActivity.this).fitsSystemWindows(false).init();
        }


        @Override
        public void onHideCustomView() {
            // Visibility is restored before the null check, so even a hide call with no custom
            // view brings the page back.
            web.setVisibility(View.VISIBLE);
            linAbout.setVisibility(View.VISIBLE);
            if (mCustomView == null) {
                return;
            }
            mCustomView.setVisibility(View.GONE);
            fl.removeView(mCustomView);
            // The callback is notified only after the view has left fl. Clearing the field
            // afterwards lets a later onShowCustomView through.
            mCustomViewCallback.onCustomViewHidden();
            mCustomView = null;

            // Returns to portrait and restores the same status-bar setup that onCreate applies.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);//清除全屏
            ImmersionBar.with(LiveStreamingDetailActivity.this).fitsSystemWindows(true).init();
            super.onHideCustomView();
        }
    }

    /**
     * Called by the click listeners that the binding class attaches to the back row and the three
     * related-list texts.
     */
    public void onClick(View v) {
        // Before the detail loads, every tap except the back row is dropped; for example, tapping
        // tv_about_goods early does nothing instead of reading a null bean.
        if (v.getId() != R.id.ly_top_back && mLiveStreamingListBean == null) return;
        switch (v.getId()) {
            case R.id.ly_top_back:
                new OnSureExitDialog(LiveStreamingDetailActivity.this, new OnSureExitDialog.PostOrCanser() {
                    @Override
                    public void Post() {
                        finish();
                    }
                }).showDialog();
                break;

            // All three cases open the same screen and differ only in the type string and in which
            // of the bean's lists is sent as "bean".
            case R.id.tv_about_fangan://相关方案
                mIntent = new Intent(LiveStreamingDetailActivity.this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "program");
                // The cast selects the putExtra(String, Serializable) overload for the list.
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getArticle_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_information://相关资讯
                mIntent = new Intent(LiveStreamingDetailActivity.this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "information");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getMessage_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_goods:// 相关商品
                mIntent = new Intent(LiveStreamingDetailActivity.this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "goods");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getItem_list());
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 按返回键时弹出退出确认对话框
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // WebView history is used up first. Only on the first page does the back key open the
        // confirmation dialog, which calls finish only from its Post callback.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (web.canGoBack()) {
                web.goBack();//返回上一页面
                return true;
            }
            //弹出对话框
            new OnSureExitDialog(LiveStreamingDetailActivity.this, new OnSureExitDialog.PostOrCanser() {
                @Override
                public void Post() {
                    finish();
                }
            }).showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Lets the WebView pause and resume its own processing together with the activity.
     */
    @Override
    public void onPause() {
        super.onPause();
        web.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        web.onResume();
    }

    /**
     * 页面回退
     */
    @Override
    public void onBackPressed() {
        // Steps back through WebView history, then falls back to the default behaviour, which
        // finishes without the confirmation dialog used in onKeyDown.
        if (web.canGoBack()) {
            web.goBack();//返回上一页面
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the activity has torn down; the field must not be used after
        // this point.
        web.destroy();
    }
}
