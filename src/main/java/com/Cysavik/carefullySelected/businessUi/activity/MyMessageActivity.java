/*
 * Shows a two-tab message centre: a ViewPager holds two SimpleMessageFragment pages, and a
 * SlidingTabLayout labels and switches them. onCreate binds the views, styles the status bar and
 * fills mTitles and mFragments in matching order. Only then does it attach the adapter, because
 * the adapter reads both lists by position. The back row closes the screen.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.fragment.SimpleMessageFragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class MyMessageActivity extends BaseActivity implements OnTabSelectListener {
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    SlidingTabLayout tlSeltctType;
    ViewPager vp;
    private MyPagerAdapter mAdapter;
    private Context mContext = this;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Sized to two; index i is the title of the fragment at index i of mFragments.
     */
    private String[] mTitles = new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white).init();
        tvTitle.setText("消息中心");


        mTitles[0] = "订单";
        mTitles[1] = "系统";
        // Tab 0 (订单) gets getInstance(1) and tab 1 (系统) gets getInstance(0), so the argument order
        // runs opposite to the tab order.
        mFragments.add(SimpleMessageFragment.getInstance(1));
        mFragments.add(SimpleMessageFragment.getInstance(0));


        // The adapter reads mFragments and mTitles when it is called, so both must be filled
        // before setAdapter.
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // The tab layout takes its tab count and labels from the pager's adapter, so this call
        // must come after setAdapter.
        tlSeltctType.setViewPager(vp);
    }



    /**
     * Called by the binding with the tapped view; only the back row's id is handled, and it closes
     * the activity.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
        }
    }

    /**
     * Returns the prebuilt fragments by position, and getCount follows mFragments. A third page
     * would also need mTitles to grow, or getPageTitle would throw.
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

    @Override
    public void onTabSelect(int position) {
        // Shows the tab index as a toast; for example, tab 1 gives onTabSelect&position--->1.
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
  }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
  }



}
