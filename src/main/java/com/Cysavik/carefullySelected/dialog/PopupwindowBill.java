/*
 * Builds a bottom-sheet popup where the user enters invoice details and returns them to a caller
 * through a callback. Two toggles, the invoice type and, for type 1, personal versus unit, are
 * kept in string fields that decide both which input panel is visible and which fields the confirm
 * button reads and validates. An optional default invoice pre-selects these toggles and pre-fills
 * the inputs when the popup is built. The shipping province, city and district come from a
 * three-level picker whose data is fetched over HTTP each time the address row is tapped; the form
 * is hidden while the picker is open and shown again after a choice. Showing dims the host
 * activity's window, and every dismissal restores it through the dismiss listener.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.AddressBean;
import com.Cysavik.carefullySelected.bean.PlaceOrderBean;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * One instance serves as the click listener for every button in the form and as the touch listener
 * of the root view, so all interaction is routed through onClick and onTouch.
 */
public class PopupwindowBill implements View.OnTouchListener, View.OnClickListener {
    private Activity mContext;
    public View mMenuView;
    private ViewHolder viewHolder;
    /**
     * The layout inflated as the popup content; the ViewHolder expects each id it binds to exist
     * in it.
     */
    private int mXml = R.layout.dialog_add_bill;
    public PopupWindow popupWindow;
    private onSureListener mOnSureListener;
    /**
     * Either "1" or "2"; the confirm handler branches on this exact value, so a toggle must update
     * it along with the visuals.
     */
    private String inv_type = "1";
    /**
     * Only consulted when the invoice type is "1"; it selects which set of inputs is read on
     * confirm.
     */
    private String tax_company_type = "个人";
    /**
     * Results of the last confirm, reused between submits; the province, city and district here
     * are written only by the address picker.
     */
    String inv_no = "", reg_address = "", company_telephone = "", bank = "", account = "", inv_ship_name = "", inv_ship_mobile = "", inv_ship_province = "", inv_ship_city = "", inv_ship_district = "", inv_ship_addr = "", tax_company = "", tax_comment = "商品明细", inv_ship_email = "";
    private OptionsPickerView pvAddress;
    /**
     * The three picker lists are parallel: the index of a province here also indexes its row in
     * cityList and districtList.
     */
    private ArrayList<String> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districtList = new ArrayList<>();
    /**
     * The parsed address tree; the picker's selected positions index straight into it.
     */
    private List<AddressBean> mAddressList;
    private LoaddingDialog loaddingDialog;
    /**
     * May be null, in which case no prefill happens and the form keeps its defaults.
     */
    private PlaceOrderBean.InvoiceListBean detaultBillBean;

    /**
     * The whole popup is built here, but nothing appears until show() is called.
     */
    public PopupwindowBill(Activity mContext, PlaceOrderBean.InvoiceListBean detaultBillBean, onSureListener mOnSureListener) {
        this.mContext = mContext;
        this.mOnSureListener = mOnSureListener;
        this.detaultBillBean=detaultBillBean;
        newPopu();
    }

