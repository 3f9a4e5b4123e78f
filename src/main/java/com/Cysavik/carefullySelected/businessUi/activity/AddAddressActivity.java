/*
 * Shows a form for creating or editing a shipping address, checks its fields and posts them to the
 * server. onCreate can be given a serialized MyAddressBean extra under "addressBean", which
 * pre-fills the form, puts the screen in edit mode, and later adds that address's id to the
 * request. A "type" extra makes a successful save hand the address back to the caller as a result
 * instead of only closing. onClick is the one handler for every clickable view: it clears fields,
 * toggles the default flag, opens the region picker, or validates and saves. The picker's choice
 * writes state, city and district, which saving requires and sends.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.AddressBean;
import com.Cysavik.carefullySelected.bean.MyAddressBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.dialog.LoaddingDialog;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 添加地址
 */

public class AddAddressActivity extends BaseActivity {


    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    ImageView imgDName;
    ImageView imgDPhone;
    LinearLayout linSelectAddress;
    ImageView imgDAddress;
    ImageView imgSetDefault;
    TextView tvAddAddress;
    EditText etName;
    EditText etPhone;
    EditText etAddress;
    LinearLayout linSetDefault;
    TextView tvAddressCity;

    /**
     * Whether the address is marked as default; the default row toggles it, and it is sent as
     * def_addr 1 or 0.
     */
    private boolean isSelect;
    /**
     * Region tree parsed from the server's JSON, kept so the picker callback can turn the selected
     * positions back into names.
     */
    private List<AddressBean> mAddressList;
    private OptionsPickerView pvAddress;
    private LoaddingDialog loaddingDialog;
    /**
     * Province, city and district picked in the picker or copied from the edited address; while
     * state is empty, saving is refused.
     */
    private String state = "";
    private String city = "";
    private String district = "";
    /**
     * Parallel lists that feed the three picker wheels: entry i of provinceList matches
     * cityList[i] and districtList[i], and entry j of cityList[i] matches districtList[i][j].
     */
    private ArrayList<String> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtList = new ArrayList<>();
    //查看是否是编辑地址  存在的为编辑地址
    private MyAddressBean mMyAddressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        //设置界面
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        // Must run before any view field is used, because every view field stays null until the
        // binding fills it.
        ButterKnife.bind(this);
        //查看是否是编辑
        if (getIntent().hasExtra("addressBean")) {
            tvTitle.setText("编辑收货地址");
            mMyAddressBean = (MyAddressBean) getIntent().getSerializableExtra("addressBean");
            etName.setText(mMyAddressBean.getUsername());
            etPhone.setText(mMyAddressBean.getMobile());
            etAddress.setText(mMyAddressBean.getAddr());
            tvAddressCity.setText(mMyAddressBean.getState() + mMyAddressBean.getCity() + mMyAddressBean.getDistrict());
            if (mMyAddressBean.getDef_addr() == 1) {
                //默认地址
                imgSetDefault.setImageResource(R.mipmap.select);
                isSelect = true;
            } else {
                //非默认
                imgSetDefault.setImageResource(R.mipmap.noselect);
                isSelect = false;
            }
            state = mMyAddressBean.getState();
            city = mMyAddressBean.getCity();
            district = mMyAddressBean.getDistrict();
            imgDAddress.setVisibility(View.VISIBLE);
            imgDName.setVisibility(View.VISIBLE);
            imgDPhone.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setText("新增收货地址");
        }
        // With a type extra the caller waits for the saved address as a result, so the button
        // label changes to save and use.
        if (getIntent().hasExtra("type")) {
            tvAddAddress.setText("保存并使用");
        } else {
            tvAddAddress.setText("保  存");
        }

