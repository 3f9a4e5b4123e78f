/*
 * Builds the shop home screen from one index request. onCreateView binds the views, attaches the
 * adapters and listeners, then calls initData, which fills the header image, ad banner, live-title
 * ticker, hot-search chips, icon grid and one tab page per index column. The parsed HomePageBean
 * is the shared state behind later grid, ticker, chip and customer-service clicks. An app-bar
 * offset listener switches the status bar, the toolbar and the service button's slide each time
 * the bar crosses 190 dp. The filter screen's result is passed back to the matching tab page.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import static com.tencent.imsdk.v2.V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.HomePageBean;
import com.Cysavik.carefullySelected.businessUi.activity.InformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.InformationClassificationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.Cysavik.carefullySelected.businessUi.activity.PowerComparisonActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchBrandActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.HomepageItemListAdapter;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.superluo.textbannerlibrary.ITextBannerItemClickListener;
import com.superluo.textbannerlibrary.TextBannerView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomePageFragment extends ImmersionFragment {


    @BindView(R.id.tv_select_type1)
    TextView tvSelectType1;
    @BindView(R.id.tv_select_type2)
    TextView tvSelectType2;
    @BindView(R.id.tv_information)
    TextView tvInformation;
    @BindView(R.id.gv_item)
    MyGridView gvItem;
    @BindView(R.id.img_adv)
    ImageView imgAdv;
    @BindView(R.id.img_filter)
    ImageView imgFilter;
    @BindView(R.id.tl_seltct_type)
    SlidingTabLayout tlSeltctType;
    @BindView(R.id.vp)
    ViewPager vp;
    @BindView(R.id.view_bar)
    TextView viewBar;
    @BindView(R.id.toolbar_layout)
    CollapsingToolbarLayout toolbarLayout;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.detailToolbar)
    Toolbar detailToolbar;
    @BindView(R.id.img_top_bg)
    ImageView imgTopBg;
    @BindView(R.id.adv_banner)
    Banner advBanner;
    @BindView(R.id.lin_kf)
    LinearLayout linKf;
    @BindView(R.id.tv_banner)
    TextBannerView tvBanner;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.lin_search)
    LinearLayout linSearch;
    @BindView(R.id.lin_search2)
    LinearLayout linSearch2;

    /**
     * Tab titles, rebuilt together with mFragments in initData; getPageTitle indexes it by page
     * position, so both must have the same length.
     */
    private String[] mTitles;   //分组显示数据
    private MyPagerAdapter mAdapter;
    private Intent mIntent;
    /**
     * Null until the first successful index response; grid, ticker and chip clicks read it
     * directly, and only the service button checks it first.
     */
    private HomePageBean mHomePageBean;
    private HomepageItemListAdapter mHomepageItemListAdapter;
    /**
     * One page per index column, cleared and refilled on each successful load; onActivityResult
     * also picks a page from it by position.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Records which side of the 190 dp threshold was handled last, so the status bar, toolbar and
     * button change once per crossing, not on every offset callback.
     */
    private boolean isSure; //是否上滑

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homepage, container, false);
        // Must run before the adapter and listener setup below, since every @BindView field is
        // null until ButterKnife fills it.
        ButterKnife.bind(this, view);

        // Starts empty; initData hands it the icon list with SetData once the index arrives.
        mHomepageItemListAdapter = new HomepageItemListAdapter(getActivity());
        gvItem.setAdapter(mHomepageItemListAdapter);

        appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset为负值！！！
                ImmersionBar.getStatusBarHeight(getActivity());
                // Example: a verticalOffset of -600 gives 600 px; at a density of 3 the threshold
                // is 570 px, so the bar counts as collapsed.
                int offset = Math.abs(verticalOffset);
                if (offset >= UnitSociax.dip2px(getContext(), 190)) {
                    // Already handled as collapsed, so return at once; this also skips the
                    // slide-out below, so it runs only on the first crossing.
                    if (isSure) {
                        return;
                    }
                    isSure = true;
                    // 折叠状态
                    ImmersionBar.with(getActivity())
                            .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                            .statusBarDarkFont(true)   //状态栏字体是深色(白底深字，白底没救了！😂)，不写默认为亮色
                            .statusBarColor(R.color.White) //状态栏颜色
                            .init();
                    detailToolbar.setVisibility(View.VISIBLE);
                } else {
                    // Already expanded; returning here keeps repeated offsets from re-initialising
                    // the status bar and restarting the slide-in.
                    if (!isSure) {
                        return;
                    }
                    isSure = false;
                    ImmersionBar.with(getActivity())
                            .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                            .statusBarDarkFont(false)   //状态栏字体为亮色
                            .statusBarColor(R.color.transparent) //状态栏颜色
                            .init();
                    detailToolbar.setVisibility(View.GONE);
                }
                // Reached only on a real crossing, because both branches above return when isSure
                // already matches. Collapsing slides the service button out, and expanding slides
                // it back.
                if (offset >= UnitSociax.dip2px(getContext(), 190)) {
                    setOutAnimation();
                } else {
                    setInAnimation();
                }
            }
        });
        gvItem.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //类型 0分类 1自定义 2全部品牌 3国货好品 4销量 5功率比较
                switch (mHomePageBean.getIndex_icon().get(position).getIcon_type()) {
                    case "0":
                        mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                        // The numeric id is joined with an empty string so it travels as a String
                        // extra.
                        mIntent.putExtra("cate_id", mHomePageBean.getIndex_icon().get(position).getIcon_type_id() + "");
                        startActivity(mIntent);
                        break;
                    case "1":
                        // Id 7 switches MainActivity to tab 4, id 9 to tab 2, and id 8 opens
                        // InformationActivity. Other ids do nothing. The cast requires this
                        // fragment's host to be MainActivity.
                        if (mHomePageBean.getIndex_icon().get(position).getIcon_type_id() == 7) {
                            ((MainActivity) getActivity()).changeFragment(4);
                        } else if (mHomePageBean.getIndex_icon().get(position).getIcon_type_id() == 8) {
                            mIntent = new Intent(getActivity(), InformationActivity.class);
                            startActivity(mIntent);
                        } else if (mHomePageBean.getIndex_icon().get(position).getIcon_type_id() == 9) {
                            ((MainActivity) getActivity()).changeFragment(2);
                        }
                        break;
                    case "2":
                        mIntent = new Intent(getActivity(), SearchBrandActivity.class);
                        startActivity(mIntent);
                        break;
                    case "3":
                        mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                        // Opens the search results filtered by a fixed special tag.
                        mIntent.putExtra("special_tag_id", "国产化");
                        startActivity(mIntent);
                        break;
                    case "4":
                        mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                        // Opens the search results sorted by store_sort ascending.
                        mIntent.putExtra("store_sort", "asc");
                        startActivity(mIntent);
                        break;
                    case "5":
                        // An empty saved token counts as logged out. The user is sent to
                        // LoginActivity instead of the comparison screen.
                        if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                            mIntent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(mIntent);
                            return;
                        }
                        mIntent = new Intent(getActivity(), PowerComparisonActivity.class);
                        startActivity(mIntent);
                        break;
                }

            }
        });
        tvBanner.setItemOnClickListener(new ITextBannerItemClickListener() {
            @Override
            public void onItemClick(String text, int position) {
                mIntent = new Intent(getActivity(), LiveStreamingDetailActivity.class);
                // The ticker's position maps straight into getLive, because initData adds the
                // titles in the same order.
                mIntent.putExtra("id", mHomePageBean.getLive().get(position).getId() + "");
                startActivity(mIntent);
            }
        });
        // Called last, so the views and listeners its callback writes to already exist.
        initData();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * Shows the button before animating, because setOutAnimation left it GONE. translationY then
     * returns to 0 over 500 ms, back to its laid-out place.
     */
    private void setInAnimation() {
        linKf.setVisibility(View.VISIBLE);
        float tranX2 = 0;
        ObjectAnimator oa2 = ObjectAnimator.ofFloat(linKf, "translationY", tranX2);
        oa2.setDuration(500);
        oa2.start();    //从下向上滑入动画

    }

    private void setOutAnimation() {
        //平移 视图中控件的位置会改变但实际位置并不变
        float tranR = UnitSociax.dip2px(getActivity(), 250);
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(linKf, "translationY", tranR);
        oa1.setDuration(500);
        oa1.start();    //向下滑出动画
        // The button is hidden only when the slide ends; setInAnimation shows it again. The
        // listener is added after start but still fires, since the end comes later.
        oa1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                linKf.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Posts an empty map to the index endpoint. On status 1 the payload is parsed with Gson and
     * every section is refilled. A null parse shows the server's message, a transport error shows
     * a network toast, and any other status is ignored.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://www.mall.example/api/v1/info/app_index", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                if (resultBean.status == 1) {
                    Gson gson = new Gson();
                    mHomePageBean = gson.fromJson(resultBean.data, HomePageBean.class);
                    if (mHomePageBean != null) {
                        if (mHomePageBean.getAdvertising_pic() != null && mHomePageBean.getAdvertising_pic().size() > 0) {
                            List<String> banner = new ArrayList<>();
                            for (int i = 0; i < mHomePageBean.getAdvertising_pic().size(); i++) {
                                // Site "2" is the header background loaded into imgTopBg, site "3"
                                // pictures go to the ad banner, and other sites are skipped.
                                if (mHomePageBean.getAdvertising_pic().get(i).getSite().equals("2")) {
                                    Glide.with(getActivity()).load(mHomePageBean.getAdvertising_pic().get(i).getLitpic()).into(imgTopBg);
                                } else if (mHomePageBean.getAdvertising_pic().get(i).getSite().equals("3")) {
                                    banner.add(mHomePageBean.getAdvertising_pic().get(i).getLitpic());
                                }
                                // Runs on each pass, so the last call carries every site-3
                                // picture. Example: sites [3, 2, 3] give calls with 1, 1 and 2
                                // URLs.
                                setBannerData(banner);
                            }
                        }
                        if (mHomePageBean.getLive() != null && mHomePageBean.getLive().size() > 0) {
                            List<String> mDatas = new ArrayList<>();
                            for (int i = 0; i < mHomePageBean.getLive().size(); i++) {
                                mDatas.add(mHomePageBean.getLive().get(i).getTitle());
                            }
                            tvBanner.setDatas(mDatas);
                        } else {
                            // With no live items the ticker is hidden, so its click handler cannot
                            // index an empty list.
                            tvBanner.setVisibility(View.GONE);
                        }
                        // Adds the chips to linearlayout; it returns early when there are no
                        // search terms.
                        sethotSelectData();
                        // Sized from getIndex_column, which this line reads without a null check.
                        mTitles = new String[mHomePageBean.getIndex_column().size()];
                        mFragments.clear();  //处理tablayout下方的列表
                        for (int i = 0; i < mHomePageBean.getIndex_column().size(); i++) {
                            // Each page receives its column value through the constructor.
                            mFragments.add(new SimpleHomepageFragment(mHomePageBean.getIndex_column().get(i).getColumn()));
                            mTitles[i] = mHomePageBean.getIndex_column().get(i).getTitle();
                        }
                        // The pages are nested in this fragment, so they use the child manager.
                        // The tab strip is bound only after vp has its adapter, because
                        // setViewPager reads the pages from it.
                        mAdapter = new MyPagerAdapter(getChildFragmentManager());
                        vp.setAdapter(mAdapter);
                        tlSeltctType.setViewPager(vp);
                        // Filled last; the grid click handler indexes this same list through the
                        // bean.
                        mHomepageItemListAdapter.SetData(mHomePageBean.getIndex_icon());
                    } else {
                        MyApp.getInstance().ShowToast(resultBean.msg);
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    private void setBannerData(List<String> bannerdata) {
        // Loops every 5000 ms. Each image is stretched with FIT_XY and rounded by a RoundedCorners
        // radius of 20 px.
        advBanner.setDatas(bannerdata);
        advBanner.setLoopTime(5000);
        advBanner.setAdapter(new BannerImageAdapter<String>(bannerdata) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(20)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(getActivity()))
                .setIndicatorNormalColorRes(R.color.white)
                .setIndicatorSelectedColorRes(R.color.main_color);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void initImmersionBar() {

        //init()方法在沉浸式基类自己的生命周期方法中调用。标准初始化沉浸式和进一步的自定义设置。这句最常用！
        ImmersionBar.with(this)
                .keyboardEnable(false)  //解决软键盘与底部输入框冲突问题，默认为false，还有一个重载方法，可以指定软键盘mode
                .init();
    }

    @OnClick({R.id.tv_select_type1, R.id.tv_select_type2, R.id.tv_information, R.id.img_filter, R.id.lin_kf,
            R.id.lin_search, R.id.lin_search2})
    public void onClick(View view) {
        // Each id here has a matching entry in the @OnClick list above.
        switch (view.getId()) {
            case R.id.tv_select_type1:
                // The two search-type tabs swap backgrounds to mark the chosen one, then open
                // SearchActivity with type 0 or 1.
                tvSelectType1.setBackgroundResource(R.drawable.bg_select_text);
                tvSelectType2.setBackgroundResource(R.drawable.bg_select_text_2);
                mIntent = new Intent(getActivity(), SearchActivity.class);
                mIntent.putExtra("type", 0);
                startActivity(mIntent);
                break;
            case R.id.tv_select_type2:
                tvSelectType1.setBackgroundResource(R.drawable.bg_select_text_2);
                tvSelectType2.setBackgroundResource(R.drawable.bg_select_text);
                mIntent = new Intent(getActivity(), SearchActivity.class);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                break;
            case R.id.tv_information:
                mIntent = new Intent(getActivity(), InformationActivity.class);
                startActivity(mIntent);
                break;
            case R.id.img_filter:   //筛选
                mIntent = new Intent(getActivity(), InformationClassificationActivity.class);
                // Request code 100 is the one onActivityResult checks for.
                startActivityForResult(mIntent, 100);
                break;
            case R.id.lin_kf:
                // Same login gate as the comparison icon: an empty token sends the user to
                // LoginActivity.
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                // The service account comes with the index; before it has loaded there is none.
                if (mHomePageBean == null) {
                    break;
                }
                FriendProfilePresenter friendProfilePresenter = new FriendProfilePresenter();
                String userId = mHomePageBean.getService_user_id();
                // Sends a friend request to the service account, passing the same id in three
                // places. Both callbacks are empty, so opening the chat below does not wait for
                // this request.
                friendProfilePresenter.addFriend(userId, userId, "", userId, new IUIKitCallback<Pair<Integer, String>>(){
                    @Override
                    public void onSuccess(Pair<Integer, String> data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                // A final copy the anonymous callback can capture.
                final String id = userId;
                List<String> uidList = new ArrayList<>();
                uidList.add(userId);
                V2TIMManager.getInstance().getUsersInfo(uidList, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> userFullInfos) {
                        // An empty result means the account was not found, so no chat is opened.
                        if (userFullInfos.isEmpty()) {
                            return;
                        }
                        V2TIMUserFullInfo userFullInfo = userFullInfos.get(0);
                        String userName = userFullInfo.getNickName();

                        // Opens a one-to-one chat with the service account, titled with its
                        // nickname.
                        ContactUtils.startChatActivity(id, V2TIM_CONVERSATION_TYPE_C2C, userName, "");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("getUsersInfo", "get logined userInfo failed. code : " + code + " desc : " + ErrorMessageConverter.convertIMError(code, desc));
                    }
                });
                break;
            case R.id.lin_search:
            // Both search bars open SearchActivity with type 0, the same as the first type tab.
            case R.id.lin_search2:
                mIntent = new Intent(getActivity(), SearchActivity.class);
                mIntent.putExtra("type", 0);
                startActivity(mIntent);
                break;
        }
    }

    /**
     * 处理热门搜索
     */
    public void sethotSelectData() {
        if (mHomePageBean.getSearch() == null || mHomePageBean.getSearch().size() == 0) {
            return;
        }
        for (int i = 0; i < mHomePageBean.getSearch().size(); i++) {
            // Inflated with a null parent, so addView gives it default layout params.
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_text, null);
            ((TextView) (view.findViewById(R.id.tv_hot_select))).setText(mHomePageBean.getSearch().get(i).getSearch_name());
            // A final copy of i for the listener, which reads the term name from the bean at click
            // time.
            final int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mIntent = new Intent(getActivity(), SearchDetailActivity.class);
                    mIntent.putExtra("keyword", mHomePageBean.getSearch().get(position).getSearch_name());
                    startActivity(mIntent);
                }
            });
            // Each chip's view id is its index in the search list.
            view.setId(i);
            linearlayout.addView(view);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen (request 100) is handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            //将筛选的结果传给下面的列表页
            int position = data.getIntExtra("position", 0);
            String sid_one = data.getStringExtra("sid_one");
            String sid_two = data.getStringExtra("sid_two");
            String sid = data.getStringExtra("sid");
            ((SimpleHomepageFragment) mFragments.get(position)).initData(sid_one, sid_two, sid);
            vp.setCurrentItem(position);
        }
    }

    /**
     * Reads the live mFragments and mTitles fields, so those must be rebuilt before a new adapter
     * is set in initData.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {

            super(fm);

        }


        @Override
        public int getCount() {
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

    }
}
