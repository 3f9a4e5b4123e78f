/*
 * Lets the signed-in member add, edit or only view one invoice-title record, then posts it to the
 * server. onCreate reads the optional "type" and "bean" extras to pick add, edit or read-only
 * mode, and fills the form from the record. onClick switches between the two invoice types
 * (inv_type "1" and "2") and, for type 1, between the personal and company sub-forms, keeping
 * inv_type and tax_company in step with the visible panel. addBill then reads only the fields of
 * the panel those two values select, validates them, and sends an add or edit request depending on
 * whether a "bean" extra is present.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.BillListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;

public class AddBillActivity extends BaseActivity {

    @BindView(R.id.tv_p_bill)
    TextView tvPBill;
    @BindView(R.id.tv_z_bill)
    TextView tvZBill;
    @BindView(R.id.tv_bill_log)
    TextView tvBillLog;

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
    @BindView(R.id.lin_z_bill)
    LinearLayout linZBill;


    /**
     * Sent as the inv_type parameter: "1" selects the linPBill panel with its personal/company
     * choice, "2" selects the linZBill panel where every company field is required. Changed only
     * by onCreate and the type toggles in onClick.
     */
    private String inv_type = "1";
    /**
     * Sub-choice inside type 1: the personal marker "个人" makes addBill read only etPUserName, and
     * any other value (the company toggle sets "单位") makes it read the company fields. Ignored
     * when inv_type is "2".
     */
    private String tax_company = "个人";
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;

    /**
     * Server id of the record being edited or viewed, kept as a string so addBill can put it
     * straight into the params map. It stays empty when adding.
     */
    private String billId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bill);
        // Makes the status bar white with dark icons and pads the content so it does not sit under
        // the bar.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.White).init();
        // Must come after setContentView, because the binder looks the views up in the inflated
        // layout. Every view field is null before this line.
        ButterKnife.bind(this);

        // A "type" extra means an existing record is shown: "edit" keeps the confirm button, and
        // any other value hides it so the form is view-only. The record itself comes from the
        // "bean" extra. Without "type" the screen adds a new record and keeps the field defaults.
        if (getIntent().hasExtra("type")) {
            BillListBean billbean = (BillListBean) getIntent().getSerializableExtra("bean");
            billId = "" + billbean.getId();
            if (getIntent().getStringExtra("type").equals("edit")) {
                tvTitle.setText("编辑发票信息");
            } else {
                tvTitle.setText("发票信息");
                tvSure.setVisibility(View.GONE);
            }
            // The record's type fixes the panel, and the other type's toggle is hidden, so in edit
            // or view mode the user cannot switch types. A type other than 1 or 2 matches neither
            // branch, leaving inv_type at "1" and the layout as inflated.
            if (billbean.getInv_type() == 1) {
                inv_type = "1";

                tvPBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                tvZBill.setVisibility(View.GONE);
                tvPBill.setTextColor(getResources().getColor(R.color.main_color));
                linPBill.setVisibility(View.VISIBLE);
                linZBill.setVisibility(View.GONE);
                // Type 1 records carry no separate personal/company flag, so a null or empty tax
                // number is read as a personal title. For example, inv_no "" shows the personal
                // panel with the name in etPUserName, while any non-empty inv_no shows the company
                // panel with all six company fields filled.
                if (billbean.getInv_no() == null||billbean.getInv_no().isEmpty()) {
                    tax_company = "个人";
                    tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                    tvPCompanyBill.setVisibility(View.GONE);
                    tvPUserBill.setTextColor(getResources().getColor(R.color.main_color));
                    linPUserBill.setVisibility(View.VISIBLE);
                    linPCompanyBill.setVisibility(View.GONE);
                    etPUserName.setText(billbean.getTax_company());
                } else {
                    tax_company = "单位";
                    tvPUserBill.setVisibility(View.GONE);
                    tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                   tvPCompanyBill.setTextColor(getResources().getColor(R.color.main_color));
                    linPUserBill.setVisibility(View.GONE);
                    linPCompanyBill.setVisibility(View.VISIBLE);
                    etPCompanyName.setText(billbean.getTax_company());
                    etPId.setText(billbean.getInv_no());
                    etPCompanyAddress.setText(billbean.getReg_address());
                    etPCompanyPhone.setText(billbean.getCompany_telephone());
                    etPCompanyBank.setText(billbean.getBank());
                    etPCompanyCardId.setText(billbean.getAccount());
                }
            } else if (billbean.getInv_type() == 2) {
                inv_type = "2";
                tvPBill.setVisibility(View.GONE);
                tvZBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                tvZBill.setTextColor(getResources().getColor(R.color.main_color));
                linPBill.setVisibility(View.GONE);
                linZBill.setVisibility(View.VISIBLE);

                etZCompanyName.setText(billbean.getTax_company());
                etZId.setText(billbean.getInv_no());
                etZCompanyAddress.setText(billbean.getReg_address());
                etZCompanyPhone.setText(billbean.getCompany_telephone());
                etZCompanyBank.setText(billbean.getBank());
                etZCompanyCardId.setText(billbean.getAccount());
            }
        } else {
            tvTitle.setText("添加发票信息");
        }
    }

    /**
     * Builds the request from the stored user and the active panel. At the first missing required
     * field it shows a toast and returns, so nothing is sent until every required field is filled.
     * It is reached only through the confirm button.
     */
    public void addBill() {
        // The user object saved under "userBean" supplies memberId and cardno; the "" +
        // concatenation turns them into the string values the params map needs.
        UserBean userbean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", "" + userbean.getMemberId());
        params.put("cardno", "" + userbean.getCardno());
        params.put("inv_type", inv_type);
        // New and edited records are always sent as non-default.
        params.put("is_default", "0");
        if (inv_type.equals("1")) {

            if (tax_company.equals("个人")) {
                if (etPUserName.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写个人名称");
                    return;
                } else {
                    params.put("tax_company", etPUserName.getText().toString());
                }
            } else {
                // A type 1 company title needs only the name and the tax number. Address, phone,
                // bank and account are sent even when empty.
                if (etPCompanyName.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写单位名称");
                    return;
                } else {
                    if (etPId.getText().toString().isEmpty()) {
                        MyApp.getInstance().ShowToast("请填写纳税人识别号");
                        return;
                    } else {
                        params.put("tax_company", etPCompanyName.getText().toString());
                        params.put("inv_no", etPId.getText().toString());
                        params.put("reg_address", etPCompanyAddress.getText().toString());
                        params.put("company_telephone", etPCompanyPhone.getText().toString());
                        params.put("bank", etPCompanyBank.getText().toString());
                        params.put("account", etPCompanyCardId.getText().toString());
                    }
                }
            }
        } else {
            // Type 2 requires all six company fields, checked in screen order. For example, with
            // name and tax number filled but address empty, the user sees only the address prompt
            // and no request is made.
            if (etZCompanyName.getText().toString().isEmpty()) {
                MyApp.getInstance().ShowToast("请填写单位名称");
                return;
            } else {
                if (etZId.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写纳税人识别号");
                    return;
                }
                if (etZCompanyAddress.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写单位注册地址");
                    return;
                }
                if (etZCompanyPhone.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写单位注册电话");
                    return;
                }
                if (etZCompanyBank.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写单位开户银行");
                    return;
                }
                if (etZCompanyCardId.getText().toString().isEmpty()) {
                    MyApp.getInstance().ShowToast("请填写单位开户账号");
                    return;
                }
                params.put("tax_company", etZCompanyName.getText().toString());
                params.put("inv_no", etZId.getText().toString());
                params.put("reg_address", etZCompanyAddress.getText().toString());
                params.put("company_telephone", etZCompanyPhone.getText().toString());
                params.put("bank", etZCompanyBank.getText().toString());
                params.put("account", etZCompanyCardId.getText().toString());
            }
        }
        String url = "https://shop.example/api/v1/Member/invoice_add";
        // Edit mode is detected from the "bean" extra, not from "type". With it, the record id is
        // added and the edit address replaces the add address.
        if (getIntent().hasExtra("bean")) {
            params.put("id", billId);
            url = "https://shop.example/api/v1/Member/invoice_edit";
        }
        // The listener runs when the request finishes. Status 1 means success: it shows the
        // matching toast and closes the screen. Any other status shows the server's msg and leaves
        // the form open for correction, and a transport failure shows a generic network message.
        HttpUtil.getInstance().httpPostRequest(url, params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    if (getIntent().hasExtra("bean")) {
                        MyApp.getInstance().ShowToast("修改成功");
                    } else {
                        MyApp.getInstance().ShowToast("添加成功");
                    }
                    finish();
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
     * The toggles only swap highlight colours and panel visibility and update inv_type or
     * tax_company. Text already typed in a hidden panel is kept, and addBill simply ignores it.
     */
    @OnClick({R.id.tv_p_bill, R.id.tv_z_bill, R.id.tv_p_user_bill, R.id.tv_p_company_bill, R.id.lin_look_more, R.id.tv_sure, R.id.ly_top_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_p_bill:
                inv_type = "1";
                tvPBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                tvZBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                tvPBill.setTextColor(getResources().getColor(R.color.main_color));
                tvZBill.setTextColor(getResources().getColor(R.color.text_b0));
                linPBill.setVisibility(View.VISIBLE);
                linZBill.setVisibility(View.GONE);
                break;
            case R.id.tv_z_bill:
                inv_type = "2";
                tvPBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                tvZBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                tvPBill.setTextColor(getResources().getColor(R.color.text_b0));
                tvZBill.setTextColor(getResources().getColor(R.color.main_color));
                linPBill.setVisibility(View.GONE);
                linZBill.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_p_user_bill:
                tax_company = "个人";
                tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                tvPUserBill.setTextColor(getResources().getColor(R.color.main_color));
                tvPCompanyBill.setTextColor(getResources().getColor(R.color.text_b0));
                linPUserBill.setVisibility(View.VISIBLE);
                linPCompanyBill.setVisibility(View.GONE);
                break;
            case R.id.tv_p_company_bill:
                tax_company = "单位";
                tvPUserBill.setBackgroundResource(R.drawable.bg_add_bill_2);
                tvPCompanyBill.setBackgroundResource(R.drawable.bg_add_bill_1);
                tvPUserBill.setTextColor(getResources().getColor(R.color.text_b0));
                tvPCompanyBill.setTextColor(getResources().getColor(R.color.main_color));
                linPUserBill.setVisibility(View.GONE);
                linPCompanyBill.setVisibility(View.VISIBLE);
                break;
            // Expands or collapses linMoreCompanyinfo. Hiding it does not change what addBill
            // sends, because addBill reads the EditTexts whatever their visibility.
            case R.id.lin_look_more:
                if (linMoreCompanyinfo.getVisibility() == View.VISIBLE) {
                    linMoreCompanyinfo.setVisibility(View.GONE);
                } else {
                    linMoreCompanyinfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ly_top_back:
                finish();
                break;
            // tv_sure is the only path to addBill, and it is hidden in view-only mode.
            case R.id.tv_sure:
                addBill();
            default:
                break;
        }
    }
}
