/*
 * Reads the guide pictures from the launching intent and shows one image per page in a ViewPager.
 * It leaves for MainActivity through goMain, either from the start button or from a forward drag
 * on the last page. mLastState carries the previous scroll state between callbacks, so that drag
 * can be told apart from a normal page change.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.GuideListBean;
import com.Cysavik.carefullySelected.businessUi.activity.MainActivity;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import java.util.List;

/**
 * First-run guide: pages through the advertising_pic images of the "bean" extra (a
 * GuideListBean). The button on the last page, or a swipe past the last page, opens MainActivity.
 */
public class GuideActivity extends BaseActivity {

    private ViewPager vpGuide;
    private TextView tvStart;
    private List<GuideListBean.AdvertisingPicBean> mList;
    /**
     * Starts idle, so the first callback never counts as the end of a drag.
     */
    private int mLastState = ViewPager.SCROLL_STATE_IDLE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                .init();
        vpGuide = findViewById(R.id.vp_guide);
        tvStart = findViewById(R.id.tv_start);
        // Precondition: the launching intent carries a GuideListBean under "bean".
        mList = ((GuideListBean) getIntent().getSerializableExtra("bean")).getAdvertising_pic();

        vpGuide.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the ImageView itself as the page key, so an identity
                // comparison matches a page to its view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(GuideActivity.this);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Glide loads each picture asynchronously into the view of the page being created.
                Glide.with(GuideActivity.this).load(mList.get(position).getLitpic()).into(imageView);
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        vpGuide.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The start button shows only on the last page: with 3 pages, selecting position 2
                // shows it and going back to 1 hides it.
                tvStart.setVisibility(position == mList.size() - 1 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // A drag on the last page that goes straight back to idle moved nothing: the user
                // swiped forward past the last page.
                if (mLastState == ViewPager.SCROLL_STATE_DRAGGING && state == ViewPager.SCROLL_STATE_IDLE
                        && vpGuide.getCurrentItem() == mList.size() - 1) {
                    goMain();
                }
                // Recorded after the check, so the next callback compares against this state.
                mLastState = state;
            }
        });
        // onPageSelected does not fire for the initial page, so a one-page guide needs the button
        // shown here.
        tvStart.setVisibility(mList.size() == 1 ? View.VISIBLE : View.GONE);
        tvStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMain();
            }
        });
    }

    private void goMain() {
        // The button and the drag can both fire; this check keeps MainActivity from being started
        // twice.
        if (isFinishing()) {
            return;
        }
        startActivity(new Intent(GuideActivity.this, MainActivity.class));
        finish();
    }
}
