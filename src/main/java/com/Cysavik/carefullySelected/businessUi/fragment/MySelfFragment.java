/*
 * Shows the account page: a user header, order-count badges, a set of account links, and a list of
 * hot goods below them. onCreateView binds the views, wires a scroll listener that swaps a
 * transparent status area for a solid title bar, and starts the hot-goods request once. Each time
 * the page resumes or becomes the visible page, the stored "token" preference decides the header.
 * If it is empty, a login prompt shows and the badges hide; otherwise initData refreshes the
 * cached UserBean and the header, and getOrderNum refreshes the badges. Taps go through onClick,
 * which sends logged-out users to LoginActivity for most entries.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.HotGoodsListBean;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.activity.AboutMeActivity;
import com.Cysavik.carefullySelected.businessUi.activity.GoodsDetailActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAddressActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAfterSaleActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyBillInformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyCollectActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyEvaluationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyMessageActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyOrderActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyseflInfoActivity;
import com.Cysavik.carefullySelected.businessUi.activity.SetActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.HotGoodsListAdapter;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.UpdatePasswordActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.Cysavik.carefullySelected.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.ImmersionFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.HashMap;

/**
 * Extends ImmersionFragment so that initImmersionBar sets up the status bar for this page; the
 * scroll listener later re-inits it with dark or light font.
 */
public class MySelfFragment extends ImmersionFragment {