    /**
     * 初始化popupwindow
     */
    private void newPopu() {
        // Inflated without a parent, so the popup's size comes from the PopupWindow dimensions set
        // below rather than from the layout root.
        mMenuView = LayoutInflater.from(mContext).inflate(mXml, null);
        viewHolder = new ViewHolder(mMenuView);
        loaddingDialog=new LoaddingDialog(mContext);
        //按钮的点击事件
        viewHolder.imgExit.setOnClickListener(this);
        viewHolder.tvPBill.setOnClickListener(this);
        viewHolder.tvZBill.setOnClickListener(this);
        viewHolder.tvPUserBill.setOnClickListener(this);
        viewHolder.tvPCompanyBill.setOnClickListener(this);
        viewHolder.linLookMore.setOnClickListener(this);
        viewHolder.tvPGoodsDetail.setOnClickListener(this);
        viewHolder.tvPGoodsType.setOnClickListener(this);
        viewHolder.tvSure.setOnClickListener(this);
        viewHolder.tvExit.setOnClickListener(this);
        viewHolder.linZSUserAddressS.setOnClickListener(this);

        // Prefill sets the same toggle fields the click handlers use, so a confirm without any
        // change submits the default's type and values.
        if (detaultBillBean!=null){
            //按默认发票信息回显
            if (detaultBillBean.getInv_type()==1){
                //普票
                inv_type = "1";
                viewHolder.tvPBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvZBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvPBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvZBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.linPBill.setVisibility(View.VISIBLE);
                viewHolder.linZBill.setVisibility(View.GONE);
                // An empty tax number is taken to mean a personal invoice; any other value selects
                // the unit panel and fills all unit fields.
                if (detaultBillBean.getInv_no().equals("")){
                    //个人
                    tax_company_type = "个人";
                    viewHolder.tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                    viewHolder.tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                    viewHolder.tvPUserBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    viewHolder.tvPCompanyBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                    viewHolder.linPUserBill.setVisibility(View.VISIBLE);
                    viewHolder.linPCompanyBill.setVisibility(View.GONE);
                    viewHolder.etPUserName.setText(detaultBillBean.getTax_company());
                }else{
                    //单位
                    tax_company_type = "单位";
                    viewHolder.tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                    viewHolder.tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                    viewHolder.tvPUserBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                    viewHolder.tvPCompanyBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    viewHolder.linPUserBill.setVisibility(View.GONE);
                    viewHolder.linPCompanyBill.setVisibility(View.VISIBLE);
                    viewHolder.etPCompanyName.setText(detaultBillBean.getTax_company());
                    viewHolder.etPId.setText(detaultBillBean.getInv_no());
                    viewHolder.etPCompanyAddress.setText(detaultBillBean.getReg_address());
                    viewHolder.etPCompanyPhone.setText(detaultBillBean.getCompany_telephone());
                    viewHolder.etPCompanyBank.setText(detaultBillBean.getBank());
                    viewHolder.etPCompanyCardId.setText(detaultBillBean.getAccount());
                }
            }else if (detaultBillBean.getInv_type()==2){
                //专票
                inv_type = "2";
                viewHolder.tvPBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvZBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvPBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.tvZBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.linPBill.setVisibility(View.GONE);
                viewHolder.linZBill.setVisibility(View.VISIBLE);
                viewHolder.etZCompanyName.setText(detaultBillBean.getTax_company());
                viewHolder.etZId.setText(detaultBillBean.getInv_no());
                viewHolder.etZCompanyAddress.setText(detaultBillBean.getReg_address());
                viewHolder.etZCompanyPhone.setText(detaultBillBean.getCompany_telephone());
                viewHolder.etZCompanyBank.setText(detaultBillBean.getBank());
                viewHolder.etZCompanyCardId.setText(detaultBillBean.getAccount());
            }
        }

        //设计窗口的高度 以及位置 此处是显示在屏幕底部
        Configure.init(mContext);
        // Integer arithmetic: a 2000-pixel screen gives 2000 * 9 / 10 = 1800, and 1999 gives 17991
        // / 10 = 1799.
        int h = Configure.screenHeight * 9 / 10;
        // Passing true makes the popup focusable, which the EditTexts need in order to take
        // keyboard input.
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, h, true);
        popupWindow.setAnimationStyle(R.style.BottomAnimation);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        // A transparent background means only the layout's own drawing is visible around the
        // popup.
        popupWindow.setBackgroundDrawable(dw);
        //弹窗消失时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied in show(), whether the popup was closed by a
                // button, an outside release or the picker flow.
                background(1f);
            }
        });
        //触摸弹窗布局时的处理
        mMenuView.setOnTouchListener(this);

    }

    /**
     * 设置窗口的透明度
     *
     * @param bgAlpha 透明度
     */
    private void background(float bgAlpha) {
        // Changes the alpha of the host activity's whole window, not of the popup, to shade the
        // page behind it.
        WindowManager.LayoutParams attributes = mContext.getWindow().getAttributes();
        attributes.alpha = bgAlpha;
        mContext.getWindow().setAttributes(attributes);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // getY is relative to mMenuView, so only a release outside the popup's own height closes
        // it.
        int height = mMenuView.getHeight();
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            //手指抬起的位置在弹窗高度以外时关闭弹窗
            if (y < 0 || y > height) {
                popupWindow.dismiss();
            }
        }
        // Returning true consumes every touch on the root view, including touches that do not
        // close the popup.
        return true;
    }

    /**
     * 显示弹窗
     */
    public void show() {
        background(0.5f); //设置窗口透明度
        //显示在屏幕底部
        View rootView = ((ViewGroup) mContext.findViewById(android.R.id.content)).getChildAt(0);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * 关闭弹窗
     */
    public void dismiss() {
        popupWindow.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Each toggle case updates its state field and the matching visuals together;
        // bg_add_bill_1 with main_color marks the selected option and bg_add_bill_2 with text_b0
        // marks the other.
        switch (view.getId()) {
            case R.id.img_exit:
                dismiss();
                break;
            case R.id.tv_p_bill:
                inv_type = "1";
                viewHolder.tvPBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvZBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvPBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvZBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.linPBill.setVisibility(View.VISIBLE);
                viewHolder.linZBill.setVisibility(View.GONE);
                break;
            case R.id.tv_z_bill:
                inv_type = "2";
                viewHolder.tvPBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvZBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvPBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.tvZBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.linPBill.setVisibility(View.GONE);
                viewHolder.linZBill.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_p_user_bill:
                tax_company_type = "个人";
                viewHolder.tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvPUserBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvPCompanyBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.linPUserBill.setVisibility(View.VISIBLE);
                viewHolder.linPCompanyBill.setVisibility(View.GONE);
                break;
            case R.id.tv_p_company_bill:
                tax_company_type = "单位";
                viewHolder.tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvPUserBill.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.tvPCompanyBill.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.linPUserBill.setVisibility(View.GONE);
                viewHolder.linPCompanyBill.setVisibility(View.VISIBLE);
                break;
            // Toggles the extra unit fields; they are still read on confirm when hidden, since
            // visibility does not clear their text.
            case R.id.lin_look_more:
                //查看更多
                if (viewHolder.linMoreCompanyinfo.getVisibility() == View.VISIBLE) {
                    viewHolder.linMoreCompanyinfo.setVisibility(View.GONE);
                } else {
                    viewHolder.linMoreCompanyinfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.tv_p_goods_detail:
                tax_comment = "商品明细";
                viewHolder.tvPGoodsDetail.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvPGoodsType.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvPGoodsDetail.setTextColor(mContext.getResources().getColor(R.color.main_color));
                viewHolder.tvPGoodsType.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                break;
            case R.id.tv_p_goods_type:
                tax_comment = "商品类别";
                viewHolder.tvPGoodsDetail.setBackgroundResource(R.drawable.bg_add_bill_2);
                viewHolder.tvPGoodsType.setBackgroundResource(R.drawable.bg_add_bill_1);
                viewHolder.tvPGoodsDetail.setTextColor(mContext.getResources().getColor(R.color.text_b0));
                viewHolder.tvPGoodsType.setTextColor(mContext.getResources().getColor(R.color.main_color));
                break;
            case R.id.lin_z_s_user_address_s:
                //省市区
                getAddressData();
                break;
            case R.id.tv_sure:
                //确定
                inv_no = "";
                reg_address = "";
                company_telephone = "";
                bank = "";
                account = "";
                inv_ship_name = "";
                inv_ship_mobile = "";
                tax_company = "";
                inv_ship_email = "";
                // A local copy so the type "2" branch can override the comment without changing
                // the goods toggle state.
                String comment = tax_comment;
                if (inv_type.equals("1")) {
                    //普票
                    if (tax_company_type.equals("个人")) {
                        //个人
                        tax_company = viewHolder.etPUserName.getText().toString();
                        inv_ship_mobile = viewHolder.etPUserPhone.getText().toString();
                        inv_ship_email = viewHolder.etPCompanyEmail.getText().toString();
                        if (tax_company.isEmpty()) {
                            MyApp.getInstance().ShowToast("请填写个人名称");
                            return;
                        } else if (inv_ship_mobile.isEmpty()) {
                            MyApp.getInstance().ShowToast("请填写收票人手机号");
                            return;
                        } else if (!checkPhoneNum(inv_ship_mobile)) {
                            MyApp.getInstance().ShowToast("收票人手机号填写有误");
                            return;
                        }
                    } else if (tax_company_type.equals("单位")) {
                        //单位
                        tax_company = viewHolder.etPCompanyName.getText().toString();
                        inv_ship_mobile = viewHolder.etPUserPhone.getText().toString();
                        inv_ship_email = viewHolder.etPCompanyEmail.getText().toString();
                        inv_no = viewHolder.etPId.getText().toString();
                        reg_address = viewHolder.etPCompanyAddress.getText().toString();
                        company_telephone = viewHolder.etPCompanyPhone.getText().toString();
                        bank = viewHolder.etPCompanyBank.getText().toString();
                        account = viewHolder.etPCompanyCardId.getText().toString();
                        if (tax_company.isEmpty()) {
                            MyApp.getInstance().ShowToast("请填写单位名称");
                            return;
                        } else if (inv_no.isEmpty()) {
                            MyApp.getInstance().ShowToast("请填写纳税人识别号");
                            return;
                        } else if (inv_ship_mobile.isEmpty()) {
                            MyApp.getInstance().ShowToast("请填写收票人手机号");
                            return;
                        } else if (!checkPhoneNum(inv_ship_mobile)) {
                            MyApp.getInstance().ShowToast("收票人手机号填写有误");
                            return;
                        } else if (!inv_ship_email.isEmpty() && !isEmail(inv_ship_email)) {
                            MyApp.getInstance().ShowToast("收票人邮箱填写有误");
                            return;
                        }
                    }
                } else if (inv_type.equals("2")) {
                    //专票
                    tax_company = viewHolder.etZCompanyName.getText().toString();
                    inv_no = viewHolder.etZId.getText().toString();
                    // Type "2" always reports the goods-detail comment, whatever the goods toggle
                    // shows.
                    comment = "商品明细";
                    reg_address = viewHolder.etZCompanyAddress.getText().toString();
                    bank = viewHolder.etZCompanyBank.getText().toString();
                    company_telephone = viewHolder.etZCompanyPhone.getText().toString();
                    account = viewHolder.etZCompanyCardId.getText().toString();
                    inv_ship_name = viewHolder.etZSUserName.getText().toString();
                    inv_ship_mobile = viewHolder.etZSUserPhone.getText().toString();
                    inv_ship_addr = viewHolder.etZSUserAddressDetail.getText().toString();
                    if (tax_company.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写单位名称");
                        return;
                    } else if (inv_no.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写纳税人识别号");
                        return;
                    } else if (reg_address.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写注册地址");
                        return;
                    } else if (company_telephone.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写注册电话");
                        return;
                    } else if (bank.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写开户银行");
                        return;
                    } else if (account.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写银行账号");
                        return;
                    } else if (inv_ship_name.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写收票人姓名");
                        return;
                    } else if (inv_ship_mobile.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写收票人手机号");
                        return;
                    } else if (!checkPhoneNum(inv_ship_mobile)) {
                        MyApp.getInstance().ShowToast("收票人手机号填写有误");
                        return;
                    } else if (inv_ship_province.isEmpty()) {
                        MyApp.getInstance().ShowToast("请选择收票人省份");
                        return;
                    } else if (inv_ship_addr.isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写收票人详细地址");
                        return;
                    }
                }
                /**
                 * 发票类型
                 * 1-普票；2-专票
                 * **/
                mOnSureListener.infoReturn(inv_type, inv_no, reg_address, company_telephone, bank, account, inv_ship_name, inv_ship_mobile,
                        inv_ship_province, inv_ship_city, inv_ship_district, inv_ship_addr, tax_company, comment, inv_ship_email);
                dismiss();
                break;
            case R.id.tv_exit:
                // The listener is told the user chose not to issue an invoice before the popup
                // closes.
                mOnSureListener.noOpen();
                dismiss();
                break;
        }

    }

    //检测手机号码格式
    public boolean checkPhoneNum(String mobiles) {
        // Accepts exactly 11 characters: a listed three-character prefix followed by eight digits;
        // for example 13812345678 matches as 138 plus 12345678, while a 10-digit number fails the
        // $ anchor.
        return Pattern.compile("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-8])|(14[5-9])|(166)|(19[8,9]))\\d{8}$").matcher(mobiles).matches();
    }

    //邮箱号
    public boolean isEmail(String strEmail) {
        String strPattern = "^[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]@[a-zA-Z0-9][\\w\\.-]*[a-zA-Z0-9]\\.[a-zA-Z][a-zA-Z\\.]*[a-zA-Z]$";
        if (TextUtils.isEmpty(strPattern)) {
            return false;
        } else {
            // matches tests the whole string, so trailing spaces make an otherwise valid address
            // fail.
            return strEmail.matches(strPattern);
        }
    }

    /**
     * 获取地域数据
     */
    public void getAddressData() {
        // The request is sent with no parameters; the whole address tree comes back each time.
        Map<String, String> params = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/addrJson", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // Both result paths close the loading dialog if it is showing before doing
                // anything else.
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // Only status 1 is treated as success; otherwise the server's message is shown and
                // no picker opens.
                if (resultBean.status == 1) {
                    //解析基础数据
                    Gson gson = new Gson();
                    mAddressList = gson.fromJson(resultBean.data, new TypeToken<List<AddressBean>>() {
                    }.getType());
                    //重新打开时清空旧数据，避免重复
                    provinceList.clear();
                    cityList.clear();
                    districtList.clear();
                    // For each province, adds its name, then one list of city names and, for each
                    // city, one list of district names, keeping all three lists aligned by index.
                    for (int n = 0; n < mAddressList.size(); n++) {
                        provinceList.add(mAddressList.get(n).getValue());
                        ArrayList<String> cityList1 = new ArrayList<String>();
                        ArrayList<ArrayList<String>> districtList1 = new ArrayList<ArrayList<String>>();
                        for (int i = 0; i < mAddressList.get(n).getChildren().size(); i++) {
                            cityList1.add(mAddressList.get(n).getChildren().get(i).getValue());
                            ArrayList<String> listdistrictList = new ArrayList<>();
                            if (mAddressList.get(n).getChildren().get(i).getChildren() != null && mAddressList.get(n).getChildren().get(i).getChildren().size() > 0) {
                                for (int m = 0; m < mAddressList.get(n).getChildren().get(i).getChildren().size(); m++) {
                                    listdistrictList.add(mAddressList.get(n).getChildren().get(i).getChildren().get(m).getValue());
                                }
                            } else {
                                // A city without districts gets a single blank entry so its third
                                // picker column is never empty and options3 stays a valid index.
                                listdistrictList.add(" ");
                            }
                            districtList1.add(listdistrictList);
                        }
                        cityList.add(cityList1);
                        districtList.add(districtList1);
                    }
                    //弹出省市区
                    pvAddress = new OptionsPickerView(mContext);
                    pvAddress.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int option2, int options3) {
                            //返回的分别是三个级别的选中位置
                            inv_ship_province = mAddressList.get(options1).getValue();
                            if (mAddressList.get(options1).getChildren().get(option2).getChildren() != null && mAddressList.get(options1).getChildren().get(option2).getChildren().size() > 0) {
                                inv_ship_city = mAddressList.get(options1).getChildren().get(option2).getValue();
                                inv_ship_district = mAddressList.get(options1).getChildren().get(option2).getChildren().get(options3).getValue();
                            } else {
                                inv_ship_city = mAddressList.get(options1).getValue();
                                inv_ship_district = mAddressList.get(options1).getChildren().get(option2).getValue();
                            }
                            String tx = inv_ship_province + inv_ship_city + inv_ship_district;
                            viewHolder.etZSUserAddressS.setText(tx);
                            // Re-shows the form hidden at the end of the load, which also dims the
                            // window again.
                            show();
                        }
                    });
                    //三级联动效果
                    pvAddress.setPicker(provinceList, cityList, districtList, true);
                    pvAddress.setCyclic(false);
                    pvAddress.show();
                    // The form is hidden while the picker is open; its dismiss listener restores
                    // full window opacity until show() runs again.
                    dismiss();
                } else {
                    MyApp.getInstance().ShowToast(resultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                if (loaddingDialog != null && loaddingDialog.isShowing()) {
                    loaddingDialog.dismiss();
                }
                // A failed request only shows a toast; the form stays open and the address is
                // unchanged.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * The owner's callback: infoReturn carries a validated invoice, and noOpen reports that the
     * user declined.
     */
    public interface onSureListener {
        /**
         * tax_comment receives the goods comment chosen on confirm, and for type "1" the shipping
         * name and detail address may be empty.
         */
        void infoReturn(String inv_type, String inv_no, String reg_address, String company_telephone, String bank, String account, String inv_ship_name, String inv_ship_mobile, String inv_ship_province, String inv_ship_city, String inv_ship_district, String inv_ship_addr, String tax_company, String tax_comment, String inv_ship_email);

        void noOpen();
    }

    /**
     * Holds the form's views; its fields are filled by the generated binding when it is created.
     */
    static class ViewHolder {
        @BindView(R.id.img_exit)
        ImageView imgExit;
        @BindView(R.id.tv_p_bill)
        TextView tvPBill;
        @BindView(R.id.tv_z_bill)
        TextView tvZBill;
        @BindView(R.id.tv_bill_log)
        TextView tvBillLog;
        @BindView(R.id.tv_sure)
        TextView tvSure;
        @BindView(R.id.tv_exit)
        TextView tvExit;
        @BindView(R.id.tv_p_user_bill)
        TextView tvPUserBill;
        @BindView(R.id.tv_p_company_bill)
        TextView tvPCompanyBill;
        @BindView(R.id.et_p_user_name)
        EditText etPUserName;
        @BindView(R.id.lin_p_user_bill)
        LinearLayout linPUserBill;
        @BindView(R.id.et_p_company_name)
        EditText etPCompanyName;
        @BindView(R.id.et_p_id)
        EditText etPId;
        @BindView(R.id.img_look_more)
        ImageView imgLookMore;
        @BindView(R.id.lin_look_more)
        LinearLayout linLookMore;
        @BindView(R.id.et_p_company_address)
        EditText etPCompanyAddress;
        @BindView(R.id.et_p_company_phone)
        EditText etPCompanyPhone;
        @BindView(R.id.et_p_company_bank)
        EditText etPCompanyBank;
        @BindView(R.id.et_p_company_card_id)
        EditText etPCompanyCardId;
        @BindView(R.id.lin_more_companyinfo)
        LinearLayout linMoreCompanyinfo;
        @BindView(R.id.lin_p_company_bill)
        LinearLayout linPCompanyBill;
        @BindView(R.id.et_p_user_phone)
        EditText etPUserPhone;
        @BindView(R.id.et_p_company_email)
        EditText etPCompanyEmail;
        @BindView(R.id.tv_p_goods_detail)
        TextView tvPGoodsDetail;
        @BindView(R.id.tv_p_goods_type)
        TextView tvPGoodsType;
        @BindView(R.id.lin_p_bill)
        LinearLayout linPBill;
        @BindView(R.id.et_z_company_name)
        EditText etZCompanyName;
        @BindView(R.id.et_z_id)
        EditText etZId;
        @BindView(R.id.et_z_company_address)
        EditText etZCompanyAddress;
        @BindView(R.id.et_z_company_phone)
        EditText etZCompanyPhone;
        @BindView(R.id.et_z_company_bank)
        EditText etZCompanyBank;
        @BindView(R.id.et_z_company_card_id)
        EditText etZCompanyCardId;
        @BindView(R.id.et_z_s_user_name)
        EditText etZSUserName;
        @BindView(R.id.et_z_s_user_phone)
        EditText etZSUserPhone;
        @BindView(R.id.et_z_s_user_address_S)
        TextView etZSUserAddressS;
        @BindView(R.id.lin_z_s_user_address_s)
        LinearLayout linZSUserAddressS;
        @BindView(R.id.et_z_s_user_address_detail)
        EditText etZSUserAddressDetail;
        @BindView(R.id.lin_z_bill)
        LinearLayout linZBill;

        ViewHolder(View view) {
            // Binding happens in the constructor, so every field is set before newPopu attaches
            // listeners, and a missing id fails here.
            ButterKnife.bind(this, view);
        }
    }

}
