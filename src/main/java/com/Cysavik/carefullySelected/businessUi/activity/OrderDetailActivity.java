/*
 * Shows one order that is fetched from the server by the "id" extra of the launching intent, and
 * lets the user act on it. initData posts the stored member's memberId and cardno with that id,
 * parses the reply into mOrderDetailBean, then fills the views and reveals only the action buttons
 * that suit the order's status and pay status. onClick sends button taps to copy, pay, logistics,
 * invoice, re-buy, receipt and cancel actions, and every action except back waits until
 * mOrderDetailBean has loaded. Cancelling takes three steps: getCancleType fetches the reasons,
 * initCanclePopupwindow stores the user's pick in the shared cancel_reason and SPosition fields,
 * and CancleOrder submits it and reloads through initData.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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
import com.Cysavik.carefullySelected.bean.CancleOrderListBean;
import com.Cysavik.carefullySelected.bean.OrderDetailBean;
import com.Cysavik.carefullySelected.bean.SkuBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MyOrderDetailListAdapter;
import com.Cysavik.carefullySelected.dialog.OutLinePaySuccessDialog;
import com.Cysavik.carefullySelected.dialog.PopupwindowSelectGoodsSkuUtils;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Screen for a single order. Its state lives in the bound views plus the loaded order bean and the
 * cancel-popup selection fields below.
 */
