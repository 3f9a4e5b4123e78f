/*
 * Edits the signed-in user's profile. onCreate reads the saved UserBean from preferences and fills
 * the form. The sex dialog and the avatar picker change the fields sex, sexInt and avatar.
 * saveUserInfo posts the form plus those fields to the member update endpoint and closes the
 * screen on success. An avatar change takes two steps: the picked, cropped image is uploaded
 * first, and the URL the server returns is what the later save sends.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.dialog.PopupwindowUtils;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.loginUi.UpdatePasswordActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.pictureUitl.GlideEngine;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyseflInfoActivity extends BaseActivity {
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    CircleImageView imgHeard;
    LinearLayout linHeard;
    EditText etName;
    /**
     * sex holds the label chosen in the dialog. sexInt is what saveUserInfo sends: the stored
     * user's sex until the dialog is confirmed.
     */
    private String sex = "";
    private int sexInt = 0;
    TextView tvSex;
    EditText etCompany;
    EditText etEmall;
    EditText etZhiwu;
    EditText tvJob;
    TextView tvSave;
    private UserBean userBean;
    /**
     * Avatar URL that saveUserInfo sends: the stored one at first, replaced only when an upload
     * reports status 1.
     */
    private String avatar="";
    TextView etPhone;
    LinearLayout linUpdatePassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myself_info);
        ButterKnife.bind(this);
        tvTitle.setText("个人资料");
        // Requires a UserBean saved under the key userBean; the field reads below depend on it
        // being present.
        userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        etName.setText(userBean.getUser_name());
        etCompany.setText(userBean.getCompany());
        etEmall.setText(userBean.getEmail());
        etZhiwu.setText(userBean.getPosition());
        tvJob.setText(userBean.getWork());
        avatar=userBean.getAvatar();
        Glide.with(this).load(avatar).into(imgHeard);
        // Seeds sexInt so that saving without opening the dialog resends the stored value. Only 1
        // and 2 get a label; any other value keeps the layout's text.
        sexInt = userBean.getSex();
        if (userBean.getSex() == 1){
            tvSex.setText("男");
        }else if (userBean.getSex() == 2){
            tvSex.setText("女");
        }
        // Masks the mobile number: the first three characters, four stars, then everything from
        // index 7, so 12345678901 shows as 123****8901. The number needs at least seven
        // characters, or substring throws.
        String phone1=userBean.getMobile().substring(0,3);
        String phone2=userBean.getMobile().substring(7);
        etPhone.setText(phone1+"****"+phone2);
    }

    /**
     * Routes taps from the bound views by id to the password change, back, sex dialog, avatar
     * picker and save actions.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_update_password:
                startActivity(new Intent(MyseflInfoActivity.this, UpdatePasswordActivity.class));
            break;
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_sex:
                // Builds a new popup on each tap; its icons start from the stored sex, not from a
                // choice made earlier in this session.
                PopupwindowUtils popupwindowSex = new PopupwindowUtils(this, R.layout.dialog_select_sex);
                ImageView imgMan = popupwindowSex.mMenuView.findViewById(R.id.img_s_man);
                ImageView imgWoman = popupwindowSex.mMenuView.findViewById(R.id.img_s_woman);

                // Reset so that, until the user picks, the confirm button sees the stored label,
                // or an empty one when the stored sex is neither 1 nor 2.
                sex = "";
                if (userBean.getSex() == 1){
                    imgMan.setImageResource(R.mipmap.select);
                    sex = "男";
                }else if (userBean.getSex() == 2){
                    imgWoman.setImageResource(R.mipmap.select);
                    sex = "女";
                }
                popupwindowSex.mMenuView.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupwindowSex.dismiss();
                    }
                });
                // Picking a row only changes sex and the check icons; nothing is committed until
                // tv_sure is tapped.
                popupwindowSex.mMenuView.findViewById(R.id.lin_man).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sex = "男";
                        imgMan.setImageResource(R.mipmap.select);
                        imgWoman.setImageResource(R.mipmap.noselect);
                    }
                });
                popupwindowSex.mMenuView.findViewById(R.id.lin_woman).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sex = "女";
                        imgMan.setImageResource(R.mipmap.noselect);
                        imgWoman.setImageResource(R.mipmap.select);
                    }
                });
                popupwindowSex.mMenuView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only 男 maps to 1, and any other label maps to 2. The label is shown in
                        // tvSex, and saveUserInfo later sends sexInt.
                        if (sex.equals("男")){
                            sexInt = 1;
                        }else {
                            sexInt = 2;
                        }
                        tvSex.setText(sex);
                        popupwindowSex.dismiss();
                    }
                });
                popupwindowSex.show();
                break;
            // Opens the gallery for a single image, with a camera option, then a free-form crop
            // with a circular overlay. The result returns to onActivityResult under request code
            // 199.
            case R.id.lin_heard:
// 进入相册
                PictureSelector.create(MyseflInfoActivity.this)
                        .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(1)// 最大图片选择数量
                        .selectionMode(PictureConfig.SINGLE)// 单选 or 多选单选PictureConfig.SINGLE 多选PictureConfig.MULTIPLE
                        .isPreviewImage(true)// 是否可预览图片
                        .isCamera(true)// 是否显示拍照按钮
                        .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                        .isEnableCrop(true)
                        .showCropGrid(false)
                        .circleDimmedLayer(true)
                        .forResult(199);
                break;
            case R.id.tv_save:
                saveUserInfo();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick ends here and leaves the avatar unchanged.
        if (resultCode != RESULT_OK) return;

        switch (requestCode) {
            case 199:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                // An empty list changes nothing. Cropping is enabled, so the first entry's cut
                // path is the cropped file that gets shown and uploaded.
                if (list.size() > 0) {
                    //头像地址
                    String sSelPath = list.get(0).getCutPath();
                    Log.i("leverageApi", "头像地址：" + sSelPath);

                    // The preview updates at once, but avatar changes only if the upload below
                    // succeeds.
                    Glide.with(this).load(sSelPath).into(imgHeard);
                    uploadHeardImg(sSelPath, 2);
                }
                break;
        }

    }
    //上传头像
    public void uploadHeardImg(String path, int type) {
        try {
            // The file is sent as the form field pic1 to the image upload endpoint.
            File file = new File(path);
            final String url = "https://www.shop.example/api/v1/Public/UploadAppImg";
            HttpUtil.getInstance().uploadImgHeard(url, "pic1", file, new OnResultListener<LYResultBean>() {
                @Override
                public void onResult(LYResultBean info) {
                    // Status 1 means success, and data then holds the URL kept in avatar for the
                    // next save. Otherwise the server's msg is shown.
                    if (info.status==1){
                        MyApp.getInstance().ShowToast("上传成功");
                        avatar = info.data;
                    }else {
                        MyApp.getInstance().ShowToast(info.msg);
                    }
                }

                @Override
                public void onError(Exception e) {
                    // On a network failure only a toast is shown, and avatar keeps its previous
                    // value.
                    MyApp.getInstance().ShowToast("网络异常");
                }
            });
        } catch (IOException e) {
            // An IOException from starting the upload is only printed; no toast is shown.
            e.printStackTrace();
        }

    }
    //保存个人资料
    public void saveUserInfo() {
        // Re-reads the saved user for memberId and mobile. The real mobile comes from storage,
        // since etPhone holds only the masked text.
        UserBean userBean =(UserBean) SharePreferenceUtils.getObject(MyseflInfoActivity.this,"userBean");
        Map<String, String> map=new HashMap<>();
        // Every value is sent as a string; memberId and sexInt become text by appending an empty
        // string, so sex 2 is sent as 2.
        map.put( "memberId", userBean.getMemberId()+""   );
        map.put( "sex", sexInt+""   );
        map.put( "mobile", userBean.getMobile()    );
        map.put( "user_name", etName.getText().toString()    );
        map.put( "email", etEmall.getText().toString()    );
        map.put( "company", etCompany.getText().toString()    );
        map.put( "position", etZhiwu.getText().toString()    );
        map.put( "work", tvJob.getText().toString()    );
        // Sends the stored avatar URL unless an upload succeeded during this session.
        map.put( "avatar", avatar    );
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/Member/up_member", map,
                new OnResultListener<LYResultBean>() {
                    @Override
                    public void onResult(LYResultBean result) {
                        // On status 1 the screen closes. Otherwise the server's msg is shown and
                        // the form stays open for another try.
                        if (result.status==1){
                            MyApp.getInstance().ShowToast("修改成功");
                            finish();
                        }else {
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        // A network failure leaves the form as the user typed it.
                        MyApp.getInstance().ShowToast("网络异常");

                    }
                });
    }
}
