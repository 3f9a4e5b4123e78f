/*
 * Shows one product's detail page. It requests the item by the id in the launching intent, parses
 * the answer into a GoodsSDetailBean, and fills the banner media, tiered prices, attributes,
 * description images, reviews and related goods from it. The user can then collect the item, share
 * it, open a chat with the supplier's service account, add it to the cart or buy it. Quantities
 * are chosen in a popup built by initSelectSpecification: every spec dimension but the last
 * appears as tag choices, and these filter rows for the values of the last dimension, each row
 * with minus, plus and an editable count priced by quantity tier. The popup edits a working list,
 * mSelectSku1, and its confirm button commits it to mSelectSku2, which addShoppingCart and the buy
 * path send as JSON. Until the detail answer arrives, onClick ignores every tap except back and
 * the cart icon, because the other branches read the bean.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.GoodsSDetailBean;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.bean.SkuBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.GoodsDetailAboutGoodsListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.GoodsDetailEvaluationListAdapter;
import com.Cysavik.carefullySelected.dialog.LookCompanyInfoDialog;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.Cysavik.carefullySelected.dialog.PopupwindowPostIpShareComment;
import com.Cysavik.carefullySelected.dialog.PopupwindowSelectGoodsSkuUtils;
import com.Cysavik.carefullySelected.dialog.PopupwindowUtils;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.loginUi.LoginActivity;
import com.Cysavik.carefullySelected.loginUi.PDFViewActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.Cysavik.carefullySelected.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.util.ErrorMessageConverter;
import com.tencent.qcloud.tuikit.tuicontact.presenter.FriendProfilePresenter;
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class GoodsDetailActivity extends BaseActivity {

    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call, so
     * nothing may touch them earlier; the click routing for several of them is declared on onClick
     * below.
     */
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_car)
    ImageView imgCar;
    @BindView(R.id.tv_shopping_cart_num)
    TextView tvShoppingCartNum;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lin_price_1)
    LinearLayout linPrice1;
    @BindView(R.id.lin_price_2)
    LinearLayout linPrice2;
    @BindView(R.id.lin_price_3)
    LinearLayout linPrice3;
    @BindView(R.id.tv_about_fangan)
    TextView tvAboutFangan;
    @BindView(R.id.tv_about_information)
    TextView tvAboutInformation;
    @BindView(R.id.tv_about_live)
    TextView tvAboutLive;
    /**
     * The three price columns show the first SKU's quantity tiers: tv_price_1 with tv_price_num_1
     * for the base tier, then the second and third pairs for the higher tiers, all filled by
     * initData.
     */
    @BindView(R.id.tv_price_1)
    TextView tvPrice1;
    @BindView(R.id.tv_price_1_dw)
    TextView tvPrice1Dw;
    @BindView(R.id.tv_price_num_1)
    TextView tvPriceNum1;
    @BindView(R.id.tv_price_2)
    TextView tvPrice2;
    @BindView(R.id.tv_price_num_2)
    TextView tvPriceNum2;
    @BindView(R.id.tv_price_3)
    TextView tvPrice3;
    @BindView(R.id.tv_price_num_3)
    TextView tvPriceNum3;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_rule_book)
    TextView tvRuleBook;
    @BindView(R.id.lin_goods_spe)
    LinearLayout linGoodsSpe;
    @BindView(R.id.linearlayout)
    LinearLayout linearlayout;
    @BindView(R.id.listEvaluation)
    MyListView listEvaluation;
    @BindView(R.id.tv_goods_hot_point)
    TextView tvGoodsHotPoint;
    @BindView(R.id.lin_goods_evaluation)
    LinearLayout linGoodsEvaluation;
    @BindView(R.id.listAboutGoods)
    MyGridView listAboutGoods;
    @BindView(R.id.tv_look_evaluation_all)
    TextView tvLookEvaluationAll;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.lin_collection)
    LinearLayout linCollection;
    @BindView(R.id.lin_attributes)
    LinearLayout linAttributes;
    @BindView(R.id.tv_add_car)
    TextView tvAddCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_comment_good_bili)
    TextView tvCommentGoodBili;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.lin_selling)
    LinearLayout linSelling;
    @BindView(R.id.lin_stop_selling)
    LinearLayout linStopSelling;
    @BindView(R.id.img_goods_js)
    ImageView imgGoodsJs;
    @BindView(R.id.tv_goods_js)
    TextView tvGoodsJs;
    @BindView(R.id.lin_detail_img)
    LinearLayout linDetailImg;
    @BindView(R.id.hs)
    HorizontalScrollView hs;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.lin_about_goods)
    LinearLayout linAboutGoods;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * tvSx1 to tvSx4 show getBn, the brand name, getPlace_add and the first SKU's minimum
     * quantity, the same four values initLookGoodsAttributes puts into its popup.
     */
    @BindView(R.id.tv_sx_1)
    TextView tvSx1;
    @BindView(R.id.tv_sx_2)
    TextView tvSx2;
    @BindView(R.id.tv_sx_3)
    TextView tvSx3;
    @BindView(R.id.tv_sx_4)
    TextView tvSx4;
    @BindView(R.id.img_collect)
    ImageView imgCollect;
    @BindView(R.id.tv_collect)
    TextView tvCollect;
    @BindView(R.id.tv_select_specification)
    TextView tvSelectSpecification;
    @BindView(R.id.tv_ask_order)
    TextView tvAskOrder;
    private GoodsDetailEvaluationListAdapter mGoodsDetailEvaluationListAdapter;
    private GoodsDetailAboutGoodsListAdapter mGoodsDetailAboutGoodsListAdapter;
    /**
     * Shared by every launch in this class; each path assigns a fresh Intent to it right before
     * starting an activity, so no extras carry over between launches.
     */
    private Intent mIntent;
    /**
     * Null until the detail request answers with status 1; onClick, the popups, the banner helpers
     * and the related-goods click all read it.
     */
    private GoodsSDetailBean mGoodsSDetailBean;
    /**
     * Mirrors the server's collection flag after loading and after each successful toggle in
     * collectGoods, and decides which of the two collection endpoints the next toggle calls.
     */
    private boolean isCollect;
    /**
     * Working selection of the open spec popup: entries pairing a sku id with a count, updated by
     * each row's minus, plus and focus handlers; an entry is removed once its count reaches 0.
     */
    private List<SkuBean> mSelectSku1 = new ArrayList<>();
    /**
     * Committed selection, replaced only by the popup's confirm button; add to cart and buy send
     * it as JSON, and open the popup instead while it is empty.
     */
    private List<SkuBean> mSelectSku2 = new ArrayList<>();

    /**
     * Binds views, styles the status bar, disables pull-to-refresh, attaches both list adapters
     * and then starts the single detail request; the adapters stay empty until that request
     * answers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.bg_avtivity).init();
        tvTitle.setText("商品详情");
        // Only the refresh gesture is switched off; the layout keeps its other behaviour, and
        // nothing in this class starts a refresh.
        refreshLayout.setEnableRefresh(false);

        mGoodsDetailEvaluationListAdapter = new GoodsDetailEvaluationListAdapter(this);
        listEvaluation.setAdapter(mGoodsDetailEvaluationListAdapter);

        mGoodsDetailAboutGoodsListAdapter = new GoodsDetailAboutGoodsListAdapter(this);
        listAboutGoods.setAdapter(mGoodsDetailAboutGoodsListAdapter);
        // Tapping a related item opens a new instance of this activity for that item, so pages can
        // stack. The position indexes getIs_hot, the same list given to the adapter, and the click
        // can only happen once that list has been set.
        listAboutGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mIntent = new Intent(GoodsDetailActivity.this, GoodsDetailActivity.class);
                mIntent.putExtra("id", "" + mGoodsSDetailBean.getIs_hot().get(position).getId());
                startActivity(mIntent);
            }
        });
        initData();
    }

    /**
     * Posts the item id taken from the launching intent, plus the member id when a user bean is
     * stored; anonymous requests omit memberId. A status 1 answer fills every page section in one
     * pass, another status shows the server message, and a transport failure shows a generic
     * network toast.
     */
    public void initData() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("id", getIntent().getStringExtra("id"));
        if (userBean != null) {
            map.put("memberId", "" + userBean.getMemberId());
        }
        HttpUtil.getInstance().httpPostRequest("https://www.mall.example/api/v1/item/detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // Glide refuses a load for a destroyed activity, so a late answer is dropped.
                if (isDestroyed()) {
                    return;
                }
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    // Assigned before any view is filled, since setBannerData and the other
                    // helpers called below read the field rather than taking the bean as a
                    // parameter.
                    mGoodsSDetailBean = gson.fromJson(bean.data, GoodsSDetailBean.class);
                    setBannerData();
                    // The cart badge stays hidden unless cartNum is present and parses to a
                    // positive number; for example "3" shows 3, while "0" or an empty value leaves
                    // the badge as the layout has it.
                    if (mGoodsSDetailBean.getCartNum() != null && !mGoodsSDetailBean.getCartNum().isEmpty()) {
                        int sNum = Integer.valueOf(mGoodsSDetailBean.getCartNum());
                        if (sNum > 0) {
                            tvShoppingCartNum.setVisibility(View.VISIBLE);
                            tvShoppingCartNum.setText("" + sNum);
                        }
                    }

                    tvGoodsName.setText(mGoodsSDetailBean.getItem().getTitle());
                    tvGoodsHotPoint.setText(mGoodsSDetailBean.getItem().getSelling());
                    // Only the first SKU drives the headline prices. The label counts the SKUs, so
                    // four SKUs read "4个规格型号可以选". With a null or empty SKU list all three price
                    // columns keep their layout text.
                    if (mGoodsSDetailBean.getSkuList() != null && (mGoodsSDetailBean.getSkuList().size() > 0)) {
                        tvSelectSpecification.setText(mGoodsSDetailBean.getSkuList().size() + "个规格型号可以选");
                        if (!mGoodsSDetailBean.getSkuList().get(0).getPrice().isEmpty() && !mGoodsSDetailBean.getSkuList().get(0).getBuy_num().isEmpty()) {
                            // A base price of 0 shows the negotiable-price text with the unit
                            // label hidden; any other value is shown as the raw string. The
                            // minimum label follows, so buy_num "10" gives "10个起批". Both values
                            // must be non-empty for either to be written.
                            if (Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getPrice()) == 0) {
                                tvPrice1.setText("价格面议");
                                tvPrice1Dw.setVisibility(View.GONE);
                            } else {
                                tvPrice1.setText(mGoodsSDetailBean.getSkuList().get(0).getPrice());
                            }
                            tvPriceNum1.setText(mGoodsSDetailBean.getSkuList().get(0).getBuy_num() + "个起批");
                        }
                        // The second tier shows only when price_two and buy_num_two are both
                        // filled. Its label is a range when a positive third threshold exists, so
                        // thresholds 50 and 100 give "50-100个"; otherwise it is an open bound such
                        // as "≥50个".
                        if (!mGoodsSDetailBean.getSkuList().get(0).getPrice_two().isEmpty() && !mGoodsSDetailBean.getSkuList().get(0).getBuy_num_two().isEmpty()) {
                            tvPrice2.setText(mGoodsSDetailBean.getSkuList().get(0).getPrice_two());
                            if (!mGoodsSDetailBean.getSkuList().get(0).getPrice_three().isEmpty() && !mGoodsSDetailBean.getSkuList().get(0).getBuy_num_three().isEmpty() && (Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getBuy_num_three()) > 0)) {
                                tvPriceNum2.setText(mGoodsSDetailBean.getSkuList().get(0).getBuy_num_two() + "-" + mGoodsSDetailBean.getSkuList().get(0).getBuy_num_three() + "个");
                            } else {
                                tvPriceNum2.setText("≥" + mGoodsSDetailBean.getSkuList().get(0).getBuy_num_two() + "个");
                            }
                            // A zero price or threshold hides the tier just like an empty one.
                            // INVISIBLE rather than GONE keeps the column's space in the layout.
                            if (Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getPrice_two()) == 0 || Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getBuy_num_two()) == 0) {
                                linPrice2.setVisibility(View.INVISIBLE);
                                tvPriceNum2.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            linPrice2.setVisibility(View.INVISIBLE);
                            tvPriceNum2.setVisibility(View.INVISIBLE);
                        }
                        // Third tier: an open bound "≥buy_num_three个", hidden the same way when
                        // either value is empty or parses to zero.
                        if (!mGoodsSDetailBean.getSkuList().get(0).getPrice_three().isEmpty() && !mGoodsSDetailBean.getSkuList().get(0).getBuy_num_three().isEmpty()) {
                            tvPrice3.setText(mGoodsSDetailBean.getSkuList().get(0).getPrice_three());
                            tvPriceNum3.setText("≥" + mGoodsSDetailBean.getSkuList().get(0).getBuy_num_three() + "个");
                            if (Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getPrice_three()) == 0 || Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getBuy_num_three()) == 0) {
                                linPrice3.setVisibility(View.INVISIBLE);
                                tvPriceNum3.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            linPrice3.setVisibility(View.INVISIBLE);
                            tvPriceNum3.setVisibility(View.INVISIBLE);
                        }
                    }
                    tvAddress.setText(mGoodsSDetailBean.getItem().getPlace_add());
                    tvSx1.setText(mGoodsSDetailBean.getItem().getBn());
                    tvSx2.setText(mGoodsSDetailBean.getItem().getBrand_name());
                    tvSx3.setText(mGoodsSDetailBean.getItem().getPlace_add());
                    // Without SKUs tvSx4 keeps whatever text the layout gives it.
                    if (mGoodsSDetailBean.getSkuList() != null && mGoodsSDetailBean.getSkuList().size() > 0) {
                        tvSx4.setText("≥" + mGoodsSDetailBean.getSkuList().get(0).getBuy_num());
                    }
                    tvCompany.setText(mGoodsSDetailBean.getItem().getSupplier_info().getName());
                    // The note field is rendered as HTML markup, so tags from the server become
                    // styled text instead of showing literally.
                    tvGoodsJs.setText(Html.fromHtml(mGoodsSDetailBean.getItem().getNote()));
                    setGoodsDetailImgs();
                    setSpecificationData();
                    // With no reviews the "view all" link is hidden, yet the review header
                    // lin_goods_evaluation still opens the evaluation page through onClick.
                    if (mGoodsSDetailBean.getComments() != null && mGoodsSDetailBean.getComments().size() > 0) {
                        mGoodsDetailEvaluationListAdapter.SetData(mGoodsSDetailBean.getComments());
                    } else {
                        tvLookEvaluationAll.setVisibility(View.GONE);
                    }

                    if (mGoodsSDetailBean.getIs_hot() != null && mGoodsSDetailBean.getIs_hot().size() > 0) {
                        mGoodsDetailAboutGoodsListAdapter.SetData(mGoodsSDetailBean.getIs_hot());
                    } else {
                        linAboutGoods.setVisibility(View.GONE);
                    }
                    // A collection value of 0 means not collected; any other value counts as
                    // collected.
                    if (mGoodsSDetailBean.getCollection() == 0) {
                        isCollect = false;
                        imgCollect.setImageResource(R.mipmap.g_collect_1);
                    } else {
                        isCollect = true;
                        imgCollect.setImageResource(R.mipmap.g_collect_2);
                    }
                    // Preselects the first value of every spec dimension except the last, and only
                    // when there are at least two dimensions. The last dimension is never offered
                    // as tags in the popup; its values are the SKU rows, so these defaults decide
                    // which rows the popup shows first. With one dimension nothing is preselected
                    // and no rows are filtered.
                    if (mGoodsSDetailBean.getSpec_desc() != null && mGoodsSDetailBean.getSpec_desc().size() > 1) {
                        for (int i = 0; i < mGoodsSDetailBean.getSpec_desc().size() - 1; i++) {
                            mGoodsSDetailBean.getSpec_desc().get(i).getProp_values().get(0).setSelect(true);
                        }
                    }

                    // A stopped item swaps the purchase bar for the stopped-selling bar.
                    if (mGoodsSDetailBean.getItem().getIs_stop_selling() == 1) {
                        linSelling.setVisibility(View.GONE);
                        linStopSelling.setVisibility(View.VISIBLE);
                    }
                    // A first-SKU price of 0, the negotiable case, also hides the purchase bar, so
                    // add to cart and buy are not reachable for it.
                    if (mGoodsSDetailBean.getSkuList() != null && mGoodsSDetailBean.getSkuList().size() > 0 && !mGoodsSDetailBean.getSkuList().get(0).getPrice().isEmpty() && Double.valueOf(mGoodsSDetailBean.getSkuList().get(0).getPrice()) == 0) {
                        linSelling.setVisibility(View.GONE);
                    }
                } else {
                    // Status other than 1: the server's message is shown and the page stays
                    // unfilled, so onClick keeps ignoring bean-dependent taps.
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });

    }

    /**
     * Fills the horizontal banner: an optional video cell first, then one square image cell per
     * list image, each 240 dp on a side. The full viewer counts the video as entry 0 when one
     * exists, which is why image taps shift their index. Cells are appended to linearlayout, which
     * this method does not clear.
     */
    public void setBannerData() {
        if (mGoodsSDetailBean.getItem().getVideo_file() != null && !mGoodsSDetailBean.getItem().getVideo_file().isEmpty()) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_video, null);
            StandardGSYVideoPlayer videoPlayer = view.findViewById(R.id.videoplay);
            RelativeLayout rel = view.findViewById(R.id.rel);
            // Taps on the v_bg view open the full viewer at index 0, the video's slot, with the
            // same video, cover and image list as the image cells pass.
            view.findViewById(R.id.v_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LookImgAndMp4Dialog lookImgAndMp4Dialog = new LookImgAndMp4Dialog(GoodsDetailActivity.this, mGoodsSDetailBean.getItem().getVideo_file(), mGoodsSDetailBean.getItem().getVideo_pic(), mGoodsSDetailBean.getItem().getList_image(), 0);
                    lookImgAndMp4Dialog.show(getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                }
            });

            // The cover image from video_pic is loaded by Glide into a plain ImageView, which the
            // player then uses as its thumbnail view.
            String url = mGoodsSDetailBean.getItem().getVideo_file();
            ImageView coverImageView = new ImageView(this);
            coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this)
                    .load(mGoodsSDetailBean.getItem().getVideo_pic())
                    .into(coverImageView);
            videoPlayer.setThumbImageView(coverImageView);
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            // With back and fullscreen hidden, the full view offered from this cell is the dialog
            // opened from v_bg.
            videoPlayer.getBackButton().setVisibility(View.GONE);//设置返回键不可用
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);//设置全屏键不可用
            videoPlayer.setAutoFullWithSize(true);
            videoPlayer.setIsTouchWigetFull(false);
            gsyVideoOption.setIsTouchWiget(true)    //是否可以滑动界面改变进度，声音等
                    .setRotateViewAuto(false)   //是否自动旋转
                    .setLockLand(false) //一全屏就锁屏横屏
                    .setAutoFullWithSize(true)
                    .setShowFullAnimation(false) //全屏动画
                    .setNeedLockFull(false)
                    .setUrl(url)
                    .setCacheWithPlay(false)
                    .setFullHideActionBar(true) //隐藏actionbar
                    .build(videoPlayer);


            // The square size is set on the inner rel layout, converted from 240 dp to pixels for
            // the device's density, and the height copies the width.
            RelativeLayout.LayoutParams s = (RelativeLayout.LayoutParams) rel.getLayoutParams();
            s.width = UnitSociax.dip2px(this, 240);
            s.height = s.width;
            rel.setLayoutParams(s);
            linearlayout.addView(view);
        }
        // An empty image list adds no image cells, leaving only the video cell when one exists.
        for (int i = 0; i < mGoodsSDetailBean.getItem().getList_image().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_image, null);
            ImageView img = view.findViewById(R.id.img);
            Glide.with(this).load(
                    mGoodsSDetailBean.getItem().getList_image().get(i)
            ).into(img);
            RelativeLayout.LayoutParams s = (RelativeLayout.LayoutParams) img.getLayoutParams();
            s.width = UnitSociax.dip2px(this, 240);
            s.height = s.width;
            img.setLayoutParams(s);
            // position captures i for the listener, which runs long after the loop has finished.
            int position = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Image i opens at viewer index i; with a video present at i + 1, because the
                    // video takes index 0. The third image, i = 2, opens at 2, or at 3 with a video.
                    int index = position;
                    if (mGoodsSDetailBean.getItem().getVideo_file() != null && !mGoodsSDetailBean.getItem().getVideo_file().isEmpty()) {
                        index++;
                    }
                    LookImgAndMp4Dialog lookImgAndMp4Dialog = new LookImgAndMp4Dialog(GoodsDetailActivity.this, mGoodsSDetailBean.getItem().getVideo_file(), mGoodsSDetailBean.getItem().getVideo_pic(), mGoodsSDetailBean.getItem().getList_image(), index);
                    lookImgAndMp4Dialog.show(getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                }
            });
            view.setId(i);
            linearlayout.addView(view);
        }
    }

    /**
     * Stacks the pc_desc images vertically in linDetailImg. A null or empty list returns before
     * the container is cleared, so whatever it already holds stays; otherwise old views are
     * removed and one image view is added per entry in list order.
     */
    public void setGoodsDetailImgs() {
        if (mGoodsSDetailBean.getItem().getPc_desc() == null || mGoodsSDetailBean.getItem().getPc_desc().size() == 0) {
            return;
        }
        linDetailImg.removeAllViews();
        for (int i = 0; i < mGoodsSDetailBean.getItem().getPc_desc().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_image_3, null);
            ImageView img = view.findViewById(R.id.img);
            Glide.with(this).load(
                    mGoodsSDetailBean.getItem().getPc_desc().get(i)
            ).into(img);
            view.setId(i);
            linDetailImg.addView(view);
        }
    }

    /**
     * Adds one name/value row per specification_info entry to linGoodsSpe in list order, without
     * clearing rows that are already there.
     */
    public void setSpecificationData() {
        for (int i = 0; i < mGoodsSDetailBean.getItem().getSpecification_info().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_goods_spe, null);
            TextView tv_name = view.findViewById(R.id.tv_name);
            TextView tv_value = view.findViewById(R.id.tv_value);
            tv_name.setText(mGoodsSDetailBean.getItem().getSpecification_info().get(i).getName());
            tv_value.setText(mGoodsSDetailBean.getItem().getSpecification_info().get(i).getValue());
            view.setId(i);
            linGoodsSpe.addView(view);
        }
    }

    /**
     * Routes every bound tap. Until mGoodsSDetailBean is loaded only back and the cart icon
     * respond. Actions that need an account check the stored token and send a user with an empty
     * token to LoginActivity instead of acting.
     */
    @OnClick({R.id.img_car, R.id.lin_collection, R.id.tv_buy, R.id.tv_add_car, R.id.tv_ask_order, R.id.ly_top_back, R.id.tv_about_fangan, R.id.tv_about_information, R.id.tv_about_live, R.id.tv_select_specification, R.id.tv_company, R.id.lin_goods_evaluation, R.id.tv_look_evaluation_all, R.id.tv_rule_book, R.id.lin_attributes, R.id.img_share})
    public void onClick(View view) {
        if (mGoodsSDetailBean == null && view.getId() != R.id.ly_top_back && view.getId() != R.id.img_car) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_car:
                // An empty stored token is the logged-out state everywhere in this class.
                if (SharePreferenceUtils.getString(this, "token").isEmpty()) {
                    mIntent = new Intent(this, LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                mIntent = new Intent(this, ShopingCartActivity.class);
                startActivity(mIntent);
                break;
            case R.id.img_share:
                getShareData();
                break;
            case R.id.lin_attributes:
                initLookGoodsAttributes();
                break;
            case R.id.tv_select_specification:
                initSelectSpecification(1);
                break;
            case R.id.lin_goods_evaluation:
            case R.id.tv_look_evaluation_all:
                mIntent = new Intent(this, GoodsEvaluationDetailActivity.class);
                mIntent.putExtra("id", "" + mGoodsSDetailBean.getItem().getId());
                startActivity(mIntent);
                break;
            case R.id.tv_company:
                LookCompanyInfoDialog lookCompanyInfoDialog = new LookCompanyInfoDialog(this, mGoodsSDetailBean.getItem().getSupplier_info());
                lookCompanyInfoDialog.showDialog();
                break;
            // Logged-out users get specification_file_path_one, and only when it is non-empty;
            // logged-in users get specification_file_path. Both open in PDFViewActivity through
            // the "path" extra.
            case R.id.tv_rule_book:

                if (SharePreferenceUtils.getString(this, "token").isEmpty()) {
                    if (!mGoodsSDetailBean.getItem().getSpecification_file_path_one().equals("")) {
                        Intent intent = new Intent(this, PDFViewActivity.class); //跳转到新的页面
                        intent.putExtra("path", mGoodsSDetailBean.getItem().getSpecification_file_path_one());
                        startActivity(intent);
                    }

                    return;
                }


                Intent intent = new Intent(this, PDFViewActivity.class); //跳转到新的页面
                intent.putExtra("path", mGoodsSDetailBean.getItem().getSpecification_file_path());
                startActivity(intent);

                break;
            case R.id.lin_collection:
                if (SharePreferenceUtils.getString(this, "token").isEmpty()) {
                    mIntent = new Intent(this, LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                collectGoods();
                break;
            case R.id.tv_add_car:
                if (SharePreferenceUtils.getString(this, "token").isEmpty()) {
                    mIntent = new Intent(this, LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                // With nothing committed the popup opens as type 2, whose confirm adds to the
                // cart; otherwise the committed selection goes to the cart directly.
                if (mSelectSku2.size() == 0) {
                    initSelectSpecification(2);
                    return;
                }
                addShoppingCart();
                break;
            case R.id.tv_ask_order:
                if (SharePreferenceUtils.getString(this, "token").isEmpty()) {
                    mIntent = new Intent(this, LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                // Adds the supplier's service account as a friend, passing its user id in three
                // argument slots and an empty string in the other, and ignores the outcome; the
                // chat lookup below starts at once without waiting for it.
                FriendProfilePresenter mFriendProfilePresenter = new FriendProfilePresenter();
                final String userId=mGoodsSDetailBean.getItem().getSupplier_info().getService_user_id();
                mFriendProfilePresenter.addFriend(userId, userId, "", userId, new IUIKitCallback<Pair<Integer, String>>() {
                    @Override
                    public void onSuccess(Pair<Integer, String> data) {

                    }

                    @Override
                    public void onError(String module, int errCode, String errMsg) {

                    }
                });
                List<String> list = new ArrayList<>();
                list.add(userId);
                // Looks up the service account's profile, then opens a one-to-one chat titled with
                // its nickname. An empty result opens nothing and a failure is only logged.
                V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
                    @Override
                    public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserFullInfos) {
                        if (v2TIMUserFullInfos.isEmpty()) {
                            return;
                        }
                        String nickName = v2TIMUserFullInfos.get(0).getNickName();
                        ContactUtils.startChatActivity(userId, V2TIMConversation.V2TIM_CONVERSATION_TYPE_C2C, nickName, "");
                    }

                    @Override
                    public void onError(int code, String desc) {
                        Log.e("getUsersInfo", "get logined userInfo failed. code : " + code + " desc : " + ErrorMessageConverter.convertIMError(code, desc));
                    }
                });

                break;
            case R.id.tv_buy:
                if (SharePreferenceUtils.getString(this, "token").isEmpty()) {
                    mIntent = new Intent(this, LoginActivity.class);
                    startActivity(mIntent);
                    return;
                }
                // Buy mirrors add to cart: a type 3 popup when nothing is committed, otherwise
                // straight to PlaceOrderActivity with chancel "0" and the committed selection as
                // JSON.
                if (mSelectSku2.size() == 0) {
                    initSelectSpecification(3);
                    return;
                }
                mIntent = new Intent(this, PlaceOrderActivity.class);
                mIntent.putExtra("chancel", "0");
                mIntent.putExtra("sku_info", new Gson().toJson(mSelectSku2));
                startActivity(mIntent);
                break;
            // The three related-content buttons open the same activity, told apart by the type
            // extra, with the matching list passed as a Serializable extra; the cast needs those
            // lists to be serializable at runtime.
            case R.id.tv_about_fangan:
                mIntent = new Intent(this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "program");
                mIntent.putExtra("bean", (Serializable) mGoodsSDetailBean.getItem().getArticle_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_information:
                mIntent = new Intent(this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "information");
                mIntent.putExtra("bean", (Serializable) mGoodsSDetailBean.getItem().getMessage_list());
                startActivity(mIntent);
                break;
            case R.id.tv_about_live:
                mIntent = new Intent(this, AboutGoodsAndInformationAndLiveDetailActivity.class);
                mIntent.putExtra("type", "live");
                mIntent.putExtra("bean", (Serializable) mGoodsSDetailBean.getItem().getLive_list());
                startActivity(mIntent);
                break;
            case R.id.ly_top_back:
                finish();
                break;
        }
    }

    /**
     * Sends the committed selection, mSelectSku2, as JSON together with the member id, card number
     * and item id. A stored user bean is a precondition, as it is read without a null check;
     * callers check the token first. On success the badge shows the cart count returned by the
     * server. mSelectSku2 is kept, so a later tap on add to cart sends the same selection again
     * without reopening the popup.
     */
    public void addShoppingCart() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        map.put("item_id", "" + mGoodsSDetailBean.getItem().getId());
        map.put("sku_info", new Gson().toJson(mSelectSku2));
        HttpUtil.getInstance().httpPostRequest("https://www.mall.example/api/v1/shop/cart_add_v2", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    PublicBean publicBean = gson.fromJson(bean.data, PublicBean.class);
                    tvShoppingCartNum.setVisibility(View.VISIBLE);
                    tvShoppingCartNum.setText("" + publicBean.getCartNum());
                    MyApp.getInstance().ShowToast("加入购物车成功");

                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Calls the cancel endpoint when isCollect is set and the save endpoint otherwise. isCollect
     * and the icon flip only after a status 1 answer, so a rejected or failed request leaves both
     * as they were and the next tap tries the same endpoint again.
     */
    public void collectGoods() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        map.put("item_id", "" + mGoodsSDetailBean.getItem().getId());
        String url = isCollect ? "https://www.mall.example/api/v1/member/collectionCancel" : "https://www.mall.example/api/v1/member/collectionSave";
        HttpUtil.getInstance().httpPostRequest(url, map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    if (isCollect) {
                        isCollect = false;
                        imgCollect.setImageResource(R.mipmap.g_collect_1);
                        MyApp.getInstance().ShowToast("取消成功");
                    } else {
                        isCollect = true;
                        imgCollect.setImageResource(R.mipmap.g_collect_2);
                        MyApp.getInstance().ShowToast("收藏成功");
                    }
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Shows the attribute popup with the same four values as tvSx1 to tvSx4; the close icon and
     * the confirm button both only dismiss it.
     */
    private void initLookGoodsAttributes() {
        PopupwindowUtils popupwindowLookAttributes = new PopupwindowUtils(this, R.layout.dialog_look_goods_attributes);
        TextView tv1 = popupwindowLookAttributes.mMenuView.findViewById(R.id.tv1);
        TextView tv2 = popupwindowLookAttributes.mMenuView.findViewById(R.id.tv2);
        TextView tv3 = popupwindowLookAttributes.mMenuView.findViewById(R.id.tv3);
        TextView tv4 = popupwindowLookAttributes.mMenuView.findViewById(R.id.tv4);
        tv1.setText(mGoodsSDetailBean.getItem().getBn());
        tv2.setText(mGoodsSDetailBean.getItem().getBrand_name());
        tv3.setText(mGoodsSDetailBean.getItem().getPlace_add());
        if (mGoodsSDetailBean.getSkuList() != null && mGoodsSDetailBean.getSkuList().size() > 0) {
            tv4.setText("≥" + mGoodsSDetailBean.getSkuList().get(0).getBuy_num());
        }
        popupwindowLookAttributes.mMenuView.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowLookAttributes.dismiss();
            }
        });
        popupwindowLookAttributes.mMenuView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowLookAttributes.dismiss();
            }
        });
        popupwindowLookAttributes.show();
    }

    /**
     * Builds the quantity popup. type records what confirm does: 1 only commits, 2 commits then
     * adds to the cart, 3 commits then opens the order page. Tag rows come from every spec
     * dimension but the last and SKU rows go into linear2; rows not matching the selected tags are
     * then removed and the totals computed. Each row's minus, plus and focus handlers edit
     * mSelectSku1 and refresh tvNumAll and tvPriceAll.
     */
    private void initSelectSpecification(int type) {
        // The working selection starts from copies of the committed entries, so counts chosen
        // earlier appear again. rmPosition is emptied for this opening.
        mSelectSku1.clear();
        rmPosition.clear();
        for (SkuBean committed : mSelectSku2) {
            SkuBean copy = new SkuBean();
            copy.setNums(committed.getNums());
            copy.setSku_id(committed.getSku_id());
            mSelectSku1.add(copy);
        }
        // A new popup with fresh rows is built on every opening, so no view state carries over;
        // earlier counts come back only through mSelectSku1.
        PopupwindowSelectGoodsSkuUtils popSelectSpecification = new PopupwindowSelectGoodsSkuUtils(this, R.layout.dialog_select_goods_specification);
        LinearLayout linear1 = popSelectSpecification.mMenuView.findViewById(R.id.lin1);
        LinearLayout linear2 = popSelectSpecification.mMenuView.findViewById(R.id.lin2);
        TextView tvNumAll = popSelectSpecification.mMenuView.findViewById(R.id.tv_num);
        TextView tvPriceAll = popSelectSpecification.mMenuView.findViewById(R.id.tv_price);
        TextView tv_status_name = popSelectSpecification.mMenuView.findViewById(R.id.tv_status_name);
        // The header above the SKU rows names the last dimension, the one those rows list.
        if (mGoodsSDetailBean.getSpec_desc() != null && (mGoodsSDetailBean.getSpec_desc().size() > 1)) {
            tv_status_name.setText(mGoodsSDetailBean.getSpec_desc().get(mGoodsSDetailBean.getSpec_desc().size() - 1).getProp_name());

            for (int i = 0; i < mGoodsSDetailBean.getSpec_desc().size() - 1; i++) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_select_goods_spe, null);
                TextView tvName = view.findViewById(R.id.tv_name);
                TagFlowLayout flowLayout = view.findViewById(R.id.id_flowlayout);
                tvName.setText(mGoodsSDetailBean.getSpec_desc().get(i).getProp_name());
                // mVals holds the dimension's value texts in list order, so tag position j matches
                // getProp_values index j in both getView and the click handler.
                String[] mVals = new String[mGoodsSDetailBean.getSpec_desc().get(i).getProp_values().size()];
                for (int j = 0; j < mGoodsSDetailBean.getSpec_desc().get(i).getProp_values().size(); j++) {
                    mVals[j] = mGoodsSDetailBean.getSpec_desc().get(i).getProp_values().get(j).getProp_value();
                }
                // mPosition fixes which dimension this flow layout reads and edits, since i
                // changes as the loop goes on.
                int mPosition = i;
                TagAdapter<String> mAdapter = new TagAdapter<String>(mVals) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        View v = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_history_list, flowLayout, false);
                        TextView tv = v.findViewById(R.id.tv);
                        // A tag's look follows its value's isSelect flag, so setting the adapter
                        // again redraws the selection stored in the bean.
                        if (mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().get(position).isSelect()) {
                            tv.setTextColor(getResources().getColor(R.color.main_color));
                            tv.setBackgroundResource(R.drawable.bg_history_2);
                        } else {
                            tv.setTextColor(getResources().getColor(R.color.text_66));
                            tv.setBackgroundResource(R.drawable.bg_history);
                        }
                        tv.setText(s);
                        return v;
                    }
                };

                flowLayout.setAdapter(mAdapter);
                flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        TextView tv = view.findViewById(R.id.tv);
                        // Selecting a value first clears the rest of its dimension, keeping at
                        // most one selected per dimension; tapping the selected value clears the
                        // whole dimension, which then filters nothing. For example, tapping B
                        // while A is selected clears A and B, then sets B.
                        if (!mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().get(position).isSelect()) {
                            for (int i = 0; i < mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().size(); i++) {
                                mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().get(i).setSelect(false);
                            }
                            mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().get(position).setSelect(true);
                            tv.setTextColor(getResources().getColor(R.color.main_color));
                            tv.setBackgroundResource(R.drawable.bg_history_2);
                        } else {
                            for (int i = 0; i < mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().size(); i++) {
                                mGoodsSDetailBean.getSpec_desc().get(mPosition).getProp_values().get(i).setSelect(false);
                            }
                            tv.setTextColor(getResources().getColor(R.color.text_66));
                            tv.setBackgroundResource(R.drawable.bg_history);
                        }
                        // Setting the adapter again rebuilds every tag of this dimension from the
                        // flags, so the tag selected before turns grey as well.
                        flowLayout.setAdapter(mAdapter);

                        // All SKU rows are rebuilt from skuList rather than patched, and the
                        // rmPosition field restarts empty, so each tap filters against the full
                        // list.
                        linear2.removeAllViews();
                        rmPosition.clear();
                        for (int i = 0; i < mGoodsSDetailBean.getSkuList().size(); i++) {
                            View skuView = LayoutInflater.from(GoodsDetailActivity.this).inflate(R.layout.item_select_goods_sku, null);
                            TextView tvName = skuView.findViewById(R.id.tv_name);
                            TextView tvPrice = skuView.findViewById(R.id.tv_price);
                            TextView tvAsk = skuView.findViewById(R.id.tv_ask);
                            EditText tvNum = skuView.findViewById(R.id.tv_num);

                            int startIndex = 0;
                            // In rebuilt rows the label starts at the "功率:" marker when present
                            // and is the whole spec_info otherwise; for example "X:1,功率:5W" gives
                            // "功率:5W", while text without the marker stays whole because indexOf's
                            // -1 is raised to 0.
                            startIndex = Math.max(0, mGoodsSDetailBean.getSkuList().get(i).getSpec_info().indexOf("功率:"));
                            tvName.setText(mGoodsSDetailBean.getSkuList().get(i).getSpec_info().substring(startIndex));
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice());
                            // A count already in mSelectSku1 is written back into the rebuilt row
                            // together with the tier price for that count.
                            if (mSelectSku1 != null && mSelectSku1.size() > 0) {
                                for (int j = 0; j < mSelectSku1.size(); j++) {
                                    if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(i).getId()) {
                                        tvNum.setText("" + mSelectSku1.get(j).getNums());
                                        int num = mSelectSku1.get(j).getNums();
                                        int buyNum0 = 0;
                                        int buyNum1 = 0;
                                        int buyNum2 = 0;
                                        if (!mGoodsSDetailBean.getSkuList().get(i).getBuy_num().isEmpty()) {
                                            buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num());
                                        }
                                        if (!mGoodsSDetailBean.getSkuList().get(i).getBuy_num_two().isEmpty()) {
                                            buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num_two());
                                        }
                                        if (!mGoodsSDetailBean.getSkuList().get(i).getBuy_num_three().isEmpty()) {
                                            buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num_three());
                                        }
                                        // Tier rule used throughout: below buy_num_two the base
                                        // price applies, below buy_num_three the second price,
                                        // otherwise the third. Example with thresholds 50 and 100:
                                        // 30 units use price, 60 use price_two, 120 use
                                        // price_three. An empty or 0 threshold means that tier is absent.
                                        if (num < buyNum1 || buyNum1 == 0) {
                                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice());
                                        } else if (num < buyNum2 || buyNum2 == 0) {
                                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice_two());
                                        } else if (num >= buyNum2) {
                                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice_three());
                                        }
                                    }
                                }
                            }
                            // Availability label, first match wins: no stock with a positive
                            // order_day shows the lead time, so 7 gives "交期7天"; no stock and no
                            // order_day, or stock below buy_num, shows 缺货; otherwise the stock
                            // count, such as "20个可售". The plus button refuses rows labelled 缺货.
                            if (mGoodsSDetailBean.getSkuList().get(i).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(i).getOrder_day() > 0) {
                                tvAsk.setText("交期" + mGoodsSDetailBean.getSkuList().get(i).getOrder_day() + "天");
                            } else if (mGoodsSDetailBean.getSkuList().get(i).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(i).getOrder_day() == 0) {
                                tvAsk.setText("缺货");
                            } else if (mGoodsSDetailBean.getSkuList().get(i).getStore() < Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num())) {
                                tvAsk.setText("缺货");
                            } else {
                                tvAsk.setText(mGoodsSDetailBean.getSkuList().get(i).getStore() + "个可售");
                            }

                            // finalI captures the SKU index for this row's listeners.
                            int finalI = i;
                            skuView.findViewById(R.id.tv_jian).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Minus: at 0 nothing happens. At exactly buy_num the count
                                    // drops straight to 0 and the entry leaves mSelectSku1, so the
                                    // row does not step into counts between 0 and the minimum this
                                    // way; with buy_num 10, 10 becomes 0 and 11 becomes 10.
                                    int num = Integer.valueOf(tvNum.getText().toString());
                                    if (num == 0) {
                                        return;
                                    }
                                    if (num == Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num())) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                                        tvNum.setText("0");
                                        for (int j = 0; j < mSelectSku1.size(); j++) {
                                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                                mSelectSku1.remove(j);
                                                break;
                                            }
                                        }
                                        // The row's subtotal becomes its price times 0, clearing
                                        // what this SKU added to the total before the sums run.
                                        double p1 = Double.valueOf(tvPrice.getText().toString());
                                        BigDecimal bigDecimal = new BigDecimal(p1 + "");
                                        BigDecimal bigDecimal2 = bigDecimal.multiply(new BigDecimal(0 + ""));
                                        mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(Double.valueOf(bigDecimal2.toString()));


                                        // Totals: numAll adds the counts in mSelectSku1, and the
                                        // price total adds, in BigDecimal, the stored priceAll of
                                        // each skuList entry whose id matches a selected entry.
                                        Double allP = 0d;
                                        BigDecimal allPrice = new BigDecimal("0");
                                        int numAll = 0;
                                        if (mSelectSku1.size() > 0) {
                                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                                numAll += mSelectSku1.get(j).getNums();
                                                for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                                    if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                                        allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                                        BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                                        allPrice = allPrice.add(bigDecimal1);
                                                    }
                                                }
                                            }
                                        }

                                        tvNumAll.setText(numAll + "");
                                        tvPriceAll.setText(allPrice.toString());
                                        return;
                                    }
                                    num--;
                                    tvNum.setText(num + "");
                                    int buyNum0 = 0;
                                    int buyNum1 = 0;
                                    int buyNum2 = 0;
                                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                                        buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                    }
                                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two().isEmpty()) {
                                        buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two());
                                    }
                                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three().isEmpty()) {
                                        buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three());
                                    }
                                    // The tier price follows the lowered count; with thresholds 50
                                    // and 100, stepping from 50 to 49 switches back to the base
                                    // price.
                                    if (num < buyNum1 || buyNum1 == 0) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                                    } else if (num < buyNum2 || buyNum2 == 0) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_two());
                                    } else if (num >= buyNum2) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_three());
                                    }

                                    // A count of 0 removes the entry; otherwise the matching entry
                                    // takes the new count.
                                    if (num == 0) {
                                        for (int j = 0; j < mSelectSku1.size(); j++) {
                                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                                mSelectSku1.remove(j);
                                                break;
                                            }
                                        }
                                    } else {
                                        for (int j = 0; j < mSelectSku1.size(); j++) {
                                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                                mSelectSku1.get(j).setNums(num);
                                                break;
                                            }
                                        }
                                    }

                                    // Subtotal is shown tier price times count in BigDecimal,
                                    // built from the double's string form; for example 2.5 at 3
                                    // units gives 7.5.
                                    double p1 = Double.valueOf(tvPrice.getText().toString());
                                    BigDecimal bigDecimal = new BigDecimal(p1 + "");
                                    BigDecimal bigDecimal2 = bigDecimal.multiply(new BigDecimal(num + ""));
                                    mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(Double.valueOf(bigDecimal2.toString()));


                                    Double allP = 0d;
                                    BigDecimal allPrice = new BigDecimal("0");
                                    int numAll = 0;
                                    if (mSelectSku1.size() > 0) {
                                        for (int j = 0; j < mSelectSku1.size(); j++) {
                                            numAll += mSelectSku1.get(j).getNums();
                                            for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                                    allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                                    BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                                    allPrice = allPrice.add(bigDecimal1);
                                                }
                                            }
                                        }
                                    }

                                    tvNumAll.setText(numAll + "");
                                    tvPriceAll.setText(allPrice.toString());
                                }
                            });
                            skuView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Plus: rows labelled 缺货 refuse with a toast. From 0 the count
                                    // jumps to buy_num, otherwise it rises by one; with buy_num 10
                                    // that runs 0, 10, 11. An empty buy_num leaves the count at 0.
                                    if (tvAsk.getText().toString().equals("缺货")) {
                                        MyApp.getInstance().ShowToast("商品缺货");
                                        return;
                                    }
                                    int num = Integer.valueOf(tvNum.getText().toString());
                                    if (num == 0) {
                                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                                            num = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                        }
                                    } else {
                                        num++;
                                    }
                                    tvNum.setText(num + "");

                                    // Upsert by sku id: the matching entry takes the new count, or
                                    // a new entry is appended, so repeated taps update one entry
                                    // instead of adding more.
                                    if (mSelectSku1.size() != 0) {
                                        boolean isFind = false;
                                        for (int j = 0; j < mSelectSku1.size(); j++) {
                                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                                mSelectSku1.get(j).setNums(num);
                                                isFind = true;
                                                break;
                                            }
                                        }
                                        if (!isFind) {
                                            SkuBean skuBean = new SkuBean();
                                            skuBean.setNums(num);
                                            skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                                            mSelectSku1.add(skuBean);
                                        }
                                    } else {
                                        SkuBean skuBean = new SkuBean();
                                        skuBean.setNums(num);
                                        skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                                        mSelectSku1.add(skuBean);
                                    }

                                    Log.i("testtext", new Gson().toJson(mSelectSku1));

                                    int buyNum0 = 0;
                                    int buyNum1 = 0;
                                    int buyNum2 = 0;
                                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                                        buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                    }
                                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two().isEmpty()) {
                                        buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two());
                                    }
                                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three().isEmpty()) {
                                        buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three());
                                    }
                                    if (num < buyNum1 || buyNum1 == 0) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                                    } else if (num < buyNum2 || buyNum2 == 0) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_two());
                                    } else if (num >= buyNum2) {
                                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_three());
                                    }

                                    // On this path the subtotal is plain double multiplication of
                                    // count and shown price.
                                    double p1 = Double.valueOf(tvPrice.getText().toString());
                                    mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(num * p1);

                                    Double allP = 0d;
                                    BigDecimal allPrice = new BigDecimal("0");
                                    int numAll = 0;
                                    if (mSelectSku1.size() > 0) {
                                        for (int j = 0; j < mSelectSku1.size(); j++) {
                                            numAll += mSelectSku1.get(j).getNums();
                                            for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                                    allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                                    BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                                    allPrice = allPrice.add(bigDecimal1);
                                                }
                                            }
                                        }
                                    }
                                    tvNumAll.setText(numAll + "");
                                    tvPriceAll.setText(allPrice.toString());
                                }
                            });

                            tvNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                                @Override
                                public void onFocusChange(View v, boolean hasFocus) {
                                    // Losing focus commits a typed count: empty text becomes 0,
                                    // then the value is adjusted by the stock rules below before
                                    // it is stored and priced.
                                    if (!hasFocus) {
                                        Log.i("tttttaaaa", "失去焦点");
                                        if (tvNum.getText().toString().equals("")) {
                                            tvNum.setText("0");
                                        }

                                        String typed = tvNum.getText().toString();
                                        int num = 0;
                                        for (int j = 0; j < typed.length(); j++) {
                                            int charCode = Integer.valueOf(typed.charAt(j));
                                            if (charCode > 0) {
                                                num = j;
                                                break;
                                            }
                                        }
                                        num = Integer.valueOf(typed.substring(num));
                                        // Adjusting, first match wins: no stock with a lead time
                                        // raises a count below buy_num to buy_num; no stock and no
                                        // lead time forces 0; a minimum above the stock forces 0;
                                        // otherwise a count below the minimum is raised to it,
                                        // each with a toast. With buy_num 10 and store 50, a typed
                                        // 3 becomes 10; with store 5 it becomes 0.
                                        if (mGoodsSDetailBean.getSkuList().get(finalI).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(finalI).getOrder_day() > 0) {
                                            if (num < Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num())) {
                                                num = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                                MyApp.getInstance().ShowToast(num + "个起批");
                                            }
                                        } else if (mGoodsSDetailBean.getSkuList().get(finalI).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(finalI).getOrder_day() == 0) {
                                            num = 0;
                                            MyApp.getInstance().ShowToast("商品缺货");
                                        } else {
                                            int minOrder = 0;
                                            if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                                                minOrder = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                            }
                                            if (minOrder > mGoodsSDetailBean.getSkuList().get(finalI).getStore()) {
                                                num = 0;
                                                MyApp.getInstance().ShowToast("商品缺货");
                                            } else {
                                                if (num < minOrder) {
                                                    num = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                                    MyApp.getInstance().ShowToast(num + "个起批");
                                                }
                                            }
                                        }
                                        tvNum.setText(num + "");

                                        // The entry is upserted first and removed again if the
                                        // count ended at 0, so a zero count does not stay in
                                        // mSelectSku1.
                                        if (mSelectSku1.size() != 0) {
                                            boolean isFind = false;
                                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                                    mSelectSku1.get(j).setNums(num);
                                                    isFind = true;
                                                    break;
                                                }
                                            }
                                            if (!isFind) {
                                                SkuBean skuBean = new SkuBean();
                                                skuBean.setNums(num);
                                                skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                                                mSelectSku1.add(skuBean);
                                            }
                                        } else {
                                            SkuBean skuBean = new SkuBean();
                                            skuBean.setNums(num);
                                            skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                                            mSelectSku1.add(skuBean);
                                        }
                                        if (num == 0) {
                                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                                    mSelectSku1.remove(j);
                                                    break;
                                                }
                                            }
                                        }

                                        int buyNum0 = 0;
                                        int buyNum1 = 0;
                                        int buyNum2 = 0;
                                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                                            buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                        }
                                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two().isEmpty()) {
                                            buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two());
                                        }
                                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three().isEmpty()) {
                                            buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three());
                                        }
                                        if (num < buyNum1 || buyNum1 == 0) {
                                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                                        } else if (num < buyNum2 || buyNum2 == 0) {
                                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_two());
                                        } else if (num >= buyNum2) {
                                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_three());
                                        }

                                        double p1 = Double.valueOf(tvPrice.getText().toString());
                                        mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(num * p1);

                                        Double allP = 0d;
                                        BigDecimal allPrice = new BigDecimal("0");
                                        int numAll = 0;
                                        if (mSelectSku1.size() > 0) {
                                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                                numAll += mSelectSku1.get(j).getNums();
                                                for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                                    if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                                        allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                                        BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                                        allPrice = allPrice.add(bigDecimal1);
                                                    }
                                                }
                                            }
                                        }
                                        tvNumAll.setText(numAll + "");
                                        tvPriceAll.setText(allPrice.toString());
                                    } else {
                                        Log.i("tttttaaaa", "获得焦点");
                                        popSelectSpecification.setEditText(tvNum);
                                        if (tvNum.getText().toString().equals("0")) {
                                            tvNum.setText("");
                                        }
                                        tvNum.setSelection(tvNum.getText().toString().length());
                                    }
                                }
                            });
                            skuView.setId(i);
                            linear2.addView(skuView);
                        }

                        // Collect the rows whose spec_key lacks any selected property value
                        for (int j = 0; j < mGoodsSDetailBean.getSpec_desc().size(); j++) {
                            for (int k = 0; k < mGoodsSDetailBean.getSpec_desc().get(j).getProp_values().size(); k++) {
                                if (mGoodsSDetailBean.getSpec_desc().get(j).getProp_values().get(k).isSelect()) {
                                    for (int n = 0; n < mGoodsSDetailBean.getSkuList().size(); n++) {
                                        // Indices are skuList positions, which match child
                                        // positions in linear2 because every sku got a row
                                        // above.
                                        if (!mGoodsSDetailBean.getSkuList().get(n).getSpec_key().contains(mGoodsSDetailBean.getSpec_desc().get(j).getProp_values().get(k).getId() + "")
                                                && !rmPosition.contains(n)) {
                                            rmPosition.add(n);
                                        }
                                    }
                                }
                            }
                        }
                        if (rmPosition != null && rmPosition.size() > 0) {
                            Collections.sort(rmPosition);
                            // remove from the highest index down so earlier indexes stay valid
                            for (int j = 0; j < rmPosition.size(); j++) {
                                int index = rmPosition.get(rmPosition.size() - 1 - j);
                                linear2.removeViewAt(index);
                                Log.i("yichule", "x下标:" + index);
                            }
                        }
                        return true;
                    }
                });
                view.setId(i);
                linear1.addView(view);
            }
        }

        // Initial SKU rows, one per skuList entry in list order, so child n of linear2 starts as
        // SKU n. Their minus, plus and focus handlers follow the same rules as the rows rebuilt on
        // a tag click.
        for (int i = 0; i < mGoodsSDetailBean.getSkuList().size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_select_goods_sku, null);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvPrice = view.findViewById(R.id.tv_price);
            TextView tvAsk = view.findViewById(R.id.tv_ask);
            EditText tvNum = view.findViewById(R.id.tv_num);

            if (mGoodsSDetailBean.getSpec_desc() != null && (mGoodsSDetailBean.getSpec_desc().size() > 1)) {
                // With several dimensions the label is the text after "<last dimension name>:" in
                // spec_info. For the name "Size" in "Color:Red,Size:L", indexOf gives 10, plus 4
                // plus 1 is 15, so the label is "L". If the marker is missing, indexOf returns -1
                // and the cut starts at the name's length. With one dimension a fixed label is
                // used.
                int startIndex = mGoodsSDetailBean.getSkuList().get(i).getSpec_info().indexOf(mGoodsSDetailBean.getSpec_desc().get(mGoodsSDetailBean.getSpec_desc().size() - 1).getProp_name() + ":") + mGoodsSDetailBean.getSpec_desc().get(mGoodsSDetailBean.getSpec_desc().size() - 1).getProp_name().length() + 1;
                tvName.setText(mGoodsSDetailBean.getSkuList().get(i).getSpec_info().substring(startIndex));
            } else {
                tvName.setText("单属性");
            }

            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice());
            if (mGoodsSDetailBean.getSkuList().get(i).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(i).getOrder_day() > 0) {
                tvAsk.setText("交期" + mGoodsSDetailBean.getSkuList().get(i).getOrder_day() + "天");
            } else if (mGoodsSDetailBean.getSkuList().get(i).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(i).getOrder_day() == 0) {
                tvAsk.setText("缺货");
            } else if (mGoodsSDetailBean.getSkuList().get(i).getStore() < Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num())) {
                tvAsk.setText("缺货");
            } else {
                tvAsk.setText(mGoodsSDetailBean.getSkuList().get(i).getStore() + "个可售");
            }

            // Counts restored from mSelectSku1 fill the field and pick the tier price for that
            // count; here the match uses equals between the skuList id and the sku id.
            if (mSelectSku1.size() > 0) {
                for (int j = 0; j < mSelectSku1.size(); j++) {
                    if (mGoodsSDetailBean.getSkuList().get(i).getId().equals(mSelectSku1.get(j).getSku_id())) {
                        tvNum.setText("" + mSelectSku1.get(j).getNums());
                        int num = mSelectSku1.get(j).getNums();
                        int buyNum0 = 0;
                        int buyNum1 = 0;
                        int buyNum2 = 0;
                        if (!mGoodsSDetailBean.getSkuList().get(i).getBuy_num().isEmpty()) {
                            buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num());
                        }
                        if (!mGoodsSDetailBean.getSkuList().get(i).getBuy_num_two().isEmpty()) {
                            buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num_two());
                        }
                        if (!mGoodsSDetailBean.getSkuList().get(i).getBuy_num_three().isEmpty()) {
                            buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(i).getBuy_num_three());
                        }
                        if (num < buyNum1 || buyNum1 == 0) {
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice());
                        } else if (num < buyNum2 || buyNum2 == 0) {
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice_two());
                        } else if (num >= buyNum2) {
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(i).getPrice_three());
                        }
                    }
                }
            }

            int finalI = i;
            view.findViewById(R.id.tv_jian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int num = Integer.valueOf(tvNum.getText().toString());
                    if (num == 0) {
                        return;
                    }
                    // For example, with buy_num 5 and count 5 the price resets to the base tier,
                    // the field shows 0, the entry is removed and priceAll becomes 0 before the
                    // totals are summed.
                    if (num == Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num())) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                        tvNum.setText("0");

                        for (int j = 0; j < mSelectSku1.size(); j++) {
                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                mSelectSku1.remove(j);
                                break;
                            }
                        }
                        double p1 = Double.valueOf(tvPrice.getText().toString());
                        BigDecimal bigDecimal = new BigDecimal(p1 + "");
                        BigDecimal bigDecimal2 = bigDecimal.multiply(new BigDecimal(0 + ""));
                        mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(Double.valueOf(bigDecimal2.toString()));

                        Double allP = 0d;
                        BigDecimal allPrice = new BigDecimal("0");
                        int numAll = 0;
                        if (mSelectSku1.size() > 0) {
                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                numAll += mSelectSku1.get(j).getNums();
                                for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                    if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                        allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                        BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                        allPrice = allPrice.add(bigDecimal1);
                                    }
                                }
                            }
                        }
                        tvNumAll.setText(numAll + "");
                        tvPriceAll.setText(allPrice.toString());

                        return;
                    }
                    num--;
                    tvNum.setText(num + "");
                    int buyNum0 = 0;
                    int buyNum1 = 0;
                    int buyNum2 = 0;
                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                        buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                    }
                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two().isEmpty()) {
                        buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two());
                    }
                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three().isEmpty()) {
                        buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three());
                    }
                    if (num < buyNum1 || buyNum1 == 0) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                    } else if (num < buyNum2 || buyNum2 == 0) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_two());
                    } else if (num >= buyNum2) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_three());
                    }
                    if (num == 0) {
                        for (int j = 0; j < mSelectSku1.size(); j++) {
                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                mSelectSku1.remove(j);
                                break;
                            }
                        }
                    } else {
                        for (int j = 0; j < mSelectSku1.size(); j++) {
                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                mSelectSku1.get(j).setNums(num);
                                break;
                            }
                        }
                    }

                    // For example, 60 units at price_two 1.2 give a priceAll of 72.0, which the
                    // total loop then adds for this SKU.
                    double p1 = Double.valueOf(tvPrice.getText().toString());
                    BigDecimal bigDecimal = new BigDecimal(p1 + "");
                    BigDecimal bigDecimal2 = bigDecimal.multiply(new BigDecimal(num + ""));
                    mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(Double.valueOf(bigDecimal2.toString()));

                    Double allP = 0d;
                    BigDecimal allPrice = new BigDecimal("0");
                    int numAll = 0;
                    if (mSelectSku1.size() > 0) {
                        for (int j = 0; j < mSelectSku1.size(); j++) {
                            numAll += mSelectSku1.get(j).getNums();
                            for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                    allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                    BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                    allPrice = allPrice.add(bigDecimal1);
                                }
                            }
                        }
                    }
                    tvNumAll.setText(numAll + "");
                    tvPriceAll.setText(allPrice.toString());
                }
            });
            view.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvAsk.getText().toString().equals("缺货")) {
                        MyApp.getInstance().ShowToast("商品缺货");
                        return;
                    }
                    // For example, with buy_num 20 and thresholds 50 and 100, the first tap sets
                    // 20 at the base price, and a tap at 49 reaches 50 and switches to price_two.
                    int num = Integer.valueOf(tvNum.getText().toString());
                    if (num == 0) {
                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                            num = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                        }
                    } else {
                        num++;
                    }
                    tvNum.setText(num + "");

                    if (mSelectSku1.size() != 0) {
                        boolean isFind = false;
                        for (int j = 0; j < mSelectSku1.size(); j++) {
                            if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                mSelectSku1.get(j).setNums(num);
                                isFind = true;
                                break;
                            }
                        }
                        if (!isFind) {
                            SkuBean skuBean = new SkuBean();
                            skuBean.setNums(num);
                            skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                            mSelectSku1.add(skuBean);
                        }
                    } else {
                        SkuBean skuBean = new SkuBean();
                        skuBean.setNums(num);
                        skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                        mSelectSku1.add(skuBean);
                    }
                    int buyNum0 = 0;
                    int buyNum1 = 0;
                    int buyNum2 = 0;
                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                        buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                    }
                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two().isEmpty()) {
                        buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two());
                    }
                    if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three().isEmpty()) {
                        buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three());
                    }
                    if (num < buyNum1 || buyNum1 == 0) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                    } else if (num < buyNum2 || buyNum2 == 0) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_two());
                    } else if (num >= buyNum2) {
                        tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_three());
                    }

                    double p1 = Double.valueOf(tvPrice.getText().toString());
                    // The stored priceAll is what the total loop below reads; the shown total
                    // follows from these subtotals, not from the counts alone.
                    mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(num * p1);

                    Double allP = 0d;
                    BigDecimal allPrice = new BigDecimal("0");
                    int numAll = 0;
                    if (mSelectSku1.size() > 0) {
                        for (int j = 0; j < mSelectSku1.size(); j++) {
                            numAll += mSelectSku1.get(j).getNums();
                            for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                    allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                    BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                    allPrice = allPrice.add(bigDecimal1);
                                }
                            }
                        }
                    }
                    tvNumAll.setText(numAll + "");
                    tvPriceAll.setText(allPrice.toString());
                }
            });


            // As in the rebuilt rows, losing focus adjusts a typed count; with buy_num 10, store 0
            // and order_day 3, a typed 4 is raised to 10 with a 个起批 toast.
            tvNum.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        Log.i("tttttaaaa", "失去焦点");
                        if (tvNum.getText().toString().equals("")) {
                            tvNum.setText("0");
                        }

                        String typed = tvNum.getText().toString();
                        int num = 0;
                        for (int j = 0; j < typed.length(); j++) {
                            int charCode = Integer.valueOf(typed.charAt(j));
                            if (charCode > 0) {
                                num = j;
                                break;
                            }
                        }
                        num = Integer.valueOf(typed.substring(num));
                        if (mGoodsSDetailBean.getSkuList().get(finalI).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(finalI).getOrder_day() > 0) {
                            if (num < Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num())) {
                                num = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                MyApp.getInstance().ShowToast(num + "个起批");
                            }
                        } else if (mGoodsSDetailBean.getSkuList().get(finalI).getStore() == 0 && mGoodsSDetailBean.getSkuList().get(finalI).getOrder_day() == 0) {
                            num = 0;
                            MyApp.getInstance().ShowToast("商品缺货");
                        } else {
                            int minOrder = 0;
                            if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                                minOrder = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                            }
                            if (minOrder > mGoodsSDetailBean.getSkuList().get(finalI).getStore()) {
                                num = 0;
                                MyApp.getInstance().ShowToast("商品缺货");
                            } else {
                                if (num < minOrder) {
                                    num = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                                    MyApp.getInstance().ShowToast(num + "个起批");
                                }
                            }
                        }
                        tvNum.setText(num + "");
                        if (mSelectSku1.size() != 0) {
                            boolean isFind = false;
                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                    mSelectSku1.get(j).setNums(num);
                                    isFind = true;
                                    break;
                                }
                            }
                            if (!isFind) {
                                SkuBean skuBean = new SkuBean();
                                skuBean.setNums(num);
                                skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                                mSelectSku1.add(skuBean);
                            }
                        } else {
                            SkuBean skuBean = new SkuBean();
                            skuBean.setNums(num);
                            skuBean.setSku_id(mGoodsSDetailBean.getSkuList().get(finalI).getId());
                            mSelectSku1.add(skuBean);
                        }
                        // A count adjusted to 0, such as an out-of-stock SKU, is dropped right
                        // after the upsert, so the totals below leave it out.
                        if (num == 0) {
                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(finalI).getId()) {
                                    mSelectSku1.remove(j);
                                    break;
                                }
                            }
                        }
                        int buyNum0 = 0;
                        int buyNum1 = 0;
                        int buyNum2 = 0;
                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num().isEmpty()) {
                            buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num());
                        }
                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two().isEmpty()) {
                            buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_two());
                        }
                        if (!mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three().isEmpty()) {
                            buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(finalI).getBuy_num_three());
                        }
                        if (num < buyNum1 || buyNum1 == 0) {
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice());
                        } else if (num < buyNum2 || buyNum2 == 0) {
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_two());
                        } else if (num >= buyNum2) {
                            tvPrice.setText(mGoodsSDetailBean.getSkuList().get(finalI).getPrice_three());
                        }

                        double p1 = Double.valueOf(tvPrice.getText().toString());
                        mGoodsSDetailBean.getSkuList().get(finalI).setPriceAll(num * p1);

                        Double allP = 0d;
                        BigDecimal allPrice = new BigDecimal("0");
                        int numAll = 0;
                        if (mSelectSku1.size() > 0) {
                            for (int j = 0; j < mSelectSku1.size(); j++) {
                                numAll += mSelectSku1.get(j).getNums();
                                for (int k = 0; k < mGoodsSDetailBean.getSkuList().size(); k++) {
                                    if (mSelectSku1.get(j).getSku_id() == mGoodsSDetailBean.getSkuList().get(k).getId()) {
                                        allP += mGoodsSDetailBean.getSkuList().get(k).getPriceAll();
                                        BigDecimal bigDecimal1 = new BigDecimal(mGoodsSDetailBean.getSkuList().get(k).getPriceAll() + "");
                                        allPrice = allPrice.add(bigDecimal1);
                                    }
                                }
                            }
                        }
                        tvNumAll.setText(numAll + "");
                        tvPriceAll.setText(allPrice.toString());
                    } else {
                        // The same focus-gain handling as the rebuilt rows: a lone 0 is cleared
                        // and the cursor is placed after the text.
                        Log.i("tttttaaaa", "获得焦点");
                        popSelectSpecification.setEditText(tvNum);
                        if (tvNum.getText().toString().equals("0")) {
                            tvNum.setText("");
                        }
                        tvNum.setSelection(tvNum.getText().toString().length());
                    }
                }
            });
            // The view id equals the SKU index, matching the child order of linear2 before any row
            // is removed.
            view.setId(i);
            linear2.addView(view);
        }

        // This local list is separate from the rmPosition field that tag clicks use; it filters
        // the first display against the values preselected in initData.
        List rmPosition = new ArrayList<Integer>();
        if (mGoodsSDetailBean.getSpec_desc() != null && (mGoodsSDetailBean.getSpec_desc().size() > 1)) {
            for (int j = 0; j < mGoodsSDetailBean.getSpec_desc().size(); j++) {//维度 ，标识选中的属性
                for (int i = 0; i < mGoodsSDetailBean.getSpec_desc().get(j).getProp_values().size(); i++) {//每个维度的属性值
                    if (mGoodsSDetailBean.getSpec_desc().get(j).getProp_values().get(i).isSelect()) {
                        for (int n = 0; n < mGoodsSDetailBean.getSkuList().size(); n++) {//删除的下标
                            // A row is marked when its spec_key lacks the id text of any selected
                            // value, so only rows carrying every selected id remain.
                            if (!mGoodsSDetailBean.getSkuList().get(n).getSpec_key().contains(mGoodsSDetailBean.getSpec_desc().get(j).getProp_values().get(i).getId() + "")) {
                                if (!rmPosition.contains(n)) {
                                    rmPosition.add(n);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Child n of linear2 is the row for skuList entry n, because one row was added per sku in
        // list order. Each collected index names a position in that full, unfiltered row list.
        // Removal sorts the collected indices, then reads them from the last one back.
        if (rmPosition != null && rmPosition.size() > 0) {
            Collections.sort(rmPosition);
            // Removing the highest position first keeps the lower positions valid; marks {3, 1} on
            // five rows remove row 3, then row 1, leaving rows 0, 2 and 4.
            for (int i = 0; i < rmPosition.size(); i++) {
                linear2.removeViewAt((Integer) rmPosition.get(rmPosition.size() - 1 - i));
            }
        }


        // The opening totals come straight from the restored counts, each count times its tier
        // price in BigDecimal, not from the stored priceAll values the row handlers read. Counts
        // for SKUs whose rows were filtered out still add to both totals. For example, 120 units
        // with thresholds 50 and 100 use price_three.
        Double allP = 0d;
        BigDecimal allPrice = new BigDecimal("0");
        int numAll = 0;
        if (mSelectSku1.size() > 0) {
            for (int i = 0; i < mSelectSku1.size(); i++) {
                numAll += mSelectSku1.get(i).getNums();
                for (int j = 0; j < mGoodsSDetailBean.getSkuList().size(); j++) {
                    if (mGoodsSDetailBean.getSkuList().get(j).getId().equals(mSelectSku1.get(i).getSku_id())) {
                        int num = mSelectSku1.get(i).getNums();
                        int buyNum0 = 0;
                        int buyNum1 = 0;
                        int buyNum2 = 0;
                        if (!mGoodsSDetailBean.getSkuList().get(j).getBuy_num().isEmpty()) {
                            buyNum0 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(j).getBuy_num());
                        }
                        if (!mGoodsSDetailBean.getSkuList().get(j).getBuy_num_two().isEmpty()) {
                            buyNum1 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(j).getBuy_num_two());
                        }
                        if (!mGoodsSDetailBean.getSkuList().get(j).getBuy_num_three().isEmpty()) {
                            buyNum2 = Integer.valueOf(mGoodsSDetailBean.getSkuList().get(j).getBuy_num_three());
                        }
                        String pp = "";
                        // The three branches cover every count, since failing the first two
                        // implies num is at least buyNum2, so pp is always replaced before use.
                        if (num < buyNum1 || buyNum1 == 0) {
                            pp = mGoodsSDetailBean.getSkuList().get(j).getPrice();
                        } else if (num < buyNum2 || buyNum2 == 0) {
                            pp = mGoodsSDetailBean.getSkuList().get(j).getPrice_two();
                        } else if (num >= buyNum2) {
                            pp = mGoodsSDetailBean.getSkuList().get(j).getPrice_three();
                        }
                        BigDecimal bigDecimal1 = new BigDecimal(pp);
                        BigDecimal bigDecimal2 = bigDecimal1.multiply(new BigDecimal(num + ""));
                        allPrice = allPrice.add(bigDecimal2);
                    }
                }
            }
        }

        tvNumAll.setText(numAll + "");
        tvPriceAll.setText(allPrice.toString());

        popSelectSpecification.mMenuView.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popSelectSpecification.dismiss();
            }
        });
        // Confirm refuses an empty selection with a toast and otherwise replaces mSelectSku2 with
        // the working entries. addAll shares the SkuBean objects; the next opening edits copies,
        // so committed counts change only on confirm.
        popSelectSpecification.mMenuView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mSelectSku1.size() == 0) {
                    Toast.makeText(GoodsDetailActivity.this, "请先选择商品规格", Toast.LENGTH_LONG).show();
                    return;
                }

                mSelectSku2.clear();
                mSelectSku2.addAll(mSelectSku1);
                // type 1 only commits; 2 and 3 check the token again, then add to the cart or open
                // the order page. A logged-out return skips the dismiss, leaving the popup open
                // with the selection already committed.
                switch (type) {
                    case 1:

                        break;
                    case 2:
                        if (SharePreferenceUtils.getString(GoodsDetailActivity.this, "token").isEmpty()) {
                            mIntent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            return;
                        }
                        addShoppingCart();
                        break;
                    case 3:
                        if (SharePreferenceUtils.getString(GoodsDetailActivity.this, "token").isEmpty()) {
                            mIntent = new Intent(GoodsDetailActivity.this, LoginActivity.class);
                            startActivity(mIntent);
                            return;
                        }
                        mIntent = new Intent(GoodsDetailActivity.this, PlaceOrderActivity.class);
                        mIntent.putExtra("chancel", "0");
                        mIntent.putExtra("sku_info", new Gson().toJson(mSelectSku2));
                        startActivity(mIntent);
                        break;
                }
                popSelectSpecification.dismiss();
            }
        });
        popSelectSpecification.show();
    }

    /**
     * Positions removed by the latest tag click; cleared on each popup opening and on each tag
     * click.
     */
    List<Integer> rmPosition = new ArrayList<>();

    /**
     * Fetches the share title, link, text and picture for this item with type "shop", and opens
     * the share popup with them only on a status 1 answer.
     */
    public void getShareData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "shop");
        map.put("id", "" + mGoodsSDetailBean.getItem().getId());

        HttpUtil.getInstance().httpPostRequest("https://www.mall.example/api/v1/shareData", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    Gson gson = new Gson();
                    PublicBean publicBean = gson.fromJson(bean.data, PublicBean.class);
                    initSharepopupwindow(publicBean.getShare_title(), publicBean.getShare_link(), publicBean.getContent(), publicBean.getList_pic());

                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Five share targets sit in the popup: WeChat, Moments, QQ, QZone and Weibo. Each builds its
     * own ShareParams from the same four values, starts the share and dismisses the popup at once;
     * outcomes arrive later at listeners that only log.
     */
    private void initSharepopupwindow(String title, String url, String content, String pic) {

        PopupwindowPostIpShareComment mshare = new PopupwindowPostIpShareComment(GoodsDetailActivity.this, R.layout.popupwindow_post_ip_share);
        LinearLayout linear1 = mshare.mMenuView.findViewById(R.id.lin_tab1);
        LinearLayout linear2 = mshare.mMenuView.findViewById(R.id.lin_tab2);
        LinearLayout linear3 = mshare.mMenuView.findViewById(R.id.lin_tab3);
        LinearLayout linear4 = mshare.mMenuView.findViewById(R.id.lin_tab4);
        LinearLayout linear5 = mshare.mMenuView.findViewById(R.id.lin_tab5);
        TextView dis = mshare.mMenuView.findViewById(R.id.tv_dis);
        dis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mshare.dismiss();

            }
        });

        //微信
        linear1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // WeChat and Moments take the link through setUrl, with the same share type value
                // the QZone and Weibo tabs set.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(4);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(pic);
                sp.setUrl(url);
                Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
                wechatPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //失败的回调，arg:平台对象，arg1:表示当前的动作，arg2:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1,
                                           HashMap arg2) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");


                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");


                    }
                });

                wechatPlatform.share(sp);
                mshare.dismiss();
            }
        });
        //朋友圈
        linear2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setShareType(4);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(pic);
                sp.setUrl(url);


                Platform wechatMomentsPlatform = ShareSDK.getPlatform(WechatMoments.NAME);
                wechatMomentsPlatform.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //失败的回调，arg:平台对象，arg1:表示当前的动作，arg2:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1,
                                           HashMap arg2) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");


                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });

                wechatMomentsPlatform.share(sp);
                mshare.dismiss();

            }
        });
        //qq
        linear3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The QQ tab sets no share type and passes the link as the title link.
                Platform.ShareParams sp = new Platform.ShareParams();
                sp.setTitle(title);

                sp.setTitleUrl(url);

                sp.setText(content);
                sp.setImageUrl(pic);
                Platform qq = ShareSDK.getPlatform(QQ.NAME);
                qq.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //失败的回调，arg:平台对象，arg1:表示当前的动作，arg2:异常信息
                        Log.i("leverageurl", "失败的回调");

                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1,
                                           HashMap arg2) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");


                    }
                });

                qq.share(sp);

                mshare.dismiss();

            }
        });
        //QQ空间
        linear4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // QZone sets the share type and passes the link through setTitleUrl, not setUrl.
                sp.setShareType(4);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(pic);

                Platform qzone = ShareSDK.getPlatform(QZone.NAME);

                sp.setTitleUrl(url);


                qzone.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //失败的回调，arg:平台对象，arg1:表示当前的动作，arg2:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1,
                                           HashMap arg2) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");
                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });

                qzone.share(sp);
                mshare.dismiss();

            }
        });

        //新浪微博
        linear5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Platform.ShareParams sp = new Platform.ShareParams();
                // Weibo is set up the same way as QZone: share type plus the link as the title
                // link.
                sp.setShareType(4);
                sp.setTitle(title);
                sp.setText(content);
                sp.setImageUrl(pic);

                Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                sp.setTitleUrl(url);

                weibo.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onError(Platform arg0, int arg1, Throwable arg2) {
                        //失败的回调，arg:平台对象，arg1:表示当前的动作，arg2:异常信息
                        Log.i("leverageurl", "失败的回调");
                    }

                    @Override
                    public void onComplete(Platform arg0, int arg1,
                                           HashMap arg2) {
                        //分享成功的回调
                        Log.i("leverageurl", "分享成功的回调");

                    }

                    @Override
                    public void onCancel(Platform arg0, int arg1) {
                        //取消分享的回调
                        Log.i("leverageurl", "取消分享的回调");

                    }
                });

                weibo.share(sp);
                mshare.dismiss();

            }
        });
        mshare.show();
    }
}
