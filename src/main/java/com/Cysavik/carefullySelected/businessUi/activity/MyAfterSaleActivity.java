/*
 * Shows the after-sales screen as two tab pages in a ViewPager, with the tabs drawn by a
 * SlidingTabLayout. onCreate binds the views and fills mTitles and mFragments in matching order.
 * It then gives the pager an adapter that reads both lists by position. The back bar's click,
 * wired by the binding class, closes the activity.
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
import com.Cysavik.carefullySelected.businessUi.fragment.AfterSale1Fragment;
import com.Cysavik.carefullySelected.businessUi.fragment.AfterSale2Fragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class MyAfterSaleActivity extends BaseActivity implements OnTabSelectListener {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    SlidingTabLayout tlSeltctType;
    ViewPager vp;
    private Context mContext = this;
    /**
     * Page order follows insertion order in onCreate, and index i must line up with mTitles[i].
     * Otherwise a tab's label will not match its page.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Holds exactly two entries, and getPageTitle indexes it directly. A third fragment added
     * without enlarging this array would throw ArrayIndexOutOfBoundsException when the tab strip
     * asks for its title.
     */
    private String[] mTitles = new String[2];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_after_sale);
        // Must come after setContentView, because binding looks up views in the layout that was
        // just set. tvTitle, vp and tlSeltctType stay null until this call.
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.bg_avtivity).init();
        tvTitle.setText("退款/售后");
        mTitles[0] = "售后申请";
        mTitles[1] = "处理中";
        mFragments.add(AfterSale1Fragment.getInstance("1"));
        mFragments.add(AfterSale2Fragment.getInstance("2"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // setViewPager builds the tabs from the pager's adapter count and page titles, so vp must
        // get its adapter first.
        tlSeltctType.setViewPager(vp);
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // mFragments is filled before the adapter is created, so this returns 2 by the time
            // the pager first asks.
            return mFragments.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in onCreate instead of making a new one.
            // FragmentPagerAdapter calls this only when its FragmentManager holds no fragment for
            // that position yet.
            return mFragments.get(position);
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ly_top_back:
                finish();
                break;


        }
    }

    @Override
    public void onTabSelect(int position) {
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();


    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();

    }
}
