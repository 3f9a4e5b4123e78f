/*
 * Shows a tabbed list of information columns below an image banner. onCreateView binds the views
 * and calls initData, which posts a request. On success, the JSON data fills informationListBean,
 * the banner gets its images, and each set entry adds one SimpleInformationFragment to mFragments
 * and one title to mTitles; MyPagerAdapter reads both lists for the ViewPager and the tab strip.
 * The filter image opens a classification screen, and its result under request code 100 reloads
 * the chosen page and switches to it.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.businessUi.activity.InformationClassificationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SearchProgramActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationFragment extends ImmersionFragment implements OnTabSelectListener {
    TextView etSearch;
    LinearLayout linSearch;
    Banner banner;
    SlidingTabLayout tlSeltctType;
    ImageView imgFilter;
    ViewPager vp;
    Toolbar detailToolbar;
    CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appBar;
    CoordinatorLayout coordinatorView;
    /**
     * Pages of the ViewPager. MyPagerAdapter reads this list directly, so its size is the page
     * count.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    private InformationListBean informationListBean;
    /**
     * Tab titles, in the same order as mFragments; null until the first successful load.
     */
    private String[] mTitles = null;
    /**
     * Private and only read, so every request asks for page 1.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_information, container, false);
        // initData runs only after binding, because its callback writes to the bound views.
        ButterKnife.bind(this, v);
        initData();
        return v;
    }

    public void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("tid", "8");
        map.put("page", page + "");
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/info/column_graphic_List", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // An answer that comes after the fragment has left its activity is dropped.
                if (getActivity() == null) {
                    return;
                }
                // Status 1 means success; any other status shows the server's msg as a toast
                // instead.
                if (bean.status == 1) {
                    // The coordinator view is made visible only once a successful answer arrives.
                    coordinatorView.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    informationListBean = gson.fromJson(bean.data, InformationListBean.class);
                    if (informationListBean != null) {
                        setBannerData();
                        //标题
                        mTitles = new String[informationListBean.getSetList().size()];
                        // Clearing first keeps a reload from appending duplicate pages.
                        mFragments.clear();
                        //添加fragment
                        for (int i = 0; i < informationListBean.getSetList().size(); i++) {
                            Log.i("leverageApi", "加入多个fragment：" + informationListBean.getSetList().get(i).getTitle());
                            // Index i of mFragments and mTitles refers to the same set entry.
                            mFragments.add(SimpleInformationFragment.getInstance(informationListBean.getSetList().get(i).getTitle(), informationListBean.getSetList().get(i).getId() + ""));
                            mTitles[i] = informationListBean.getSetList().get(i).getTitle();
                        }
                        // A new adapter is created on every load so the pager picks up the rebuilt
                        // lists. The tab layout takes its pages from the pager's adapter, so it is
                        // attached after setAdapter.
                        mAdapter = new MyPagerAdapter(getChildFragmentManager());
                        vp.setAdapter(mAdapter);
                        tlSeltctType.setViewPager(vp);

                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Any transport failure shows a fixed network-error toast and leaves the views as
                // they were.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Collects the litpic of each banner info entry into url and feeds the list to the banner.
     * informationListBean must already be set; initData parses it just before it calls this
     * method.
     */
    private void setBannerData() {
        List<String> url = new ArrayList<>();
        for (int i = 0; i < informationListBean.getBannerInfo().getLitpic_info().size(); i++) {
            url.add(informationListBean.getBannerInfo().getLitpic_info().get(i).getLitpic());
        }
        banner.setDatas(url);
        banner.setBannerGalleryEffect(10, 8);
        // Each slide stays for 5000 ms before the banner moves on.
        banner.setLoopTime(5000);
        //设置适配器
        banner.setAdapter(new BannerImageAdapter<String>(url) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // FIT_XY stretches each image to fill the holder, and RoundedCorners rounds its
                // corners with a 30-pixel radius.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initImmersionBar() {
        // Sets a white status bar with dark text and dark navigation icons, and lays out content
        // to fit the system windows.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarDarkIcon(true)
                .keyboardEnable(false)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.picture_color_white)
                .init();
    }


    /**
     * The view binding calls this method for lin_search and img_filter; any other id falls through
     * both cases and does nothing.
     */
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.lin_search:
                intent = new Intent(getActivity(), SearchProgramActivity.class);
                // The search screen gets tid as a string extra.
                intent.putExtra("tid", "7");
                startActivity(intent);
                break;
            case R.id.img_filter:
                // Request code 100 is the value that onActivityResult checks to recognize this
                // screen's answer.
                startActivityForResult(new Intent(getActivity(), InformationClassificationActivity.class), 100);
                break;
        }
    }

    @Override
    public void onTabSelect(int position) {
        tlSeltctType.setCurrentTab(position);
    }

    @Override
    public void onTabReselect(int position) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 100) {
                // position defaults to 0 when the extra is absent. It indexes mFragments, so a
                // load must already have filled the list and position must be within its size.
                int position = data.getIntExtra("position", 0);
                String sid_one = data.getStringExtra("sid_one");
                String sid_two = data.getStringExtra("sid_two");
                String sid = data.getStringExtra("sid");
                // The cast holds because initData only ever adds SimpleInformationFragment
                // instances.
                SimpleInformationFragment simpleInformationFragment = (SimpleInformationFragment) mFragments.get(position);
                simpleInformationFragment.initData(sid_one, sid_two, sid);
                // The page's data is reloaded before the pager switches to it.
                vp.setCurrentItem(position);
            }
        }
    }


    /**
     * ViewPager适配器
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
            // mTitles is at least as long as mFragments, because the same loop fills both.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
}
