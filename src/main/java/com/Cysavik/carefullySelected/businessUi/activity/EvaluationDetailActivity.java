/*
 * Shows one submitted product review, read-only. onCreate binds the views, styles the status bar,
 * then calls postEvaluation, which sends the stored member id and the intent's "id" extra to the
 * comment-detail endpoint. On success the response data is parsed into a CommentDetailBean and
 * written into the bound views: product image, name, spec, time, star count, comment text, and a
 * row of thumbnails that open a full-screen viewer. The back row's click reaches onClick through
 * the view binding.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CommentDetailBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.dialog.LookImgAndMp4Dialog;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluationDetailActivity extends BaseActivity {

    /**
     * Assigned by the view binding during ButterKnife.bind; these fields are null before that and
     * after unbind.
     */
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    ImageView imgGoods;
    TextView tvName;
    TextView tvType;
    XLHRatingBar ratingBar;
    TextView tvTime;
    TextView tvEvaluation;
    LinearLayout linImg;
    ScrollView sv;


    /**
     * Holds the last parsed detail response; it stays null until a successful reply arrives.
     */
    private CommentDetailBean mCommentDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation_detail);
        // Must run before any field access below, since the view fields stay null until bound.
        ButterKnife.bind(this);
        tvTitle.setText("评价详情");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        // Runs last so that every view it fills is already bound.
        postEvaluation();
    }

    /**
     * The view binding attaches this to the back row, behind a listener that filters rapid repeat
     * taps.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
        }
    }

    private void postEvaluation() {
        // Reads the user object stored under the "userBean" key; its memberId goes into the
        // request.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(EvaluationDetailActivity.this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/comment/detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // Glide refuses a load for a destroyed activity, so a late answer is dropped.
                if (isDestroyed()) {
                    return;
                }
                // Status 1 marks success; any other status shows the server's msg as a toast and
                // leaves the views unfilled.
                if (resultBean.status == 1) {
                    Gson gson = new Gson();
                    mCommentDetailBean = gson.fromJson(resultBean.data, CommentDetailBean.class);
                    // add_time is multiplied by 1000L below, which turns seconds into milliseconds
                    // as a long before formatting.
                    if (mCommentDetailBean != null) {
                        //商品图
                        Glide.with(EvaluationDetailActivity.this).load(mCommentDetailBean.getPic_url()).into(imgGoods);
                        //商品名字
                        tvName.setText(mCommentDetailBean.getName());
                        //型号
                        tvType.setText("型号：" + mCommentDetailBean.getSpec_info());
                        //时间
                        tvTime.setText(Configure.getTime5(mCommentDetailBean.getAdd_time() * 1000L));
                        // The average string is truncated, not rounded, to whole stars: "4.5"
                        // keeps the part before the dot, "4", giving 4, while "3" gives 3. A null
                        // average leaves the rating bar as laid out.
                        int averageRating;
                        if (mCommentDetailBean.getAverage() != null) {
                            if (mCommentDetailBean.getAverage().contains(".")) {
                                averageRating = Integer.valueOf(mCommentDetailBean.getAverage().substring(0, mCommentDetailBean.getAverage().indexOf(".")));
                            } else {
                                averageRating = Integer.valueOf(mCommentDetailBean.getAverage());
                            }
                            //评价星级
                            ratingBar.setCountSelected(averageRating);
                        }
                        //评论内容
                        tvEvaluation.setText(mCommentDetailBean.getComment());
                        // Null or empty pics adds no thumbnails; otherwise every `";` pair is
                        // removed and the rest is split on commas.
                        if (mCommentDetailBean.getPics() != null && !mCommentDetailBean.getPics().equals("")) {
                            //评论图片
                            String[] imgUrls = mCommentDetailBean.getPics().replace("\";", "").split(",");
                            imgUrls[0] = imgUrls[0].substring(imgUrls[0].indexOf("http"));
                            // Every thumbnail's listener shares this list, and it is complete
                            // before any tap can happen, so each tap opens the viewer over all
                            // images.
                            List<String> imgList = new ArrayList<>();
                            for (int i = 0; i < imgUrls.length; i++) {
                                imgList.add(imgUrls[i]);
                                // Inflated without a parent, so the item root's layout params are
                                // dropped; sizing is applied to the inner image instead.
                                View view = LayoutInflater.from(EvaluationDetailActivity.this).inflate(R.layout.item_image_2, null);
                                ImageView imageView = view.findViewById(R.id.img);
                                // Glide's RoundedCorners takes its radius in pixels.
                                Glide.with(EvaluationDetailActivity.this).load(imgUrls[i]).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(imageView);
                                // The cast requires the image's parent in item_image_2 to be a
                                // RelativeLayout; each thumbnail is forced to a 77 dp square.
                                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
                                linearParams.width = UnitSociax.dip2px(EvaluationDetailActivity.this, 77);
                                linearParams.height = UnitSociax.dip2px(EvaluationDetailActivity.this, 77);
                                imageView.setLayoutParams(linearParams);
                                // A per-iteration copy of i, because the anonymous listener can
                                // only capture an effectively final local.
                                int mPosition = i;
                                view.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Opens the viewer on imgList, starting at the tapped
                                        // thumbnail's index.
                                        new LookImgAndMp4Dialog(EvaluationDetailActivity.this, imgList, mPosition, 1).show(EvaluationDetailActivity.this.getSupportFragmentManager(), LookImgAndMp4Dialog.class.getSimpleName());
                                    }
                                });
                                // Thumbnails get ids 0, 1, 2 and so on, in order.
                                view.setId(i);
                                linImg.addView(view);
                            }
                        }
                    }
                } else {
                    MyApp.getInstance().ShowToast(resultBean.msg);
                }
            }

            @Override
            public void onError(Exception error) {
                // A transport failure shows a generic toast and leaves the views unfilled.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
