/*
 * Shows a news page where one request for the column list fills a caption-bearing image banner and
 * builds one SimpleInformationFragment per column in a tabbed pager. Fragments and their titles
 * are kept in two parallel structures indexed alike, which the pager adapter reads for its count,
 * pages and tab labels. A filter screen started with request code 100 returns a column position
 * and selection values. The matching fragment receives them and the pager jumps to it. onClick
 * handles a search entry and a back control.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.Cysavik.carefullySelected.businessUi.fragment.SimpleInformationFragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InformationActivity extends BaseActivity {
    ImageView imgFilter;
    TextView etSearch;
    LinearLayout linSearch;
    Banner banner;

    SlidingTabLayout tlSeltctType;
    ViewPager vp;
    Toolbar detailToolbar;
    CollapsingToolbarLayout toolbarLayout;
    AppBarLayout appBar;
    CoordinatorLayout coordinatorView;
    TextView tvBannerText;
    TextView tvTitle;
    LinearLayout linTop;
    LinearLayout lyTopBack;
    //定义数据
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    //ViewPager适配器
    private MyPagerAdapter mAdapter;

    /**
     * Tab labels, sized to the column list and filled at the same index as mFragments, so position
     * i names fragment i.
     */
    private String[] mTitles = null;
    /**
     * Sent as the page parameter; nothing here changes it from 1.
     */
    private int page = 1;
    /**
     * Last parsed response, which the banner's caption and click handlers read by position.
     */
    private InformationListBean informationListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_information);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)//状态栏颜色，原系统控件
                .init();
        ButterKnife.bind(this);
        tvTitle.setText("资讯");
        // Fetches once on creation; each successful response appends fragments to mFragments.
        initData();

    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        // Column id 8 is also passed as tid to the search screen in onClick.
        params.put("tid", "8");
        params.put("page", "" + page);
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/column_graphic_List", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean response) {
                if (response.status == 1) {
                    // The coordinator layout is made visible only when the status is 1.
                    coordinatorView.setVisibility(View.VISIBLE);
                    Gson gson = new Gson();
                    informationListBean = gson.fromJson(response.data, InformationListBean.class);
                    // A null parse result leaves the banner and pager untouched.
                    if (informationListBean != null) {
                        setBannerData();
                        mTitles = new String[informationListBean.getSetList().size()];
                        for (int i = 0; i < informationListBean.getSetList().size(); i++) {
                            Log.i("leverageApi", "加入多个fragment：" + informationListBean.getSetList().get(i).getTitle());
                            // Each fragment gets its column's title and its id as a string, at the
                            // same index its title takes in mTitles.
                            mFragments.add(SimpleInformationFragment.getInstance(informationListBean.getSetList().get(i).getTitle(), "" + informationListBean.getSetList().get(i).getId()));
                            mTitles[i] = informationListBean.getSetList().get(i).getTitle();
                        }
                        // The adapter is built only after both structures are complete, because
                        // its count and titles read them.
                        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                        //viewpager加载adapter
                        vp.setAdapter(mAdapter);
                        //TabLayout 加载viewpager
                        tlSeltctType.setViewPager(vp);
                    }
                } else {
                    MyApp.getInstance().ShowToast(response.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Collects the image addresses in banner order, so a banner position is also an index into the
     * litpic list; the caption and click handlers rely on this.
     */
    private void setBannerData() {
        List<String> bannerList = new ArrayList<>();
        for (int i = 0; i < informationListBean.getBannerInfo().getLitpic_info().size(); i++) {
            bannerList.add(informationListBean.getBannerInfo().getLitpic_info().get(i).getLitpic());
        }
        // Sets the caption for the first image up front. With no images nothing is indexed and the
        // caption stays unchanged.
        if (!bannerList.isEmpty()) {
            tvBannerText.setText(informationListBean.getBannerInfo().getLitpic_info().get(0).getTitle());
        }
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // position indexes the same list the images came from, so the caption matches the
                // image shown.
                tvBannerText.setText(informationListBean.getBannerInfo().getLitpic_info().get(position).getTitle());
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        banner.setDatas(bannerList);
        banner.setBannerGalleryEffect(10, 8);
        // Pages advance every 5000 milliseconds.
        banner.setLoopTime(5000);
        banner.setAdapter(new BannerImageAdapter<String>(bannerList) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                // FIT_XY stretches each image to the page size, and Glide rounds its corners by 30
                // pixels.
                holder.imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // The shared caption follows the selected page, not the position being bound.

                Glide.with(holder.itemView).load(data).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(this));
        banner.setIndicatorGravity(IndicatorConfig.Direction.RIGHT);
        // Places the indicator at the right, with right and bottom margins of 40 dp and 15 dp
        // converted to pixels.
        banner.setIndicatorMargins(new IndicatorConfig.Margins(0, 0, UnitSociax.dip2px(this, 40), UnitSociax.dip2px(this, 15)));
        // A tap opens WebActivity with the tapped item's title and its live_link as the url.
        banner.setOnBannerListener((data, position) -> {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("title", informationListBean.getBannerInfo().getLitpic_info().get(position).getTitle());
            intent.putExtra("url", informationListBean.getBannerInfo().getLitpic_info().get(position).getLive_link());
            startActivity(intent);
        });


    }


    /**
     * Routes clicks by view id. The filter icon expects a result under request code 100, which
     * onActivityResult handles.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_filter:
                startActivityForResult(new Intent(InformationActivity.this, InformationClassificationActivity.class), 100);
                break;
            case R.id.lin_search:
                Intent intent = new Intent(InformationActivity.this, SearchProgramActivity.class);
                intent.putExtra("tid", "8");
                intent.putExtra("key", "information");
                startActivity(intent);
                break;
            case R.id.ly_top_back:
                finish();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result for request 100 is acted on. A missing position extra defaults
        // to 0, the first tab.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                int position = data.getIntExtra("position", 0);
                String sidOne = data.getStringExtra("sid_one");
                String sidTwo = data.getStringExtra("sid_two");
                String sid = data.getStringExtra("sid");
                ((SimpleInformationFragment) mFragments.get(position)).initData(sidOne, sidTwo, sid);
                // The chosen fragment receives the returned selection values and is then brought
                // into view.
                vp.setCurrentItem(position);
            }
        }
    }

    /**
     * Serves pages and tab titles straight from mFragments and mTitles, so both must be filled
     * before it is attached.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        //调用父类的一个方法，通过回调一个position来设置标题
        @Override
        public CharSequence getPageTitle(int position) {
            // mTitles must be at least as long as mFragments, which holds while initData has
            // succeeded only once.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int i) {
            return mFragments.get(i);
        }
    }
}
