/*
 * Lets the user review a bought item: write a comment, rate four aspects and attach up to 9
 * photos. Each gallery pick is uploaded as one batch. On success, the returned server URLs are
 * appended to imgUrlList and the local paths to pathList, which the grid adapter shows, so both
 * lists share indices. Deleting from the grid removes the same index from both lists. The commit
 * tap validates the text and all four ratings, then postEvaluation sends them with the URLs joined
 * by commas. A success dialog then either opens MyEvaluationActivity with the new comment's id or
 * just closes.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.dialog.EvaluationSuccessDialog;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.pictureUitl.FullyGridLayoutManager;
import com.Cysavik.carefullySelected.pictureUitl.GlideEngine;
import com.Cysavik.carefullySelected.pictureUitl.GridImageAdapter;
import com.Cysavik.carefullySelected.pictureUitl.GridSpacingItemDecoration;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.example.xlhratingbar_lib.XLHRatingBar;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GoEvaluationActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    RecyclerView mRecyclerView;
    EditText etRemark;
    XLHRatingBar ratingBar1;
    XLHRatingBar ratingBar2;
    XLHRatingBar ratingBar3;
    XLHRatingBar ratingBar4;
    TextView tvCommit;
    ScrollView sv;


    private GridImageAdapter mAdapter;
    //选择可以上传多少张图片
    private int maxSelectNum = 9;


    /**
     * Local paths shown in the grid; index i matches index i of imgUrlList.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * Reused for each gallery result, so it holds only the latest pick.
     */
    List<String> selectImgList = new ArrayList<>();
    /**
     * Server URLs returned by uploads; these, not the local paths, are sent as pics.
     */
    List<String> imgUrlList = new ArrayList<>();

    /**
     * An empty string means not yet rated, which blocks submission; each listener stores the star
     * count as text, so 4 becomes "4".
     */
    private String rating1 = "";
    private String rating2 = "";
    private String rating3 = "";
    private String rating4 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_evaluation);
        // Must run before tvTitle and the other view fields are used, since they are null until
        // bound.
        ButterKnife.bind(this);
        tvTitle.setText("点评");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        //创建网格布局管理器，禁止自身纵向滚动
        GridLayoutManager manager = new FullyGridLayoutManager(GoEvaluationActivity.this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // Vertical scrolling is turned off above so the outer ScrollView scrolls the page and the
        // grid is not a nested scroller.
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, UnitSociax.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // Matches the 9-image cap used when opening the gallery.
        mAdapter.setSelectMax(9);
        mRecyclerView.setAdapter(mAdapter);

        //初始化星星选择器
        ratingBar1.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int cout) {
                rating1 = cout + "";
            }
        });
        ratingBar2.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int cout) {
                rating2 = cout + "";
            }
        });
        ratingBar3.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int cout) {
                rating3 = cout + "";
            }
        });
        ratingBar4.setOnRatingChangeListener(new XLHRatingBar.OnRatingChangeListener() {
            @Override
            public void onChange(int cout) {
                rating4 = cout + "";
            }
        });

    }


    /**
     * 添加图片返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            //回调的图片选择结果集
            case PictureConfig.CHOOSE_REQUEST:
                // A cancelled pick changes nothing; an empty result clears selectImgList but
                // uploads nothing.
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> mlist = PictureSelector.obtainMultipleResult(data);
                    selectImgList.clear();
                    if (mlist.size() > 0) {
                        for (int i = 0; i < mlist.size(); i++) {
                            selectImgList.add(mlist.get(i).getPath());
                        }
                        uploadFiles(selectImgList);
                    }
                }
                break;
        }

    }

    //多图上传
    private void uploadFiles(List<String> mList) {
        // Copied because selectImgList is cleared by the next gallery result while this upload may
        // still be in flight; the callback appends this copy.
        final List<String> batch = new ArrayList<>(mList);
        try {
            List<File> files = new ArrayList<>();
            for (int i = 0; i < mList.size(); i++) {
                String path = mList.get(i);
                // A path without "storage" is treated as a Uri string and resolved through
                // getPath.
                if (!path.contains("storage")) {
                    path = getPath(Uri.parse(mList.get(i)));
                }
                // One unresolvable path abandons the whole batch before any request is sent.
                if (path == null) {
                    MyApp.getInstance().ShowToast("数据有误");
                    return;
                }
                files.add(new File(path));
            }
            // The catch below exists because this call can throw IOException, which is only
            // printed and shows the user nothing.
            HttpUtil.getInstance().uploadFiles("https://www.shop.example/api/v1/Public/UploadAppMoreImg", files, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean resultBean) {
                    if (resultBean.status == 1) {
                        Gson gson = new Gson();
                        List<String> list = gson.fromJson(resultBean.data, new TypeToken<List<String>>() {
                        }.getType());
                        // Both lists grow together in the same order, keeping the index pairing
                        // that delete relies on.
                        imgUrlList.addAll(list);
                        pathList.addAll(batch);
                        mAdapter.setList(pathList);
                        // Scrolls to the bottom so the grid with the new images comes into view.
                        sv.fullScroll(ScrollView.FOCUS_DOWN);
                        Log.i("上传多图成功", "上传多图成功");
                    } else {
                        MyApp.getInstance().ShowToast(resultBean.msg);
                    }
                }

                @Override
                public void onError(Exception error) {
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据Uri查询文件路径
     *
     * @param uri
     * @return 文件路径
     */
    public String getPath(final Uri uri) {
        // A content Uri is resolved through the "_data" column of its first row. Any exception,
        // such as the column being missing, falls through to null, and the finally block closes
        // the cursor either way.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {"_data"};
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, projection, null, null, null);
                int index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }


    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //限制只能选择9张图片和选择图片
            maxSelectNum = 9 - pathList.size();
            PictureSelector
                    .create(GoEvaluationActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)     // 最大图片选择数量
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void delete(int position) {
            // Removes the same index from both lists so they stay paired.
            imgUrlList.remove(position);
            pathList.remove(position);
        }
    };

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_commit:
                // Checks run in a fixed order (comment text, then ratings 1 to 4), and the first
                // missing one stops with its own toast.
                if (etRemark.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写评论");
                    return;
                }
                if (rating1.isEmpty()) {
                    MyApp.getInstance().ShowToast("请给商家评分");
                    return;
                }
                if (rating2.isEmpty()) {
                    MyApp.getInstance().ShowToast("请给店家服务态度评分");
                    return;
                }
                if (rating3.isEmpty()) {
                    MyApp.getInstance().ShowToast("请给商品符合度评分");
                    return;
                }
                if (rating4.isEmpty()) {
                    MyApp.getInstance().ShowToast("请给快递包装评分");
                    return;
                }
                postEvaluation();
                break;
        }
    }

    private void postEvaluation() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(GoEvaluationActivity.this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        // The intent's "id" extra is sent as the order item being reviewed; is_anonymous is always
        // "1".
        map.put("order_item_id", getIntent().getStringExtra("id"));
        map.put("score1", rating1);
        map.put("score2", rating2);
        map.put("score3", rating3);
        map.put("score4", rating4);
        map.put("desc", etRemark.getText().toString());
        map.put("is_anonymous", "1");
        // pics is left out when nothing was uploaded; otherwise every URL is followed by a comma,
        // so ["u1","u2"] becomes "u1,u2,".
        if (imgUrlList != null && imgUrlList.size() > 0) {
            String str = "";
            for (int i = 0; i < imgUrlList.size(); i++) {
                str += imgUrlList.get(i) + ",";
            }
            map.put("pics", str);
        }
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/comment/do_comment", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                if (resultBean.status == 1) {
                    Gson gson = new Gson();
                    PublicBean publicBean = gson.fromJson(resultBean.data, PublicBean.class);
                    // Post opens MyEvaluationActivity with the new comment's id as a string extra,
                    // then closes this screen; Canser only closes it.
                    EvaluationSuccessDialog dialog = new EvaluationSuccessDialog(GoEvaluationActivity.this, new EvaluationSuccessDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            Intent intent = new Intent(GoEvaluationActivity.this, MyEvaluationActivity.class);
                            intent.putExtra("position", publicBean.getId() + "");
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void Canser() {
                            finish();
                        }
                    });
                    dialog.showDialog();
                } else {
                    // A non-1 status shows the server's msg and keeps the form, so the user can
                    // submit again.
                    MyApp.getInstance().ShowToast(resultBean.msg);
                }
            }

            @Override
            public void onError(Exception error) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