        // Each watcher shows its field's clear icon only while that field holds text and hides it
        // once the field is empty.
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDName.setVisibility(View.VISIBLE);
                } else {
                    imgDName.setVisibility(View.GONE);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDPhone.setVisibility(View.VISIBLE);
                } else {
                    imgDPhone.setVisibility(View.GONE);
                }
            }
        });
        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    imgDAddress.setVisibility(View.VISIBLE);
                } else {
                    imgDAddress.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Single handler that the binding class attaches to seven views; it branches on the clicked
     * view's id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.img_d_name:
                // A clear icon focuses its field and empties it; emptying the text fires that
                // field's watcher, which then hides the icon.
                etName.setFocusable(true);
                etName.setFocusableInTouchMode(true);
                etName.requestFocus();
                etName.setText("");
                break;
            case R.id.img_d_phone:
                etPhone.setFocusable(true);
                etPhone.setFocusableInTouchMode(true);
                etPhone.requestFocus();
                etPhone.setText("");
                break;
            case R.id.img_d_address:
                etAddress.setFocusable(true);
                etAddress.setFocusableInTouchMode(true);
                etAddress.requestFocus();
                etAddress.setText("");
                break;
            case R.id.lin_select_address:
                getAddressData();
                break;
            case R.id.lin_set_default:
                if (isSelect) {
                    isSelect = false;
                    imgSetDefault.setImageResource(R.mipmap.noselect);
                } else {
                    isSelect = true;
                    imgSetDefault.setImageResource(R.mipmap.select);
                }
                break;
            // Checks run in this order and stop at the first failure with a toast: name, phone
            // present, phone length, phone pattern, region chosen, street address. The request is
            // sent only when every check passes.
            case R.id.tv_add_address:
                if (etName.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请先输入姓名");
                } else if (etPhone.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请先输入手机号");
                } else if (etPhone.getText().toString().length() != 11) {
                    MyApp.getInstance().ShowToast("请输入正确手机号");
                } else if (!checkPhoneNum(etPhone.getText().toString())) {
                    MyApp.getInstance().ShowToast("请输入正确手机号");
                } else if (state.isEmpty()) {
                    MyApp.getInstance().ShowToast("请先选择省市区");
                } else if (etAddress.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请先输入详细地址");
                } else {
                    addAddress();
                }
                break;
        }
    }

    /**
     * 新增地址\编辑地址
     */
    public void addAddress() {
        // Reads the logged-in user from shared preferences and builds the form map; every value is
        // a string, so numeric fields are turned into text by appending an empty string.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(AddAddressActivity.this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("username", etName.getText().toString());
        map.put("state", state);
        map.put("city", city);
        map.put("district", district);
        map.put("addr", etAddress.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        // Only in edit mode is the existing address id added to the request.
        if (getIntent().hasExtra("addressBean")) {
            //编辑
            map.put("id", mMyAddressBean.getId()+"");
        }
        // The default flag goes to the server as the text 1 or 0.
        if (isSelect) {
            map.put("def_addr", "1");
        } else {
            map.put("def_addr", "0");
        }
        // Posts the form; on success the callback either returns the address to the caller or
        // shows a toast and closes.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/addr_save", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                // A status of 1 counts as success; any other status shows the server's msg text.
                if (bean.status == 1) {
                    //获取成功
                    if (getIntent().hasExtra("type")) {
                        //保存成功直接返回地址
                        Intent intent = new Intent();
                        // The address handed back is built from the current form values and the
                        // chosen region, not read from the response.
                        MyAddressBean bean1 = new MyAddressBean();
                        bean1.setAddr(etAddress.getText().toString());
                        bean1.setState(state);
                        bean1.setCity(city);
                        bean1.setDistrict(district);
                        bean1.setMobile(etPhone.getText().toString());
                        bean1.setUsername(etName.getText().toString());
                        if (isSelect) {
                            bean1.setDef_addr(1);
                        } else {
                            bean1.setDef_addr(0);
                        }
                        intent.putExtra("addressBean", bean1);
                        // RESULT_OK with the address in the "addressBean" extra lets the calling
                        // screen use it right away.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        MyApp.getInstance().ShowToast("保存地址成功");
                        finish();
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
     * 手机号验证
     */
    public boolean checkPhoneNum(String phoneNum) {
        // Example: 13812345678 passes because 138 matches 13[0-9] and 12345678 fills the eight
        // digits; 12012345678 fails because no prefix choice begins with 12.
        String regex = "^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9])|)\\d{8}$";
        return Pattern.compile(regex).matcher(phoneNum).matches();

    }

    /**
     * 获取省市区
     */
    public void getAddressData() {
        // A new dialog is created on every call; it stays up while the region tree loads and is
        // dismissed in both the result and error paths.
        loaddingDialog = new LoaddingDialog(AddAddressActivity.this);
        if (loaddingDialog != null && !loaddingDialog.isShowing()) {
            loaddingDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        // The whole region tree is fetched again each time the region row is tapped, and a new
        // picker is built from it.
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/addrJson", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                if (bean.status == 1) {
                    //获取成功
                    Gson gson = new Gson();
                    // The data is parsed as a list of provinces, each with child cities that may
                    // in turn have child districts.
                    mAddressList = gson.fromJson(bean.data, new TypeToken<List<AddressBean>>() {
                    }.getType());
                    //重新加载时清空旧数据，避免与新列表错位
                    provinceList.clear();
                    cityList.clear();
                    districtList.clear();
                    for (int i = 0; i < mAddressList.size(); i++) {//遍历省份
                        provinceList.add(mAddressList.get(i).getValue());
                        //该省的城市列表（第二级）
                        ArrayList<String> cityList1 = new ArrayList<>();
                        //该省的所有地区列表（第三极）
                        ArrayList<ArrayList<String>> area = new ArrayList<>();
                        // Example: one province with two cities gives provinceList one name,
                        // cityList[0] two names, and districtList[0] two district lists, one for
                        // each city.
                        for (int j = 0; j < mAddressList.get(i).getChildren().size(); j++) {//遍历该省份的所有城市
                            cityList1.add(mAddressList.get(i).getChildren().get(j).getValue());
                            //该城市的所有地区列表
                            ArrayList<String> areaList = new ArrayList<>();
                            //如果无地区数据，需添加空字符串，不添加遇到数据不匹配的情况会崩溃
                            if (mAddressList.get(i).getChildren().get(j).getChildren() != null && mAddressList.get(i).getChildren().get(j).getChildren().size() > 0) {
                                for (int k = 0; k < mAddressList.get(i).getChildren().get(j).getChildren().size(); k++) {//该城市对应地区所有数据
                                    areaList.add(mAddressList.get(i).getChildren().get(j).getChildren().get(k).getValue());
                                }
                            } else {
                                // So a city without districts still has districtList[i][j] of size
                                // one, holding a single space, when the picker looks up that
                                // position.
                                areaList.add(" ");
                            }
                            area.add(areaList);
                        }
                        cityList.add(cityList1);
                        districtList.add(area);
                    }
                    // Callbacks of each newly built picker read mAddressList, the same tree the
                    // wheels were just built from, so the positions line up.
                    pvAddress = new OptionsPickerView(AddAddressActivity.this);
                    pvAddress.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            //返回的分别是三个级别的选中位置
                            //省份
                            state = mAddressList.get(options1).getValue();
                            // If the chosen city has districts, the names come straight from the
                            // three positions. If not, the third wheel only showed the
                            // placeholder, so the province name is reused as city and the
                            // second-level name becomes the district: a province P whose child Q
                            // has no children gives state P, city P, district Q.
                            if (mAddressList.get(options1).getChildren().get(option2).getChildren() != null && mAddressList.get(options1).getChildren().get(option2).getChildren().size() > 0) {
                                //城市
                                city = mAddressList.get(options1).getChildren().get(option2).getValue();
                                //地区
                                district = mAddressList.get(options1).getChildren().get(option2).getChildren().get(options3).getValue();
                            } else {
                                //城市
                                city = mAddressList.get(options1).getValue();
                                //地区
                                district = mAddressList.get(options1).getChildren().get(option2).getValue();
                            }
                            String tx = state + city + district;
                            tvAddressCity.setText(tx);
                        }
                    });
                    // The last argument links the wheels, so the lower wheels follow the higher
                    // selection.
                    pvAddress.setPicker(provinceList, cityList, districtList, true);
                    //设置是否循环滚动
                    pvAddress.setCyclic(false);
                    pvAddress.show();
                } else {
                    MyApp.getInstance().ShowToast(bean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // The dialog is dismissed here too, so a failed load does not leave it on screen.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }
}
