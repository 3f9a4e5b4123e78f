/*
 * Hosts bottom-tab navigation in which each of five tabs shows one fragment inside
 * content_fragment, and only one is visible at a time. Every switch goes through showFragment,
 * whether it comes from a tab click, changeFragment or a "position" extra on the intent.
 * showFragment opens a transaction and lets hideFragments hide every known fragment and reset all
 * tab styles. It then adds or shows the chosen fragment, highlights its tab and commits. Fragments
 * are created lazily and kept in fields, so a hidden tab keeps its state, and the back key exits
 * only on a second press within two seconds.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.businessUi.fragment.HomePageFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.InformationFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.LiveFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.MallFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.MySelfFragment;
import com.Cysavik.carefullySelected.businessUi.fragment.ProgramFragment;

public class MainActivity extends AppCompatActivity {


    /**
     * These view fields have no initialiser because ButterKnife.bind in onCreate fills them from
     * the layout; they are null before that call.
     */
    FrameLayout contentFragment;
    ImageView imgHome;
    TextView tvHome;
    LinearLayout linHome;
    ImageView imgMall;
    TextView tvMall;
    LinearLayout linMall;
    ImageView imgLive;
    TextView tvLive;
    LinearLayout linLive;
    ImageView imgInformation;
    TextView tvInformation;
    LinearLayout linInformation;
    ImageView imgMyself;
    TextView tvMyself;
    LinearLayout linMyself;


    private HomePageFragment mHomePageFragment;
    private MallFragment mMallFragment;
    private LiveFragment mLiveFragment;
    private InformationFragment mInformationFragment;
    private MySelfFragment mMySelfFragment;
    private ProgramFragment mProgramFragment;
    /**
     * Holds the transaction of the latest showFragment call; each switch starts a new one, because
     * a committed transaction cannot be reused.
     */
    private FragmentTransaction mFt;

    /**
     * Time in milliseconds of the last back press that showed the exit hint; starting at 0 means
     * the first press always shows the hint.
     */
    private long mExitTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //使用当前布局
        setContentView(R.layout.activity_main);
        //绑定布局控件
        ButterKnife.bind(this);

        MyApp.addActivity(this);

        // After recreation the fragment manager has restored the tab fragments, so they are
        // picked up again instead of adding new instances over them.
        if (savedInstanceState != null) {
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomePageFragment) {
                    mHomePageFragment = (HomePageFragment) f;
                } else if (f instanceof MallFragment) {
                    mMallFragment = (MallFragment) f;
                } else if (f instanceof LiveFragment) {
                    mLiveFragment = (LiveFragment) f;
                } else if (f instanceof ProgramFragment) {
                    mProgramFragment = (ProgramFragment) f;
                } else if (f instanceof MySelfFragment) {
                    mMySelfFragment = (MySelfFragment) f;
                }
            }
        }

        // The home tab is always shown first, and onResume may switch away right after if the
        // intent carries a position.
        showFragment(1);
    }

    //页面跳转的监听
    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume while the activity's intent carries the extra, so coming back
        // to this screen re-applies that tab; 3 is the fallback given to getIntExtra and picks the
        // mall tab.
        if (getIntent().hasExtra("position")) {
            showFragment(getIntent().getIntExtra("position", 3));
        }
    }

    /**
     * Index mapping: 1 home, 2 live, 3 mall, 4 ProgramFragment styled as the information tab, 5
     * myself. Any other value matches no case, so the commit leaves every fragment hidden and no
     * tab highlighted.
     */
    private void showFragment(int index) {
        //碎片事务的发起者
        FragmentManager fragmentManager = getSupportFragmentManager();
        //碎片事务的控制者
        mFt = fragmentManager.beginTransaction();
        //把所有显示的碎片全部隐藏
        hideFragments(mFt);
        switch (index) {
            case 1:
                // A fragment not yet created is built and added. An existing one that is no longer
                // attached (isAdded false) is added again, and only an attached one is just shown.
                // Each tab repeats this same three-way check.
                if (mHomePageFragment == null) {
                    mHomePageFragment = new HomePageFragment();
                    mFt.add(R.id.content_fragment, mHomePageFragment);
                } else {
                    //然后判断当前的碎片是否存在，是否已经添加过
                    if (!mHomePageFragment.isAdded()) {
                        mFt.add(R.id.content_fragment, mHomePageFragment);
                    } else {
                        mFt.show(mHomePageFragment);
                    }
                }
                // The highlight comes after hideFragments has reset every tab, so exactly one tab
                // ends up selected for indices 1 to 5.
                imgHome.setSelected(true);
                tvHome.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 2:
                if (mLiveFragment == null) {
                    mLiveFragment = new LiveFragment();
                    mFt.add(R.id.content_fragment, mLiveFragment);
                } else {
                    //然后判断当前的碎片是否存在，是否已经添加过
                    if (!mLiveFragment.isAdded()) {
                        mFt.add(R.id.content_fragment, mLiveFragment);
                    } else {
                        mFt.show(mLiveFragment);
                    }
                }
                imgLive.setSelected(true);
                tvLive.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 3:
                if (mMallFragment == null) {
                    mMallFragment = new MallFragment();
                    mFt.add(R.id.content_fragment, mMallFragment);
                } else {
                    //然后判断当前的碎片是否存在，是否已经添加过
                    if (!mMallFragment.isAdded()) {
                        mFt.add(R.id.content_fragment, mMallFragment);
                    } else {
                        mFt.show(mMallFragment);
                    }
                }

                imgMall.setSelected(true);
                tvMall.setTextColor(getResources().getColor(R.color.main_color));
                break;

            case 4:
                if (mProgramFragment == null) {
                    mProgramFragment = new ProgramFragment();
                    mFt.add(R.id.content_fragment, mProgramFragment);
                } else {
                    //然后判断当前的碎片是否存在，是否已经添加过
                    if (!mProgramFragment.isAdded()) {
                        mFt.add(R.id.content_fragment, mProgramFragment);
                    } else {
                        mFt.show(mProgramFragment);
                    }
                }

                imgInformation.setSelected(true);
                tvInformation.setTextColor(getResources().getColor(R.color.main_color));
                break;
            case 5:
                if (mMySelfFragment == null) {
                    mMySelfFragment = new MySelfFragment();
                    mFt.add(R.id.content_fragment, mMySelfFragment);
                } else {
                    //然后判断当前的碎片是否存在，是否已经添加过
                    if (!mMySelfFragment.isAdded()) {
                        mFt.add(R.id.content_fragment, mMySelfFragment);
                    } else {
                        mFt.show(mMySelfFragment);
                    }
                }

                imgMyself.setSelected(true);
                tvMyself.setTextColor(getResources().getColor(R.color.main_color));
                break;
        }
        //提交事务
        mFt.commit();
    }

    //碎片的隐藏
    private void hideFragments(FragmentTransaction ft) {
        // The null checks skip tabs never opened, and hidden fragments stay attached with their
        // views and state. All five tab icons and label colours are then reset, so showFragment
        // only has to mark the tab it shows.
        if (mHomePageFragment != null) {
            ft.hide(mHomePageFragment);
        }
        if (mMallFragment != null) {
            ft.hide(mMallFragment);
        }
        if (mLiveFragment != null) {
            ft.hide(mLiveFragment);
        }
        if (mProgramFragment != null) {
            ft.hide(mProgramFragment);
        }
        if (mMySelfFragment != null) {
            ft.hide(mMySelfFragment);
        }
        //文本的颜色回复
        imgHome.setSelected(false);
        imgMall.setSelected(false);
        imgLive.setSelected(false);
        imgInformation.setSelected(false);
        imgMyself.setSelected(false);

        tvHome.setTextColor(getResources().getColor(R.color.text_bg_tab));
        tvMall.setTextColor(getResources().getColor(R.color.text_bg_tab));
        tvLive.setTextColor(getResources().getColor(R.color.text_bg_tab));
        tvInformation.setTextColor(getResources().getColor(R.color.text_bg_tab));
        tvMyself.setTextColor(getResources().getColor(R.color.text_bg_tab));

    }

    //退出回桌面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Returning true in both branches consumes the back key, so the default handling never
        // finishes this activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            // Example: a hint at t = 10,000 ms sets mExitTime to 10,000. A press at 11,500 gives
            // 1,500, which is not above 2,000, so the app exits; a press at 12,500 instead shows
            // the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                // Starts the launcher's home screen and then kills this app's own process, so all
                // of its activities end at once rather than being finished one by one.
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(home);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 对外提供切换fragment的方法
     *
     * @param id 切换界面的 id
     */
    public void changeFragment(int id) {
        // Uses the same index scheme as showFragment, so callers outside this class can switch
        // tabs just as a tab click does.
        showFragment(id);
    }

    public void onClick(View v) {
        // Called by the click listeners that MainActivity_ViewBinding puts on the five tab
        // containers; any other id falls to default and does nothing.
        switch (v.getId()) {
            case R.id.lin_home:
                showFragment(1);
                break;
            case R.id.lin_information:
                showFragment(4);
                break;
            case R.id.lin_live:
                showFragment(2);
                break;
            case R.id.lin_mall:
                showFragment(3);
                break;
            case R.id.lin_myself:
                showFragment(5);
                break;
            default:
                break;
        }
    }
}
