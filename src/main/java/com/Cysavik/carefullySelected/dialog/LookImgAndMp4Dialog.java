/*
 * Shows a media pager with an optional video page first and then one image page per URL, plus a
 * "current/total" counter and a close button. The constructors only store inputs. onCreateView
 * looks up the views, and initView builds fragmentList, attaches an adapter that serves that list
 * and registers a page listener. The listener rewrites the counter and calls setBack or setResume
 * on the video fragment as the user leaves or returns to it. fragmentList is shared by the adapter
 * and the listener, so both see the same pages.
 */
package com.Cysavik.carefullySelected.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.fragment.ImageFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.VideoFragment;

import java.util.ArrayList;
import java.util.List;

public class LookImgAndMp4Dialog extends DialogFragment implements View.OnClickListener {
    private Context context;
    private ImageView tv_cancle;
    private ViewPager viewpager;
    private TextView tv_num;
    /**
     * Set only when a video URL is given; it stays null for image-only dialogs, and the page
     * listener checks for null before calling it.
     */
    VideoFragment viderFragment;
    //装fragment的容器
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Index into the combined page list, not into mListUrl: with a video present, page 0 is the
     * video and image i sits at page i + 1.
     */
    private int selectPosition = 0;
    private int ipPosition = 0;
    private int num = 0;
    private int type = 0;
    private String videoUrl = "";
    private List<String> mListUrl = new ArrayList<>();
    private String path = "";

    public LookImgAndMp4Dialog(Context context, String videoUrl, String path, List<String> mListUrl, int selectPosition) {
        this.context = context;
        this.mListUrl = mListUrl;
        // Null becomes empty so every later isEmpty check can decide whether a video page exists
        // without a null test.
        this.videoUrl = videoUrl == null ? "" : videoUrl;
        this.path = path;
        this.selectPosition = selectPosition;
    }

    /**
     * Image-only form: videoUrl keeps its empty default, so no video page is built and the counter
     * total equals the URL count.
     */
    public LookImgAndMp4Dialog(Context context, List<String> mListUrl, int selectPosition,int type) {
        this.context = context;
        this.mListUrl = mListUrl;
        this.type = type;
        this.selectPosition = selectPosition;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.MyDialog1);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(context, R.layout.dialog_look_img_and_mp4, null);
        // The views are found before initView runs because its listener and adapter setup use
        // viewpager and tv_num.
        tv_cancle = view.findViewById(R.id.tv_cancle);
        viewpager = view.findViewById(R.id.viewpager);
        tv_num = view.findViewById(R.id.tv_num);
        tv_cancle.setOnClickListener(this);
        initView(view);
        if (videoUrl.isEmpty()) {
            tv_num.setText(selectPosition+1 + "/" + mListUrl.size());
        } else {
            // Adds one for the video page so the total matches fragmentList.size(); for example, a
            // video plus 3 images with selectPosition 0 shows 1/4, the same text onPageSelected
            // later writes.
            tv_num.setText(selectPosition+1 + "/" + (mListUrl.size() + 1));
        }
        return view;
    }

    public void initView(View view) {
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tv_num.setText(position+1 + "/" + fragmentList.size());
                // With a video present, page 1 is the first image: moving there calls setBack, and
                // coming back to page 0 calls setResume.
                if (!videoUrl.isEmpty() && viderFragment != null && position == 1) {
                    viderFragment.setBack();
                }
                if (!videoUrl.isEmpty() && viderFragment != null && position == 0) {
                    viderFragment.setResume();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The video fragment is added before the images, so when it exists it is always page 0;
        // selectPosition is passed to it as a string.
        if (!videoUrl.isEmpty()) {
            viderFragment = new VideoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", videoUrl);
            bundle.putString("path", path);
            bundle.putString("selectPosition", selectPosition + "");
            viderFragment.setArguments(bundle);
            fragmentList.add(viderFragment);
        }
        for (int i = 0; i < mListUrl.size(); i++) {
            ImageFragment fragment = new ImageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("url", mListUrl.get(i));
            fragment.setArguments(bundle);
            fragmentList.add(fragment);
        }
        ipAdapter adapter = new ipAdapter(getChildFragmentManager());
        // A limit equal to the page count keeps every page's fragment alive, so the video fragment
        // is not destroyed when swiped away and can be resumed.
        viewpager.setOffscreenPageLimit(fragmentList.size());
        viewpager.setAdapter(adapter);
        // The listener is registered first, so moving to a non-zero start page here also fires
        // onPageSelected.
        viewpager.setCurrentItem(selectPosition);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns the prebuilt instances from fragmentList instead of creating new ones, so getItem
     * and getCount read the same list built in initView.
     */
    public class ipAdapter extends FragmentPagerAdapter {

        public ipAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }
    }
}
