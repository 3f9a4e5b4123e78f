/*
 * Shows the user's orders in three tabs (全部, 待支付, 待收货), each a SimpleOrderFragment in a ViewPager
 * driven by a SlidingTabLayout. onCreate builds the fragments in title order, attaches the
 * adapter, links the tab layout, then opens the tab named by the launching intent. The back row
 * and the system back key share one exit path: when the intent carries a form extra, MainActivity
 * is started before this screen finishes.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.fragment.SimpleOrderFragment;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;

public class MyOrderActivity extends BaseActivity implements OnTabSelectListener {


    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    SlidingTabLayout tlSeltctType;
    ViewPager vp;
    private MyPagerAdapter mAdapter;
    private Context mContext=this;
    private ArrayList<Fragment> mFragments=new ArrayList<>();
    /**
     * Index i names the fragment at index i of mFragments; the two must stay the same length, or
     * getPageTitle would go out of bounds.
     */
    private final String[] mTitles = {"全部", "待支付", "待收货"};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity).init();

        // Arguments 1, 2 and 3 go to tabs 0, 1 and 2 in that order.
        mFragments.add(SimpleOrderFragment.getInstance("1"));
        mFragments.add(SimpleOrderFragment.getInstance("2"));
        mFragments.add(SimpleOrderFragment.getInstance("3"));
        mAdapter = new MyPagerAdapter(getSupportFragmentManager());
        vp.setAdapter(mAdapter);
        // The tab layout reads the pager's adapter, so this must follow setAdapter.
        tlSeltctType.setViewPager(vp);
        tvTitle.setText("我的订单");
        // The type extra picks the starting tab and defaults to 0 (全部); for example, type 2 opens
        // 待收货. Values outside 0 to 2 are not checked here.
        int type=getIntent().getIntExtra("type",0);
        tlSeltctType.setCurrentTab(type);

    }


    @Override
    public void onTabSelect(int position) {
        Toast.makeText(mContext, "onTabSelect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onTabReselect(int position) {
        Toast.makeText(mContext, "onTabReselect&position--->" + position, Toast.LENGTH_SHORT).show();
    }

    /**
     * Called by the binding for the back row. Only the presence of the form extra matters, not its
     * value; when it is there, MainActivity opens before finish.
     */
    public void onClick() {
        if (getIntent().hasExtra("form")){
            Intent intent=new Intent(MyOrderActivity.this,MainActivity.class);
            startActivity(intent);
        }
        finish();
    }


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

    /**
     * Catches the back key, runs the same exit as onClick and returns true so the default back
     * handling is skipped. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if(keyCode == KeyEvent.KEYCODE_BACK ){
            if (getIntent().hasExtra("form")){
                Intent intent=new Intent(MyOrderActivity.this,MainActivity.class);
                startActivity(intent);
            }
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


}