    /**
     * The fields below are filled by ButterKnife.bind in onCreateView and stay null until then, so
     * code that touches them must run after the view exists.
     */
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_info)
    TextView tvUserInfo;
    @BindView(R.id.tv_exit)
    TextView tvExit;
    @BindView(R.id.img_heard)
    CircleImageView imgHeard;
    @BindView(R.id.lin_user_info)
    LinearLayout linUserInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Declared as a TextView but used as a coloured strip: the scroll listener sizes it to the
     * status bar height and shows or hides it, and getHotGoodsList gives it focus.
     */
    @BindView(R.id.view_bar)
    TextView viewBar;
    @BindView(R.id.nsv)
    NestedScrollView nsv;
    @BindView(R.id.list_hot_good)
    MyListView listHotGood;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.tv_tab1)
    TextView tvTab1;
    @BindView(R.id.tv_tab2)
    TextView tvTab2;
    @BindView(R.id.tv_tab3)
    TextView tvTab3;
    @BindView(R.id.tv_tab4)
    TextView tvTab4;
    @BindView(R.id.lin_my_bill)
    LinearLayout linMyBill;
    @BindView(R.id.lin_my_address)
    LinearLayout linMyAddress;
    @BindView(R.id.lin_my_password)
    LinearLayout linMyPassword;
    @BindView(R.id.lin_about_me)
    LinearLayout linAboutMe;
    @BindView(R.id.lin_my_collection)
    LinearLayout linMyCollection;
    @BindView(R.id.lin_my_evaluation)
    LinearLayout linMyEvaluation;
    @BindView(R.id.lin_set)
    LinearLayout linSet;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    /**
     * Only its visibility is driven, by allCount in getOrderNum; this class never sets its text.
     */
    @BindView(R.id.tv_shopping_cart_num)
    TextView tvShoppingCartNum;
    @BindView(R.id.rel_message)
    RelativeLayout relMessage;
    @BindView(R.id.lin_user)
    LinearLayout linUser;

    /**
     * Reused for every navigation; each handler overwrites it before startActivity, so it carries
     * nothing from one tap to the next.
     */
    private Intent mIntent;

    private HotGoodsListAdapter mHotGoodsListAdapter;
    /**
     * Set only by a successful getHotGoodsList response and read by the item click listener to
     * look up the tapped goods id, so it stays null until the first load succeeds.
     */
    private HotGoodsListBean mHotGoodsListBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_myself, container, false);
        ButterKnife.bind(this, view);
        // The adapter receives its goods later, from getHotGoodsList through SetData.
        mHotGoodsListAdapter = new HotGoodsListAdapter(getActivity());
        listHotGood.setAdapter(mHotGoodsListAdapter);
        // Pull-to-refresh is turned off; the goods list loads once per view creation, not on pull.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableRefresh(false);
        nsv.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The height is read on every scroll event and applied to viewBar, so the strip
                // matches the status bar before it is shown.
                int statusBarHeight = ImmersionBar.getStatusBarHeight(getActivity());
                RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                viewBar.setLayoutParams(rl);
                // Two thresholds keep the bar from flickering. With a 60 px status bar, the title
                // appears once scrollY passes 80 and hides only when scrollY drops below 60;
                // between 60 and 80 the current state is kept.
                if (scrollY > statusBarHeight + 20) {
                    // The visibility check makes the ImmersionBar re-init run once per transition
                    // instead of on every scroll event.
                    if (viewBar.getVisibility() == View.GONE) {
                        ImmersionBar.with(MySelfFragment.this).statusBarDarkFont(true, 0.2f).init();
                        viewBar.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams rll = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
                        // Pushes the title below the status bar so its text is not drawn under the
                        // system icons.
                        rll.topMargin = statusBarHeight;
                        tvTitle.setLayoutParams(rll);
                        tvTitle.setVisibility(View.VISIBLE);
                    }

                } else if (scrollY < statusBarHeight) {
                    if (viewBar.getVisibility() == View.VISIBLE) {
                        // Light status bar icons return while the page top is shown; viewBar and
                        // the title hide together.
                        ImmersionBar.with(MySelfFragment.this).statusBarDarkFont(false, 0.2f).init();
                        viewBar.setVisibility(View.GONE);
                        tvTitle.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Runs once per view creation, unlike the user data, which onResume refreshes each time.
        getHotGoodsList();
        listHotGood.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the same list that getHotGoodsList passed to the adapter,
                // so the id sent as the string extra "id" belongs to the tapped row.
                mIntent = new Intent(getActivity(), GoodsDetailActivity.class);
                mIntent.putExtra("id", mHotGoodsListBean.getData().get(position).getId() + "");
                startActivity(mIntent);
            }
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // An empty stored token means logged out. The header block and all five badges hide, and
        // the name shows the login prompt 点击登录, which a tap on tv_user_name acts on.
        if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
            linUserInfo.setVisibility(View.GONE);
            tv1.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv3.setVisibility(View.GONE);
            tv4.setVisibility(View.GONE);
            tvShoppingCartNum.setVisibility(View.GONE);
            tvUserName.setText("点击登录");
        } else {
            // Logged in: two separate requests refresh the profile and the order counts. Their
            // callbacks update different views, so they may finish in either order.
            linUserInfo.setVisibility(View.VISIBLE);
            initData();
            getOrderNum();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                linUserInfo.setVisibility(View.GONE);
                tv1.setVisibility(View.GONE);
                tv2.setVisibility(View.GONE);
                tv3.setVisibility(View.GONE);
                tv4.setVisibility(View.GONE);
                tvShoppingCartNum.setVisibility(View.GONE);
                tvUserName.setText("点击登录");
            } else {
                linUserInfo.setVisibility(View.VISIBLE);
                initData();
                getOrderNum();
            }
            Log.i("textscsc", "test   test  fragment滑动距离:");
        }
    }

    /**
     * Fetches the member profile by the cached memberId, stores the server copy under "userBean",
     * and redraws the avatar and the masked phone; it returns at once when no token is stored.
     */
    public void initData() {
        if (SharePreferenceUtils.getString(getActivity(), "token", "").isEmpty()) {
            return;
        }
        // Reads the UserBean stored under "userBean" for the memberId that the request is keyed
        // on.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/Member/memberInfoByMemberId", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    UserBean userBean = new Gson().fromJson(result.data, UserBean.class);
                    // The getActivity() check skips the update when the response arrives after the
                    // fragment has left its activity, since both the preference write and Glide
                    // need that context.
                    if (userBean != null && getActivity() != null) {
                        SharePreferenceUtils.putObject(getActivity(), "userBean", userBean);
                        // The avatar loads only when the field is present and non-empty; otherwise
                        // imgHeard keeps whatever image it already shows.
                        if (userBean.getAvatar() != null) {
                            if (!userBean.getAvatar().equals("")) {
                                Glide.with(getActivity()).load(userBean.getAvatar()).into(imgHeard);
                            }
                        }
                        // Masks the middle of the phone number. For an 11-digit number, indexes 0
                        // to 2 are kept, four asterisks stand in for indexes 3 to 6, and index 7
                        // onward keeps the last four.
                        String headString = userBean.getMobile().substring(0, 3);
                        String tailString = userBean.getMobile().substring(7);
                        tvUserName.setText(headString + "****" + tailString);
                    }
                } else {
                    // A status other than 1 shows the server's msg as a toast; network failures
                    // show the fixed text 网络异常 instead.
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void getHotGoodsList() {
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map; the request carries no user data, so it also runs when
        // logged out.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/item/list_v2",
                map, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean result) {
                        if (result.status == 1) {
                            Gson gson = new Gson();
                            // Stored in the field rather than a local variable because the item
                            // click listener reads it to resolve ids.
                            mHotGoodsListBean = gson.fromJson(result.data, HotGoodsListBean.class);
                            mHotGoodsListAdapter.SetData(mHotGoodsListBean.getData());
                            // After the list fills, focus is moved onto viewBar by making it
                            // focusable and requesting focus.
                            viewBar.setFocusable(true);
                            viewBar.setFocusableInTouchMode(true);
                            viewBar.requestFocus();
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }

    private void getOrderNum() {
        // Needs both a cached UserBean and a non-empty token; otherwise no request is made and the
        // badges keep their current state.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        if (userBean != null) {
            if (!SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                HashMap<String, String> map = new HashMap<>();
                map.put("memberId", userBean.getMemberId() + "");
                map.put("cardno", userBean.getCardno() + "");
                HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/order_num", map, new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean result) {
                        if (result.status == 1) {
                            PublicBean bean = new Gson().fromJson(result.data, PublicBean.class);
                            // Each type count drives one badge: a count above zero shows the badge
                            // with the number, and zero or less hides it. For example, type1 = 3
                            // shows "3" on tv1, while type2 = 0 hides tv2.
                            if (bean.getType1() > 0) {
                                tv1.setVisibility(View.VISIBLE);
                                tv1.setText(bean.getType1() + "");
                            } else {
                                tv1.setVisibility(View.GONE);
                            }
                            if (bean.getType2() > 0) {
                                tv2.setVisibility(View.VISIBLE);
                                tv2.setText(bean.getType2() + "");
                            } else {
                                tv2.setVisibility(View.GONE);
                            }
                            if (bean.getType3() > 0) {
                                tv3.setVisibility(View.VISIBLE);
                                tv3.setText(bean.getType3() + "");
                            } else {
                                tv3.setVisibility(View.GONE);
                            }
                            if (bean.getType4() > 0) {
                                tv4.setVisibility(View.VISIBLE);
                                tv4.setText(bean.getType4() + "");
                            } else {
                                tv4.setVisibility(View.GONE);
                            }
                            // allCount only toggles tvShoppingCartNum; no number is written to it.
                            if (bean.getAllCount() > 0) {
                                tvShoppingCartNum.setVisibility(View.VISIBLE);
                            } else {
                                tvShoppingCartNum.setVisibility(View.GONE);
                            }
                        } else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
            }
        }
    }


    @Override
    public void initImmersionBar() {
        // Base status bar setup for this page with keyboard handling off; afterwards the scroll
        // listener changes only the font darkness.
        ImmersionBar.with(this).keyboardEnable(false).init();
    }

    /**
     * One handler for fifteen views, dispatched by id; most entries first check the stored token
     * and open LoginActivity when it is empty.
     */
    @OnClick({R.id.tv_user_name, R.id.tv_user_info, R.id.tv_tab1, R.id.tv_tab2, R.id.tv_tab3, R.id.tv_tab4, R.id.lin_my_bill, R.id.lin_my_address, R.id.lin_my_password, R.id.lin_about_me, R.id.lin_my_collection, R.id.lin_my_evaluation, R.id.lin_set, R.id.rel_message, R.id.tv_exit})
    public void onClick(View view) {
        switch (view.getId()) {
            // The order tabs map to MyOrderActivity "type" extras: tab1 sends 1, tab2 sends 2 and
            // tab4 sends 0, while tab3 opens MyAfterSaleActivity instead.
            case R.id.tv_tab1:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyOrderActivity.class);
                    mIntent.putExtra("type", 1);
                    startActivity(mIntent);
                }
                break;
            case R.id.tv_tab2:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyOrderActivity.class);
                    mIntent.putExtra("type", 2);
                    startActivity(mIntent);
                }
                break;
            case R.id.tv_tab3:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyAfterSaleActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.tv_tab4:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyOrderActivity.class);
                    mIntent.putExtra("type", 0);
                    startActivity(mIntent);
                }
                break;
            case R.id.lin_my_bill:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyBillInformationActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.lin_my_address:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyAddressActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.lin_my_password:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), UpdatePasswordActivity.class);
                    startActivity(mIntent);
                }
                break;
            // About and settings open without a login check, as does tv_user_info below.
            case R.id.lin_about_me:
                mIntent = new Intent(getActivity(), AboutMeActivity.class);
                startActivity(mIntent);
                break;
            case R.id.lin_my_collection:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyCollectActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.lin_my_evaluation:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyEvaluationActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.lin_set:
                mIntent = new Intent(getActivity(), SetActivity.class);
                startActivity(mIntent);
                break;
            case R.id.rel_message:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                } else {
                    mIntent = new Intent(getActivity(), MyMessageActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.tv_user_info:
                mIntent = new Intent(getActivity(), MyseflInfoActivity.class);
                startActivity(mIntent);
                break;
            // The name opens login only when logged out; when logged in, it shows the masked phone
            // and a tap does nothing.
            case R.id.tv_user_name:
                if (SharePreferenceUtils.getString(getActivity(), "token").isEmpty()) {
                    mIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(mIntent);
                }
                break;
            case R.id.tv_exit:
                // Logging out blanks only the token, which every check in this class treats as
                // logged out; the cached UserBean stays. LoginActivity receives type = true.
                SharePreferenceUtils.putString(getActivity(), "token", "");
                mIntent = new Intent(getActivity(), LoginActivity.class);
                mIntent.putExtra("type", true);
                startActivity(mIntent);
                break;
        }
    }
}
