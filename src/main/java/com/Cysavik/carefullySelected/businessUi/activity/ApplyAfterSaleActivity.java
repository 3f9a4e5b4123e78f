/*
 * Lets the user request after-sale service for one order item. The item arrives as a serialized
 * bean in the intent extra "bean" and is shown at the top. Up to nine photos can be attached, a
 * reason is picked from a list the server sends, and the form is posted. Photos go from the picker
 * through onActivityResult into uploadFiles, and only after the upload succeeds are the local
 * paths added to pathList for the grid and the returned URLs added to imgUrlList for the request.
 * initData runs once in onCreate and fills mReasonBean, which initReason shows in a popup; the
 * choice made there sets reason, and commit is refused while reason is still empty.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.AfterSaleApplyList1Bean;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.bean.ReasonBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.ReasonListAdapter;
import com.Cysavik.carefullySelected.dialog.AfterSaleSuccessDialog;
import com.Cysavik.carefullySelected.dialog.PopupwindowUtils;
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
import com.Cysavik.carefullySelected.view.MyListView;
import com.bumptech.glide.Glide;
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

/**
 * 申请售后
 */
public class ApplyAfterSaleActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.img_goods)
    ImageView imgGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_huan)
    TextView tvHuan;
    @BindView(R.id.tv_tui)
    TextView tvTui;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.et_detail)
    EditText etDetail;
    @BindView(R.id.tv_select_reason)
    TextView tvSelectReason;

    private GridImageAdapter mAdapter;
    /**
     * Number of photos the next picker session may return; it is recomputed as 9 minus
     * pathList.size() each time the add tile is tapped.
     */
    private int maxSelectNum = 9;

    /**
     * Local paths of successfully uploaded photos, in the order the grid shows them; delete
     * removes the same position from this list and imgUrlList, so the two must stay index-aligned.
     */
    List<String> pathList = new ArrayList<>();
    /**
     * Paths from the most recent picker result only; it is cleared on each result, so it never
     * accumulates across picks.
     */
    List<String> selectImgList = new ArrayList<>();
    /**
     * Server URLs returned by the upload, joined into the pic field on submit.
     */
    List<String> imgUrlList = new ArrayList<>();
    private AfterSaleApplyList1Bean.DataBean.ItemListBean mBean;
    /**
     * Value sent as aftersales_type: tapping tv_huan sets "1", tapping tv_tui sets "0"; it starts
     * at "1".
     */
    private String aftersales_type = "1";
    /**
     * Id of the chosen reason, not its display text; it stays empty until a popup item is tapped,
     * and commit is blocked while it is empty.
     */
    private String reason = "";
    /**
     * Starts empty, so the reason popup has nothing to list until initData's request succeeds and
     * replaces it.
     */
    private List<ReasonBean> mReasonBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_after_sale);
        ButterKnife.bind(this);
        tvTitle.setText("申请售后");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        Intent intent = getIntent();
        mBean = (AfterSaleApplyList1Bean.DataBean.ItemListBean) intent.getSerializableExtra("bean");

        // finish() only schedules closing, so the grid setup and the reason request below still
        // run when the bean is missing.
        if (mBean == null) {
            MyApp.getInstance().ShowToast("数据有误");
            finish();
        } else {
            Glide.with(this).load(mBean.getPic_url()).into(imgGoods);
            tvName.setText(mBean.getName());

            tvType.setText("型号：" + mBean.getSpec_info());
            tvPrice.setText(mBean.getAmount());
            tvNum.setText("x" + mBean.getNums());
        }

        // A three-column grid that never scrolls itself; after an upload, sv.fullScroll is what
        // moves the page to reveal the new thumbnails.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                // 禁止RecyclerView滑动
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        // Gap between grid cells, given as 8 dp and converted to pixels for this screen.
        int spacingInPixels = UnitSociax.dip2px(this, (float) 8);
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, spacingInPixels, false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        // The adapter's cap of nine matches the 9 used to size each picker session in
        // onAddPicClick.
        mAdapter.setSelectMax(9);
        mRecyclerView.setAdapter(mAdapter);
        // The reason list is requested up front and answers asynchronously; until it does, the
        // popup shows an empty list.
        initData();
    }

    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // With four photos already uploaded, pathList.size() is 4, so the picker allows 9 - 4
            // = 5 more.
            maxSelectNum = 9 - pathList.size();
            PictureSelector.create(ApplyAfterSaleActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(maxSelectNum)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        }

        @Override
        public void delete(int position) {
            // Removes the tapped position from both lists, so the submitted pic field and the next
            // picker quota follow what the grid shows.
            imgUrlList.remove(position);
            pathList.remove(position);
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result is handled; cancelling the picker leaves every list as it was.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            List<LocalMedia> selectList = new ArrayList<>();
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Cleared first so this result replaces the previous selection instead of
                    // adding to it.
                    selectImgList.clear();
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            selectImgList.add(selectList.get(i).getPath());
                        }
                        // A copy is passed because selectImgList is cleared on the next pick,
                        // while this upload's callback still needs its own paths to append to
                        // pathList.
                        uploadFiles(new ArrayList<>(selectImgList));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resolves each picked path to a File, uploads the whole batch in one request, and on success
     * appends the returned URLs and the local paths in the same callback; the parameter hides the
     * field of the same name.
     */
    private void uploadFiles(List<String> selectImgList) {
        try {
            String url = "https://shop.example/api/v1/Public/UploadAppMoreImg";
            List<File> files = new ArrayList<>();
            String path = "";
            for (int i = 0; i < selectImgList.size(); i++) {
                // Strings containing "storage" are used as filesystem paths as they are; anything
                // else is parsed as a Uri and resolved through getPath.
                if (selectImgList.get(i).contains("storage")) {
                    path = selectImgList.get(i);
                } else {
                    path = getPath(Uri.parse(selectImgList.get(i)));
                }
                // One unresolvable entry stops the whole batch before any request is sent, so
                // nothing from this pick is uploaded or shown.
                if (path == null) {
                    MyApp.getInstance().ShowToast("数据有误");
                    return;
                }
                File file = new File(path);
                files.add(file);
            }
            HttpUtil.getInstance().uploadFiles(url, files, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean result) {
                    // On status 1, data is parsed as a JSON array of strings and appended to
                    // imgUrlList, and the grid is then rebuilt from pathList; any other status
                    // shows the server message and leaves both lists unchanged.
                    if (result.status == 1) {
                        imgUrlList.addAll(new Gson().fromJson(result.data, new TypeToken<List<String>>() {
                        }.getType()));
                        pathList.addAll(selectImgList);
                        mAdapter.setList(pathList);
                        sv.fullScroll(ScrollView.FOCUS_DOWN);
                        Log.i("上传多图成功", "上传多图成功");
                    } else {
                        MyApp.getInstance().ShowToast(result.msg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            // The IOException here can only come from HttpUtil.uploadFiles, the one call in this
            // block that can declare it; no toast is shown for it.
            e.printStackTrace();
        }

    }

    /**
     * Turns a Uri into a filesystem path: a content Uri is looked up in the _data column of its
     * first row, and a file Uri gives its path directly. Any other scheme, an empty cursor or any
     * exception returns null.
     */
    public String getPath(Uri uri) {
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = { "_data" };
            Cursor cursor = null;
            try {
                cursor = getContentResolver().query(uri, projection, null, null, null);
                // If query returns null, this line throws; the catch below swallows that and the
                // method returns null.
                int column_index = cursor.getColumnIndexOrThrow("_data");
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
                // Eat it
            } finally {
                // Closing in finally releases the cursor on the early return, on an empty cursor
                // and after a swallowed exception alike.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }




    /**
     * One handler serves all five clickable views and dispatches on the view id.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_huan, R.id.tv_tui, R.id.tv_commit, R.id.tv_select_reason})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_huan:
                // Selecting tv_huan stores "1" and swaps text colors and backgrounds so that
                // tv_huan looks selected and tv_tui does not; the tv_tui branch does the mirror
                // image with "0".
                aftersales_type = "1";
                tvHuan.setTextColor(getResources().getColor(R.color.main_color));
                tvTui.setTextColor(getResources().getColor(R.color.text_23));
                tvHuan.setBackgroundResource(R.drawable.bg_apply_1);
                tvTui.setBackgroundResource(R.drawable.bg_apply_2);
                break;
            case R.id.tv_tui:
                aftersales_type = "0";
                tvHuan.setTextColor(getResources().getColor(R.color.text_23));
                tvTui.setTextColor(getResources().getColor(R.color.main_color));
                tvHuan.setBackgroundResource(R.drawable.bg_apply_2);
                tvTui.setBackgroundResource(R.drawable.bg_apply_1);
                break;
            case R.id.tv_commit:
                // reason is set only by picking from the popup, so this check forces a choice
                // before anything is posted.
                if (reason.isEmpty()){
                    MyApp.getInstance().ShowToast("请选择申请理由");
                    return;
                }
                postApplyAfterSale();
                break;
            case R.id.tv_select_reason:
                // A fresh popup is built on every tap, using whatever mReasonBean holds at that
                // moment.
                initReason();
                break;
            default:
                break;
        }

    }

    /**
     * Posts the form using the member fields of the UserBean stored under "userBean", the item id
     * from mBean, the chosen type and reason id, the free text and the uploaded URLs.
     */
    public void postApplyAfterSale() {
        UserBean bean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("memberId", bean.getMemberId() + "" );
        map.put("cardno", bean.getCardno() + "");
        map.put("aftersales_type", aftersales_type);
        map.put("id", mBean.getId() + "" );
        map.put("reason", reason);
        map.put("desc", etDetail.getText().toString());
        String str = "";
        // pic is sent only when at least one upload succeeded. Each URL is followed by a comma, so
        // ["a.jpg", "b.jpg"] becomes "a.jpg,b.jpg,".
        if (imgUrlList != null && imgUrlList.size() > 0) {
            for (int i = 0; i < imgUrlList.size(); i++) {
                str += imgUrlList.get(i) + ",";
            }
            map.put("pic", str);
        }
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/aftersales/do_apply", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    // data describes the created request; its id is what the detail page receives
                    // as the "id" extra.
                    PublicBean bean = new Gson().fromJson(result.data, PublicBean.class);
                    // Both dialog choices close this screen; Post first opens the detail page for
                    // the new request.
                    new AfterSaleSuccessDialog(ApplyAfterSaleActivity.this, new AfterSaleSuccessDialog.PostOrCanser() {
                        @Override
                        public void Post() {
                            Intent intent = new Intent(ApplyAfterSaleActivity.this, MyAfterSaleDetailActivity.class);
                            intent.putExtra("id", bean.getId()+"");
                            startActivity(intent);
                            finish();
                        }

                        @Override
                        public void Canser() {
                            finish();
                        }
                    }).showDialog();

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


    /**
     * Requests the reason list with an empty form. On success it replaces mReasonBean wholesale;
     * on failure or a network error the list stays as it was.
     */
    public void initData() {
        HashMap<String, String> map = new HashMap<String, String>();

        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/aftersales/reason_list", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    mReasonBean = new Gson().fromJson(result.data, new TypeToken<List<ReasonBean>>() {
                    }.getType());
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

    private void initReason() {
        PopupwindowUtils popupwindowUtils = new PopupwindowUtils(this,R.layout.dialog_look_reason);
        // mMenuView is the popup's dialog_look_reason layout, which holds the list_reason view.
        MyListView lv_look_reason = (MyListView) popupwindowUtils.mMenuView.findViewById(R.id.list_reason);

        ReasonListAdapter adapter = new ReasonListAdapter(this);
        lv_look_reason.setAdapter(adapter);
        adapter.SetData(mReasonBean);
        lv_look_reason.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same mReasonBean that was given to the adapter above. The
                // id is stored for the request, and the readable reason text is shown in
                // tvSelectReason.
                reason = mReasonBean.get(position).getId();
                tvSelectReason.setText(mReasonBean.get(position).getReason());
                popupwindowUtils.dismiss();
            }
        });
        popupwindowUtils.show();
    }


}