public class OrderDetailActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_text_log)
    TextView tvTextLog;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.lin_order_time)
    LinearLayout linOrderTime;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_pay_type)
    TextView tvOrderPayType;
    @BindView(R.id.tv_wuliu)
    TextView tvWuliu;
    @BindView(R.id.tv_bill)
    TextView tvBill;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_companye)
    TextView tvCompanye;
    @BindView(R.id.tv_canle_order)
    TextView tvCanleOrder;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_delete_order)
    TextView tvDeleteOrder;
    @BindView(R.id.tv_look_logistics)
    TextView tvLookLogistics;
    @BindView(R.id.tv_go_buy_again)
    TextView tvGoBuyAgain;
    @BindView(R.id.lin_bg)
    LinearLayout linBg;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.lin_remark)
    LinearLayout linRemark;
    @BindView(R.id.lin_goods)
    LinearLayout linGoods;
    @BindView(R.id.tv_look_bill)
    TextView tvLookBill;
    @BindView(R.id.tv_sure_receipt)
    TextView tvSureReceipt;
    /**
     * Created once in onCreate and refilled with the order's items on each successful load.
     */
    private MyOrderDetailListAdapter myOrderDetailListAdapter;
    /**
     * Null until the first successful initData reply. onClick relies on this to ignore every
     * button but back before then. It is replaced on each reload.
     */
    private OrderDetailBean mOrderDetailBean;
    /**
     * Reason text sent by CancleOrder. The popup resets it to empty and sets it to a row's text on
     * tap. When the last row is chosen, the confirm button overwrites it with the typed remark.
     */
    private String cancel_reason = "";
    /**
     * Index of the tapped popup row, 0 to 10. Value 10 means the free-text row, whose remark must
     * be filled in before submitting.
     */
    private int SPosition=0;
    /**
     * Check icons of the open popup's rows. Each row's click handler walks this list to clear
     * every mark before setting its own.
     */
    private List<ImageView> imgs=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity).init();
        tvTitle.setText("订单详情");

        myOrderDetailListAdapter = new MyOrderDetailListAdapter(this);
        list.setAdapter(myOrderDetailListAdapter);

        initData();
    }

    /**
     * Loads the order and redraws the screen. It is called from onCreate and again after a cancel
     * succeeds, so each branch must leave the views right even when they already hold an earlier
     * state.
     */
    public void initData() {
        // The logged-in member is read back from shared preferences on every request, and its
        // memberId and cardno go into each post.
        final UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/member/order_detail", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                // Status 1 means success. Any other value only shows the server's msg and leaves
                // the current views as they are.
                if (lyResultBean.status == 1) {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    mOrderDetailBean = gson.fromJson(lyResultBean.data, OrderDetailBean.class);
                    // Three order states are handled. An "active" order is split further by
                    // pay_status, "0" unpaid and "1" paid. A "dead" order is closed and a "finish"
                    // order is done. Other values change only the fields below the status block.
                    if (mOrderDetailBean.getStatus().equals("active")) {
                        if (mOrderDetailBean.getPay_status().equals("0")) {
                            // An unpaid offline order keeps the same pay button but relabels it to
                            // view remittance info. The click handler checks payment_line the same
                            // way to choose a dialog over the pay screen.
                            if (mOrderDetailBean.getPayment_line().equals("offline")){
                                tvGoPay.setText("查看汇款信息");
                            }
                            tvStatus.setText("待付款");
                            tvCanleOrder.setVisibility(View.VISIBLE);
                            tvGoPay.setVisibility(View.VISIBLE);
                        } else if (mOrderDetailBean.getPay_status().equals("1")) {
                            tvStatus.setText("待收货");
                            tvLookLogistics.setVisibility(View.VISIBLE);
                            tvSureReceipt.setVisibility(View.VISIBLE);

                        }
                    } else if (mOrderDetailBean.getStatus().equals("dead")) {
                        tvStatus.setText("订单已关闭");
                        tvStatus.setTextColor(getResources().getColor(R.color.text_1d));
                        tvTextLog.setTextColor(getResources().getColor(R.color.text_5c));
                        linBg.setBackgroundResource(R.color.lin_bg_2);
                        tvTextLog.setText(mOrderDetailBean.getOrder_cancel().getReason());
                        tvDeleteOrder.setVisibility(View.VISIBLE);
                        tvGoBuyAgain.setVisibility(View.VISIBLE);
                        // These two are hidden explicitly because CancleOrder reruns initData on
                        // the same views. Without this, the pay and cancel buttons shown by the
                        // earlier unpaid pass would stay visible on the now-closed order.
                        tvGoPay.setVisibility(View.GONE);
                        tvCanleOrder.setVisibility(View.GONE);
                    } else if (mOrderDetailBean.getStatus().equals("finish")) {
                        tvStatus.setText("已完成");
                        tvGoBuyAgain.setVisibility(View.VISIBLE);
                    }
                    // Masks the middle of the phone number by keeping the first three characters,
                    // adding "****", then keeping everything from index 7 on. An 11-digit
                    // "12345678901" shows as "123****8901". The value needs at least 7 characters,
                    // or substring throws.
                    String shouji = mOrderDetailBean.getShip_mobile().substring(0, 3) + "****" + mOrderDetailBean.getShip_mobile().substring(7);
                    tvName.setText(mOrderDetailBean.getShip_name() + "    " + shouji);

                    // The full address is built by plain concatenation of province, city, district
                    // and street, with no separators.
                    String Address = mOrderDetailBean.getShip_province()+
                            mOrderDetailBean.getShip_city()+
                            mOrderDetailBean.getShip_district()+
                            mOrderDetailBean.getShip_addr();
                    tvAddress.setText(Address);
                    tvOrderSn.setText(mOrderDetailBean.getOrder_bn());
                    // add_time is scaled by 1000 to milliseconds before formatting. The long
                    // literal makes the product a long, so 1,700,000,000 becomes 1,700,000,000,000
                    // with no int overflow.
                    String time = Configure.getTime4(mOrderDetailBean.getAdd_time() * 1000L);
                    tvOrderTime.setText(time);
                    tvOrderPayType.setText(mOrderDetailBean.getPayment());
                    tvWuliu.setText(mOrderDetailBean.getPeisong_type());
                    // is_tax "0" means no invoice. The invoice button is then hidden, and any
                    // other value shows the invoice company name.
                    if (mOrderDetailBean.getIs_tax().equals("0")) {
                        tvBill.setText("未开发票");
                        tvLookBill.setVisibility(View.GONE);
                    } else {
                        tvBill.setText(mOrderDetailBean.getTax_company());

                    }
                    // A blank remark hides the whole remark row rather than showing an empty
                    // field.
                    if (!mOrderDetailBean.getMark_text().isEmpty()) {
                        tvRemark.setText(mOrderDetailBean.getMark_text());
                    } else {
                        linRemark.setVisibility(View.GONE);
                    }
                    // Item cost and freight get a yuan sign here. The final amount is set as the
                    // raw string.
                    tvGoodsPrice.setText("￥" + mOrderDetailBean.getCost_item());
                    tvYunfei.setText("￥" + mOrderDetailBean.getCost_freight());
                    tvAllMoney.setText(mOrderDetailBean.getFinal_amount());
                    tvCompanye.setText(mOrderDetailBean.getSupplier().getName());
                    // Hands the order's item list to the adapter, which redraws the MyListView.
                    myOrderDetailListAdapter.SetData(mOrderDetailBean.getOrder_items());

                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // Network or parse failures only show a toast, and mOrderDetailBean keeps its
                // previous value, which may be null.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    // 复制文本到剪贴板
    private boolean copyStr(String copyStr) {
        // Any exception while reaching the clipboard is swallowed and reported as false, so a
        // failed copy shows no toast.
        try {
            // 获取剪贴板管理器
            ClipboardManager cm = (ClipboardManager)
                    getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("Label", copyStr);
            cm.setPrimaryClip(mClipData);
            MyApp.getInstance().ShowToast("复制成功");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @OnClick({R.id.ly_top_back, R.id.tv_canle_order, R.id.tv_copy, R.id.tv_go_pay, R.id.tv_go_buy_again, R.id.tv_look_logistics,R.id.tv_look_bill,R.id.tv_sure_receipt,R.id.tv_delete_order})
    public void onClick(View view) {
        // Until the first load succeeds, every button except back is ignored, because each other
        // case reads mOrderDetailBean.
        if (mOrderDetailBean == null && view.getId() != R.id.ly_top_back) {
            return;
        }
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_sure_receipt:
                postSureReceipt();
                break;
            case R.id.tv_canle_order:
                getCancleType();
                break;
            case R.id.tv_delete_order:
                DeleteOrder();
                break;
            case R.id.tv_copy:
                // Copies the order number shown in tvOrderSn.
                copyStr(mOrderDetailBean.getOrder_bn());
                break;
            case R.id.tv_go_pay:
                // Offline-payment orders open a dialog here, showing the final amount and the order
                // number. Online-payment orders open the pay screen, as the order list does.
                if (mOrderDetailBean.getPayment_line().equals("offline")){
                    OutLinePaySuccessDialog outLinePaySuccessDialog=new OutLinePaySuccessDialog(OrderDetailActivity.this);
                    outLinePaySuccessDialog.showDialog(mOrderDetailBean.getFinal_amount(),mOrderDetailBean.getOrder_bn());
                }else if (mOrderDetailBean.getPayment_line().equals("online")){
                    Intent payIntent=new Intent(this,OrderPayActivity.class);
                    payIntent.putExtra("price",""+Double.valueOf(mOrderDetailBean.getFinal_amount()));
                    payIntent.putExtra("order_bn",mOrderDetailBean.getOrder_bn());
                    payIntent.putExtra("order_id",""+mOrderDetailBean.getId());
                    payIntent.putExtra("type","online");
                    startActivity(payIntent);
                }
                break;
            case R.id.tv_go_buy_again:
                addShoppingCart();
                break;
            case R.id.tv_look_logistics:
                // The logistics screen is keyed by the order's numeric id, passed as a string.
                Intent intent2=new Intent(this,LookLogisticsActivity.class);
                intent2.putExtra("id",mOrderDetailBean.getId()+"");
                startActivity(intent2);
                break;
            case R.id.tv_look_bill:
                // Builds one display line per invoice field. The title and content lines are
                // always added. Each optional field is added only when it is non-null and
                // non-empty, so a company invoice lists more lines than a personal one.
                List<String> detail=new ArrayList<>();
                detail.add("发票抬头："+mOrderDetailBean.getTax_company());
                detail.add("发票内容："+mOrderDetailBean.getTax_comment());
                if (mOrderDetailBean.getInv_no() != null && !mOrderDetailBean.getInv_no().isEmpty()) {
                    detail.add("税        号: "+mOrderDetailBean.getInv_no() );
                }
                if (mOrderDetailBean.getBank() != null && !mOrderDetailBean.getBank().isEmpty()) {
                    detail.add("开户银行: "+mOrderDetailBean.getBank() );
                }
                if (mOrderDetailBean.getAccount() != null && !mOrderDetailBean.getAccount().isEmpty()) {
                    detail.add("开户帐号: "+mOrderDetailBean.getAccount() );
                }
                if (mOrderDetailBean.getReg_address() != null && !mOrderDetailBean.getReg_address().isEmpty()) {
                    detail.add("注册地址: "+mOrderDetailBean.getReg_address() );
                }
                if (mOrderDetailBean.getCompany_telephone() != null && !mOrderDetailBean.getCompany_telephone().isEmpty()) {
                    detail.add("公司电话: "+mOrderDetailBean.getCompany_telephone() );
                }
                if (mOrderDetailBean.getInv_ship_name() != null && !mOrderDetailBean.getInv_ship_name().isEmpty()) {
                    detail.add("发票收货人: "+mOrderDetailBean.getInv_ship_name() );
                }
                if (mOrderDetailBean.getInv_ship_mobile() != null && !mOrderDetailBean.getInv_ship_mobile().isEmpty()) {
                    detail.add("联系方式: "+mOrderDetailBean.getInv_ship_mobile() );
                }
                // The receiving address appears only when the street part is present. Province,
                // city and district are then prepended without their own checks.
                if (mOrderDetailBean.getInv_ship_addr() != null && !mOrderDetailBean.getInv_ship_addr().isEmpty()) {
                    detail.add("收票地址: "+mOrderDetailBean.getInv_ship_province()+
                            mOrderDetailBean.getInv_ship_city()+
                            mOrderDetailBean.getInv_ship_district()+
                            mOrderDetailBean.getInv_ship_addr() );
                }
                if (mOrderDetailBean.getInv_ship_email() != null && !mOrderDetailBean.getInv_ship_email().isEmpty()) {
                    detail.add("接收邮箱: "+mOrderDetailBean.getInv_ship_email() );
                }
                Intent intent=new Intent(this,BillInformationActivity.class);
                // The ArrayList is cast to Serializable so it can travel as a single intent extra.
                intent.putExtra("detail", (Serializable) detail);
                startActivity(intent);
                break;
        }
    }

    //取消原因
    public void getCancleType() {
        final UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/member/order_cancel", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1) {
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    CancleOrderListBean cancleOrderListBean = gson.fromJson(lyResultBean.data, CancleOrderListBean.class);
                    initCanclePopupwindow(cancleOrderListBean);
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Builds the cancel popup with 11 fixed rows. Rows 0 to 9 take reasons get_$1 to get_$10, and
     * row 10 takes getOther. The confirm button submits through CancleOrder.
     */
    private void initCanclePopupwindow(final CancleOrderListBean cancleOrderListBean) {
        final PopupwindowSelectGoodsSkuUtils canclePopupWindow = new PopupwindowSelectGoodsSkuUtils(this, R.layout.dialog_cancle_order);
        LinearLayout lin = canclePopupWindow.mMenuView.findViewById(R.id.lin);
        EditText et_mark = canclePopupWindow.mMenuView.findViewById(R.id.et_mark);
        TextView tv_bei = canclePopupWindow.mMenuView.findViewById(R.id.tv_bei);
        // The selection fields and icon list are shared with any earlier popup, so they are reset
        // first. A reopened popup then starts with no choice, and imgs holds only these 11 icons.
        cancel_reason = "";
        SPosition = 0;
        imgs.clear();
        // Each row is inflated fresh, and its text comes from the reason that matches its index.
        for (int i = 0; i < 11; i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_select_cancle_order, null);
            final TextView tv_text = view.findViewById(R.id.tv_text);
            final ImageView imgSelect =view.findViewById(R.id.img_select);
            imgs.add(imgSelect);
            switch (i) {
                case 0:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$1());
                    break;
                case 1:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$2());
                    break;
                case 2:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$3());
                    break;
                case 3:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$4());
                    break;
                case 4:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$5());
                    break;
                case 5:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$6());
                    break;
                case 6:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$7());
                    break;
                case 7:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$8());
                    break;
                case 8:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$9());
                    break;
                case 9:
                    tv_text.setText(cancleOrderListBean.getCancel_type().get_$10());
                    break;
                case 10:
                    tv_text.setText(cancleOrderListBean.getCancel_type().getOther());
                    break;
            }
            // The loop index is copied to a final local so the click listener can read which row
            // it belongs to.
            final int finalI = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     // A tap first hides the remark input, then clears every check icon and marks
                     // only this row. It then records the index and reason. Only row 10 shows the
                     // remark input again.
                     et_mark.setVisibility(View.GONE);
                     tv_bei.setVisibility(View.GONE);
                    for (int j = 0; j <imgs.size() ; j++) {
                        imgs.get(j).setImageResource(R.mipmap.noselect);
                    }
                    imgSelect.setImageResource(R.mipmap.select);
                    SPosition=finalI;
                    switch (finalI){
                        case 0:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$1();
                            break;
                        case 1:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$2();
                            break;
                        case 2:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$3();
                            break;
                        case 3:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$4();
                            break;
                        case 4:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$5();
                            break;
                        case 5:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$6();
                            break;
                        case 6:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$7();
                            break;
                        case 7:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$8();
                            break;
                        case 8:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$9();
                            break;
                        case 9:
                            cancel_reason=cancleOrderListBean.getCancel_type().get_$10();
                            break;
                        case 10:
                            cancel_reason=cancleOrderListBean.getCancel_type().getOther();
                            et_mark.setVisibility(View.VISIBLE);
                            tv_bei.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
            // Row views get ids 0 to 10 matching their index before they are added to the
            // container.
            view.setId(i);
            lin.addView(view);
        }
        canclePopupWindow.mMenuView.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canclePopupWindow.dismiss();
            }
        });
        canclePopupWindow.mMenuView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty reason means no row was tapped. For row 10 the typed remark is also
                // required, and it replaces the row text as the reason sent. For example, picking
                // row 10 and typing "late" submits "late", while picking row 3 submits the get_$4
                // text.
                if (cancel_reason.isEmpty()){
                    MyApp.getInstance().ShowToast("请反馈取消原因");
                }else{
                    if (SPosition==10){
                        if (et_mark.getText().toString().isEmpty()){
                            MyApp.getInstance().ShowToast("请反馈取消原因");
                        }else {
                            cancel_reason=et_mark.getText().toString();
                            // The popup is dismissed only once a request is actually sent. A
                            // validation toast leaves it open for another try.
                            CancleOrder();
                            canclePopupWindow.dismiss();
                        }
                    }else {
                        CancleOrder();
                        canclePopupWindow.dismiss();
                    }

                }
            }
        });
        canclePopupWindow.show();
    }

    //取消订单
    public void CancleOrder() {
        final UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("id", getIntent().getStringExtra("id"));
        map.put("cancel_reason", cancel_reason);
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/member/do_order_cancel", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1) {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                    initData();
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    //删除取消订单
    public void DeleteOrder() {
        final UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/member/do_order_cancel", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean lyResultBean) {
                if (lyResultBean.status == 1) {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                } else {
                    MyApp.getInstance().ShowToast(lyResultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }


    //加入购物车
    public void addShoppingCart() {
        final UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("item_id", mOrderDetailBean.getId() + "");
        List<SkuBean> skuBeans = new ArrayList<>();
        // One SkuBean per order item, copying its sku_id and quantity. Gson serialises the list as
        // a JSON array with one entry per item in sku_info, so a two-item order sends a two-entry
        // array.
        for (int i = 0; i < mOrderDetailBean.getOrder_items().size(); i++) {
            SkuBean skuBean = new SkuBean();
            skuBean.setSku_id(mOrderDetailBean.getOrder_items().get(i).getSku_id());
            skuBean.setNums(mOrderDetailBean.getOrder_items().get(i).getNums());
            skuBeans.add(skuBean);
        }
        map.put("sku_info", new com.google.gson.Gson().toJson(skuBeans));
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/shop/cart_add_v2", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    Intent intent = new Intent(OrderDetailActivity.this, ShopingCartActivity.class);
                    startActivity(intent);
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
    //确认签收
    private void postSureReceipt() {
        final UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("order_id",mOrderDetailBean.getId()+"");
        HttpUtil.getInstance().httpPostRequest("https://shop.example/api/v1/member/doDelivery", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status == 1) {
                    tvStatus.setText("已完成");
                    tvGoBuyAgain.setVisibility(View.VISIBLE);
                    tvSureReceipt.setVisibility(View.GONE);
                    tvLookLogistics.setVisibility(View.GONE);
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
}
