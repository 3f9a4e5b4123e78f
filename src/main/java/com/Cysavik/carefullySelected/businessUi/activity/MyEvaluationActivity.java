/*
 * Shows a two-tab review centre whose pages are SimpleEvaluationFragment instances, with a count
 * added to the first tab's title. On each resume it requests page 1 of items with is_comment 0 and
 * reads only the total from the reply. It then rebuilds both fragments and a new pager adapter and
 * re-links the sliding tab strip to the pager. mFragments and mTitles are shared with the inner
 * MyPagerAdapter, which reads them for the page count, titles and pages. Views are bound by
 * ButterKnife in onCreate after the layout is set.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.os.Bundle;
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
import com.Cysavik.carefullySelected.bean.MyEvaluationListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.fragment.SimpleEvaluationFragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MyEvaluationActivity extends BaseActivity implements OnTabSelectListener {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    SlidingTabLayout tlSeltctType;
    ViewPager vp;

    private Context mContext = this;
    private MyPagerAdapter mAdapter;
    /**
     * Cleared and refilled with two pages on each successful load, and the pager adapter reads it
     * directly.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Holds exactly two titles, and getPageTitle indexes it by position, so the adapter must never
     * report more than two pages.
     */
    private String[] mTitles = new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_evaluation);
        ButterKnife.bind(this);

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        tvTitle.setText("评价中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    public void initData(){
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(MyEvaluationActivity.this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        // is_comment is sent as 0 and page as 1, and of the reply only the total is used.
        map.put("is_comment", "" + 0);
        map.put("page", "" + 1);
        HttpUtil.getInstance().httpPostRequest("https://www.shop-api.example/api/v1/shop/comment/lst", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1){
                    Gson gson = new Gson();
                    MyEvaluationListBean bean = gson.fromJson(lyResultBean.data, MyEvaluationListBean.class);
                    // Clearing first keeps the list at two pages across repeated resumes instead
                    // of growing by two each time.
                    mFragments.clear();
                    // A total of 0 leaves the first title bare. Otherwise the count is appended,
                    // so a total of 3 gives the title followed by " ·3".
                    if (bean.getTotal().intValue() == 0){
                        mTitles[0] = "待评价";
                    }else{
                        mTitles[0] = "待评价 ·"+bean.getTotal();
                    }
                    mTitles[1] = "已评价";
                    // The first tab's fragment gets "1" and the second gets "2".
                    mFragments.add(SimpleEvaluationFragment.getInstance("1"));
                    mFragments.add(SimpleEvaluationFragment.getInstance("2"));
                    // A new adapter on each load makes the pager take up the rebuilt fragments,
                    // and re-linking the tab strip picks up the new titles.
                    mAdapter = new MyPagerAdapter(getSupportFragmentManager());
                    vp.setAdapter(mAdapter);
                    tlSeltctType.setViewPager(vp);
                    // Only the presence of the "position" extra is checked, so any value opens the
                    // second tab.
                    if (getIntent().hasExtra("position")){
                        vp.setCurrentItem(1);
                    }

                }else {
                    // On failure a toast is shown and the tabs keep their previous state, or stay
                    // empty if nothing has loaded yet.
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    @Override
    public void onTabSelect(int position) {
        // Reports the selected tab index in a short toast.
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the activity's fragment list and title array directly, so its count, titles and pages
     * always match the last load.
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
            // position runs from 0 to getCount() minus 1, which is at most 1 after a load.
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }


    /**
     * Closes the screen.
     */
    public void onClick() {
        finish();
    }
}
