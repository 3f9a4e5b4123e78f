/*
 * Shows a two-tab search screen: a ViewPager holding a comprehensive-search fragment and a
 * power-parameter fragment, with a SlidingTabLayout as its tab strip. The optional integer extra
 * "type" decides both the argument passed to the first fragment and which tab opens first. The
 * view fields are filled by the ButterKnife binding, so onCreate must call ButterKnife.bind before
 * it touches vp or tlSeltctType. Moving to another page hides the soft keyboard through hideInput.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.fragment.SelectComprehensiveFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.SelectPowerFragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity implements OnTabSelectListener {
    @Override
    public void onTabSelect(int position) {
    }

    TextView tvExit;
    SlidingTabLayout tlSeltctType;
    ViewPager vp;
    private Context mContext = this;
    /**
     * Pages in display order. getCount and getItem read this list, so it must be filled before the
     * adapter is set on vp.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles indexed by page position. It needs one entry for each fragment in mFragments, or
     * getPageTitle goes out of bounds.
     */
    private final String[] mTitles = {"综合搜索", "电源参数选项"};
    private MyPagerAdapter mAdapter;
    /**
     * Page opened first; it stays 0 when the intent has no "type" extra.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
        ImmersionBar.with(this).
                fitsSystemWindows(true).
                statusBarDarkFont(true).
                statusBarColor(R.color.bg_avtivity).
                init();
        // With type 0 the first fragment gets 10; any other type, or no extra at all, gives 11.
        // For type 1, position becomes 1 and the pager opens on the second tab.
        if (getIntent().hasExtra("type")) {
            position = getIntent().getIntExtra("type", 0);
            if (position == 0) {
                mFragments.add(new SelectComprehensiveFragment(10));
            } else {
                mFragments.add(new SelectComprehensiveFragment(11));

            }
        }else {
            mFragments.add(new SelectComprehensiveFragment(11));
        }

        mFragments.add(new SelectPowerFragment());
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        tlSeltctType.setViewPager(vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Hides any open soft keyboard whenever the user moves to another page.
                hideInput();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setCurrentItem(position);


    }

    @Override
    public void onTabReselect(int position) {
    }

    public void initData() {
    }

    public void onClick() {
        finish();
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }
    }
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the window has no decor view yet, there is no window token to hide the keyboard from,
        // so nothing is done.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
