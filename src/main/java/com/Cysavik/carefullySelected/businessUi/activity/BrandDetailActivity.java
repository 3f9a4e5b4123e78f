/*
 * Shows one brand's detail screen, loaded by id from the network. onCreate binds the views, styles
 * the status bar, sets the title and then calls initData. initData posts the "id" extra from the
 * launching intent. On a status-1 reply it parses the data into mBrandDetailBean, adds two
 * BrandAboutGoodsFragment pages, attaches the pager adapter and tab strip, and fills in the logo,
 * name and link. mBrandDetailBean is shared with onClick, which hands its contact data to
 * ContactDetailsActivity once the reply has arrived.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.BrandDetailBean;
import com.Cysavik.carefullySelected.businessUi.fragment.BrandAboutGoodsFragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.bumptech.glide.Glide;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BrandDetailActivity extends BaseActivity implements OnTabSelectListener {

    /**
     * Holds the activity itself; the tab callbacks use it as the context for their toasts.
     */
    private Context mContext = this;

    /**
     * These views are not assigned here: BrandDetailActivity_ViewBinding writes them during
     * ButterKnife.bind and sets them back to null in unbind, so they can be used only between
     * those two calls.
     */
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    ImageView imgBrand;
    TextView tvBrandName;
    TextView tvBrandEmall;
    TextView tvPhone;
    SlidingTabLayout tlSeltctType;
    ViewPager vp;

    /**
     * Created only inside a successful reply, so the pager has no adapter until then.
     */
    private MyPagerAdapter mAdapter;

    /**
     * Pages in tab order, read by MyPagerAdapter through getCount and getItem. Each successful
     * reply appends two pages and nothing clears the list.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    /**
     * Indexed by page position in getPageTitle, so its two entries must line up with the order in
     * which pages are added to mFragments.
     */
    private final String[] mTitles = {
            "品牌介绍", "相关产品"
    };

    /**
     * Stays null until a status-1 reply has been parsed; onClick checks for this before it opens
     * the contact screen.
     */
    private BrandDetailBean mBrandDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brand_detail);
        // Must follow setContentView, because the binding looks up each view by id in the inflated
        // layout.
        ButterKnife.bind(this);
        // Gives the status bar a white background with dark icons and pads the content so that it
        // starts below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.White)
                .init();

        // Safe only after bind, since tvTitle is null until the binding has assigned it.
        tvTitle.setText("品牌详情");

        initData();
    }

    public void initData() {
        Map<String, String> params = new HashMap<>();
        // If the intent carries no "id" extra, a null value is sent as brand_id.
        params.put("brand_id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/brand_detail", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Glide refuses a load for a destroyed activity, so a late answer is dropped.
                if (isDestroyed()) {
                    return;
                }
                // A status of 1 marks success; any other status shows the server's msg as a toast
                // and leaves the screen empty.
                if (result.status == 1) {
                    Gson gson = new Gson();
                    mBrandDetailBean = gson.fromJson(result.data, BrandDetailBean.class);
                    // Both pages get the same id and bean and differ only in the mode string.
                    // "detail" is added first and "goods" second, matching the order of mTitles.
                    mFragments.add(BrandAboutGoodsFragment.getInstance(getIntent().getStringExtra("id"), "detail", mBrandDetailBean));
                    mFragments.add(BrandAboutGoodsFragment.getInstance(getIntent().getStringExtra("id"), "goods", mBrandDetailBean));
                    // The adapter is built after both pages are added, so getCount returns 2. The
                    // tab strip takes its tabs from the pager's adapter, which is why setAdapter
                    // comes before setViewPager.
                    mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(mAdapter);
                    tlSeltctType.setViewPager(vp);

                    Glide.with(BrandDetailActivity.this).load(mBrandDetailBean.getDetail().getBrand_logo()).into(imgBrand);
                    tvBrandName.setText(mBrandDetailBean.getDetail().getBrand_name());
                    tvBrandEmall.setText(mBrandDetailBean.getDetail().getBrand_link());
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception error) {
                // A failed request only shows a fixed toast; no retry is made and the pages stay
                // absent.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onTabSelect(int position) {
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
        tlSeltctType.setTextBold(2);
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }


    /**
     * Receives clicks from the back bar and the phone text. The phone branch reads
     * mBrandDetailBean, which is set only after a successful reply, and does nothing before it.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_phone:
                if (mBrandDetailBean == null) {
                    break;
                }
                Intent intent = new Intent(BrandDetailActivity.this, ContactDetailsActivity.class);
                // The contact data is cast to Serializable so it can travel as the "bean" extra,
                // which ContactDetailsActivity reads back with getSerializableExtra.
                intent.putExtra("bean", (Serializable) mBrandDetailBean.getDetail().getContact());
                startActivity(intent);
                break;
        }
    }

    /**
     * Serves fragments from mFragments and titles from mTitles, using the same position for both.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The count comes from mFragments rather than mTitles, so it is 0 before a successful
            // reply and 2 after one.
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
