/*
 * Shows one program's detail screen, driven by the "id" extra. onCreate posts that id to the
 * detail endpoint. On success it fills the title, the author and time line and a WebView, hands
 * the nested article list to ProgramListAdapter and reveals linActivity. Tapping a list row opens
 * another instance of this same screen for that row's id. The three related buttons pass the item,
 * message or live list from the loaded bean to AboutGoodsAndInformationAndLiveDetailActivity with
 * a type tag. The share button first fetches share data for the same id, and only that request's
 * success path builds and shows the platform picker popup.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.LiveStreamingListBean;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.businessUi.adapter.ProgramListAdapter;
import com.Cysavik.carefullySelected.dialog.PopupwindowPostIpShareComment;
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

public class ProgramDetailActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_from_time)
    TextView tvFromTime;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.tv_about_goods)
    TextView tvAboutGoods;
    @BindView(R.id.tv_about_fangan)
    TextView tvAboutFangan;
    @BindView(R.id.tv_about_live)
    TextView tvAboutLive;
    @BindView(R.id.lin_activity)
    LinearLayout linActivity;

    /**
     * Reused by every navigation from this screen; each click overwrites it with a fresh Intent,
     * so it carries nothing between clicks.
     */
    private Intent mIntent;
    private ProgramListAdapter programListAdapter;

    /**
     * Null until the detail request succeeds; it is set in initData's success path and read by the
     * row click handler and the related-button branches of onClick.
     */
    private LiveStreamingListBean mLiveStreamingListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_program_detail);
        // Must come right after setContentView and before any view field is touched, because it
        // assigns all @BindView fields from the inflated layout.
        ButterKnife.bind(this);

        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.White).init();//设置状态栏

        tvTitle.setText("方案详情");

        // Hidden until the detail response has filled the adapter; initData makes it visible on
        // success only, so a pending or failed request leaves it gone.
        linActivity.setVisibility(View.GONE);

        programListAdapter = new ProgramListAdapter(this);
        list.setAdapter(programListAdapter);

        // Only the pull-to-refresh gesture is disabled; content is loaded once per screen by
        // initData.
        refreshLayout.setEnableRefresh(false);

        // Called after the adapter is attached so the response can fill it; the request is
        // asynchronous, so the views are still empty when onCreate returns.
        initData();

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent=new Intent(ProgramDetailActivity.this,ProgramDetailActivity.class);
                // The row position indexes straight into the bean's article list, which is the
                // same list handed to the adapter in initData, so row n opens article n; the id is
                // made a String because initData reads the extra with getStringExtra.
                mIntent.putExtra("id",""+mLiveStreamingListBean.getArticle_list().get(position).getId());
                startActivity(mIntent);
            }
        });
    }

    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        // The opening Intent must carry "id" as a String, otherwise getStringExtra returns null
        // for this key and null is sent.
        map.put("id", getIntent().getStringExtra("id"));

        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/info/column_graphic_Detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Only status 1 counts as success; any other status shows the server's msg as a
                // toast and leaves the views as onCreate set them.
                if (result.status == 1) {
                    Gson gson = new Gson();

                    // result.data is parsed by Gson into the bean that the click handlers later
                    // read.
                    mLiveStreamingListBean = gson.fromJson(result.data, LiveStreamingListBean.class);

                    tvName.setText(mLiveStreamingListBean.getTitle());

                    // add_time is in seconds and is scaled to milliseconds before formatting, e.g.
                    // 1600000000 becomes 1600000000000; the L suffix keeps the product in long
                    // arithmetic so it cannot overflow an int. The run of spaces separates the
                    // author from the time.
                    tvFromTime.setText("来自：" + mLiveStreamingListBean.getAuthor() + "      " + Configure.getTime3(mLiveStreamingListBean.getAdd_time() * 1000L));

                    // Settings and the WebViewClient are applied before anything is loaded, so the
                    // first page already runs with JavaScript, DOM storage and in-view link
                    // handling.
                    webSettings();

                    // A non-empty link is loaded as a remote page inside the WebView.
                    if (!mLiveStreamingListBean.getPc_desc_link().isEmpty()) {
                        web.loadUrl(mLiveStreamingListBean.getPc_desc_link());
                    } else {
                        web.loadDataWithBaseURL("about:blank", mLiveStreamingListBean.getPc_desc_link(), "text/html", "utf-8", null);//读取本地数据
                    }

                    // The adapter receives the same article list that the row click handler
                    // indexes by position.
                    programListAdapter.SetData(mLiveStreamingListBean.getArticle_list());
                    linActivity.setVisibility(View.VISIBLE);
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Transport failures show a generic toast; nothing is retried and linActivity
                // stays hidden.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Builds the share picker from the values fetched by getShareData. Each of the five tabs
     * shares the same title, text, image and link to a different ShareSDK platform. Every tab
     * dismisses the popup right after starting the share, without waiting for the platform
     * callback.
     */
    private void initSharepopupwindow(String title, String shareUrl, String content, String icon) {
        PopupwindowPostIpShareComment popupwindowIpShare = new PopupwindowPostIpShareComment(this, R.layout.popupwindow_post_ip_share);

        LinearLayout linTab1 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab1);//微信好友
        LinearLayout linTab2 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab2);//微信朋友圈
        LinearLayout linTab3 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab3);//QQ好友
        LinearLayout linTab4 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab4);//QQ空间
        LinearLayout linTab5 = popupwindowIpShare.mMenuView.findViewById(R.id.lin_tab5);//微博

        // Cancel control: closes the popup without sharing.
        TextView tvDis = popupwindowIpShare.mMenuView.findViewById(R.id.tv_dis);
        tvDis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowIpShare.dismiss();
            }
        });

        linTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // Wechat and WechatMoments share as a web page with the link passed through
                // setUrl. The QQ, QZone and SinaWeibo tabs pass the link through setTitleUrl
                // instead.
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);// 标题
                sp.setText(content);//分享内容
                sp.setImageUrl(icon);//图片
                sp.setUrl(shareUrl);//链接地址
                Platform plat = ShareSDK.getPlatform(Wechat.NAME);
                // The listener callbacks only write to the log under the tag leverageurl, so
                // success, failure and cancel give the user no visible feedback.
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {

                        Log.i("leverageurl", "取消分享的回调");
                    }
                });// 设置分享事件回调
                // 执行图文分享
                plat.share(sp);

                // Dismissed as soon as share() returns; the outcome arrives later through the
                // listener.
                popupwindowIpShare.dismiss();
            }
        });

        linTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);// 标题
                sp.setText(content);//分享内容
                sp.setImageUrl(icon);//图片
                sp.setUrl(shareUrl);//链接地址
                // Same parameters as the first tab, sent to WechatMoments.
                Platform plat = ShareSDK.getPlatform(WechatMoments.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {

                        Log.i("leverageurl", "取消分享的回调");
                    }
                });// 设置分享事件回调
                // 执行图文分享
                plat.share(sp);

                popupwindowIpShare.dismiss();
            }
        });

        linTab3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();

                sp.setTitle(title);//标题
                // QQ receives the link through setTitleUrl.
                sp.setTitleUrl(shareUrl);
                sp.setText(content);
                sp.setImageUrl(icon);
                //执行分享
                Platform qq = ShareSDK.getPlatform(QQ.NAME);

                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {

                        Log.i("leverageurl", "取消分享的回调");
                    }
                });// 设置分享事件回调
                // 执行图文分享
                qq.share(sp);

                popupwindowIpShare.dismiss();
            }
        });

        linTab4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);// 标题
                sp.setText(content);//分享内容
                sp.setImageUrl(icon);//图片
                sp.setTitleUrl(shareUrl);
                // QZone also receives the link through setTitleUrl.
                Platform plat = ShareSDK.getPlatform(QZone.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {

                        Log.i("leverageurl", "取消分享的回调");
                    }
                });// 设置分享事件回调
                // 执行图文分享
                plat.share(sp);

                popupwindowIpShare.dismiss();
            }
        });

        linTab5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(Platform.SHARE_WEBPAGE);
                sp.setTitle(title);// 标题
                sp.setText(content);//分享内容
                sp.setImageUrl(icon);//图片
                sp.setTitleUrl(shareUrl);
                // Same parameters as the QZone tab, sent to SinaWeibo.
                Platform plat = ShareSDK.getPlatform(SinaWeibo.NAME);
                plat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {

                        Log.i("leverageurl", "取消分享的回调");
                    }
                });// 设置分享事件回调
                // 执行图文分享
                plat.share(sp);

                popupwindowIpShare.dismiss();
            }
        });

        // Shown only after all listeners are attached, so every tab responds as soon as the popup
        // appears.
        popupwindowIpShare.show();
    }


    /**
     * Called from initData's success path, before any content is loaded into the WebView.
     */
    private void webSettings() {
        WebSettings webSettings = web.getSettings();
        webSettings.setJavaScriptEnabled(true);

        // 设置支持缩放
        webSettings.setSupportZoom(true);

        // 设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        // Built-in zoom enables pinch zoom, and turning off the display controls hides the
        // on-screen zoom buttons.
        webSettings.setDisplayZoomControls(false);

        // DOM storage lets loaded pages use localStorage and sessionStorage.
        webSettings.setDomStorageEnabled(true);

        //让WebView能够响应点击
        web.setFocusable(true);
        web.setFocusableInTouchMode(true);
        // Taking focus lets the page receive touch and key input.
        web.requestFocus();

        //链接在当前WebView中打开
        web.setWebViewClient(new WebViewClient() {

            // Loading the URL into the same view and returning true keeps link taps inside this
            // WebView instead of passing them to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Receives the five clicks wired by ProgramDetailActivity_ViewBinding and switches on the view
     * id. The three related branches read lists from mLiveStreamingListBean as loaded by initData.
     * Each list is cast to Serializable so it can travel in the extra named bean, and the
     * receiving activity tells the lists apart by the type string goods, information or live.
     */
    @OnClick({R.id.ly_top_back, R.id.lin_share,R.id.tv_about_goods,R.id.tv_about_fangan,R.id.tv_about_live})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.lin_share:
                // Share data is fetched fresh from the server on every tap; the popup appears only
                // if that request succeeds.
                getShareData();
                break;
            case R.id.tv_about_goods://相关商品
                mIntent=new Intent(ProgramDetailActivity.this,AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type","goods");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getItem_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_fangan://相关方案
                mIntent=new Intent(ProgramDetailActivity.this,AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type","information");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getMessage_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_live://相关直播
                mIntent=new Intent(ProgramDetailActivity.this,AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type","live");
                mIntent.putExtra("bean", (Serializable) mLiveStreamingListBean.getLive_list());
                startActivity(mIntent);
                break;
        }
    }

    /**
     * Posts type info with the same id as the detail request and parses the share title, link,
     * content and list picture from PublicBean. It passes them to initSharepopupwindow as title,
     * shareUrl, content and icon, in that order.
     */
    public void getShareData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "info");
        map.put("id", getIntent().getStringExtra("id"));

        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/shareData", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Only status 1 opens the popup; any other status shows the server message
                // instead.
                if (result.status == 1) {
                    Gson gson = new Gson();
                    PublicBean bean = gson.fromJson(result.data, PublicBean.class);

                    initSharepopupwindow(bean.getShare_title(), bean.getShare_link(), bean.getContent(), bean.getList_pic());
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
}
