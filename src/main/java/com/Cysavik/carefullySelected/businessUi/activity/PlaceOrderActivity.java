/*
 * Runs the order-confirmation screen. It posts the incoming SKU selection to the fill endpoint and
 * renders the result: the address, each store's goods with its delivery options, and the totals.
 * The user can then change the address, the delivery option per store, online or offline payment,
 * and the invoice. On submit it posts the order and opens the payment screen or the success
 * screen. All handlers share mPlaceOrderBean, which stays null until the fill call succeeds, along
 * with the running shipping total, the shipping-address strings and the invoice bean. Nothing is
 * recalculated or submitted until that first response has arrived.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.MyAddressBean;
import com.Cysavik.carefullySelected.bean.PlaceOrderBean;
import com.Cysavik.carefullySelected.bean.PostBillBean;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.bean.SkuBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.LogisticsListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.PlaceOrderList1Adapter;
import com.Cysavik.carefullySelected.dialog.PopupwindowBill;
import com.Cysavik.carefullySelected.dialog.PopupwindowUtils;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One screen whose state is held only in fields: the fill response, the chosen address, the
 * invoice draft and the shipping total. Every network callback writes back into these fields.
 */
public class PlaceOrderActivity extends BaseActivity{

    /**
     * Shows one row per store entry from the fill response; the rows are filled by setGoodsData
     * and refreshed whenever a delivery option or the option list changes.
     */
    @BindView(R.id.list_1)
    MyListView list1;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Reused for each navigation: the address picker here, and the payment or success screen in
     * CreateOrder's callback.
     */
    private Intent mIntent;

    @BindView(R.id.tv_default)
    TextView tvDefault;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.lin_address)
    LinearLayout linAddress;
    @BindView(R.id.img_s_outline)
    ImageView imgSOutline;
    @BindView(R.id.lin_outline)
    LinearLayout linOutline;
    @BindView(R.id.img_s_online)
    ImageView imgSOnline;
    @BindView(R.id.lin_online)
    LinearLayout linOnline;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.lin_fapiao)
    LinearLayout linFapiao;
    @BindView(R.id.tv_fapiao)
    TextView tvFapiao;
    @BindView(R.id.tv_goods_price)
    TextView tvGoodsPrice;
    @BindView(R.id.tv_yunfei)
    TextView tvYunfei;

    /**
     * Built lazily on the first tap of the invoice row and then reused, so later taps show the
     * same popup with whatever it already holds. A new popup is built only while the label reads
     * 不开发票.
     */
    private PopupwindowBill popupwindowBill;    //发票弹出框

    /**
     * Read twice: by the commit branch to build the payment string, and again in CreateOrder's
     * success callback to pick the next screen. Switching between the two rows before the callback
     * arrives therefore changes both.
     */
    private boolean isOnLinePay=true;   //线上支付 默认在线支付
    private PlaceOrderList1Adapter adapter;

    /**
     * Stays null until initData's response has status 1; the commit, invoice and address-result
     * paths check for null before using it.
     */
    private PlaceOrderBean mPlaceOrderBean; //商品信息
    /**
     * Shipping total that CreateOrder adds to the goods price passed to the next screen; it starts
     * from the fill's total_fee and is rebuilt when a delivery option or the address changes.
     */
    private double allYunFei=0; //所有邮费
    /**
     * Shipping-address fields posted by CreateOrder. They are set by setAddressData from the fill
     * response or by onActivityResult from the picker, and stay as empty strings if the fill
     * response has no address.
     */
    private String state="";
    private String city="";
    private String ship_area="";
    private String ship_addr="";
    private String name="";
    private String ship_mobile="";
    /**
     * Invoice draft filled by the invoice popup's infoReturn and replaced with a fresh bean by
     * noOpen; CreateOrder sends its fields only when tax_company is non-empty.
     */
    private PostBillBean mPostBillBean=new PostBillBean();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        ButterKnife.bind(this);
        // Must run after setContentView and ButterKnife.bind, because it styles the window that
        // the bound layout already uses.
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.bg_avtivity).init();
        tvTitle.setText("填写订单");

        // The adapter is created before any data exists; initData fills it later through
        // setGoodsData once the fill response arrives.
        adapter=new PlaceOrderList1Adapter(this, new PlaceOrderList1Adapter.PlayListener() {
            @Override
            public void selectlogistics(int mPosition) {    //选择物流
                initLogistics(mPosition);
            }

            @Override
            public void editText(int mPosition, String mString) {   //编辑备注
                // Stores the typed remark on the store entry at mPosition; CreateOrder later reads
                // it back as that store's message in mark_text.
                mPlaceOrderBean.getItemList().getItemList().get(mPosition).setRemark(mString);
            }
        });
        list1.setAdapter(adapter);
        // The order list stays empty until this asynchronous fill request returns.
        initData();
    }

    /**
     * 选择物流
     * @param mPosition
     */
    private  void initLogistics(int mPosition){
        // Opens a popup listing the delivery options of the store at mPosition. The close button
        // only dismisses the popup, because each selection is applied as soon as an option is
        // tapped.
        PopupwindowUtils popupwindowLogistics=new PopupwindowUtils(this, R.layout.dialog_look_logistics);
        popupwindowLogistics.mMenuView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowLogistics.dismiss();
            }
        });
        MyListView mList = popupwindowLogistics.mMenuView.findViewById(R.id.list_logistics);
        LogisticsListAdapter logisticsListAdapter=new LogisticsListAdapter(this);
        mList.setAdapter(logisticsListAdapter);
        // The adapter receives the model's own option list, so the select flags changed below show
        // up when SetData is called again.
        logisticsListAdapter.SetData(mPlaceOrderBean.getItemList().getItemList().get(mPosition).getDlytmpllist());

        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // With only one option nothing changes: setGoodsData already marked index 0
                // selected, so a tap on it is ignored.
                if(mPlaceOrderBean.getItemList().getItemList().get(mPosition).getDlytmpllist().size()>1){
                    // Clears every flag in this store first, so exactly one option in the store is
                    // marked after the next line.
                    for (int i = 0; i <mPlaceOrderBean.getItemList().getItemList().get(mPosition).getDlytmpllist().size() ; i++) {
                        mPlaceOrderBean.getItemList().getItemList().get(mPosition).getDlytmpllist().get(i).setSelect(false);
                    }
                    mPlaceOrderBean.getItemList().getItemList().get(mPosition).getDlytmpllist().get(position).setSelect(true);
                    logisticsListAdapter.SetData(mPlaceOrderBean.getItemList().getItemList().get(mPosition).getDlytmpllist());

                    BigDecimal bigDecimal=new BigDecimal("0");  //用于保存累加的所有邮费
                    BigDecimal bigDecimal1=new BigDecimal("0"); //用于转换选中物流的邮费
                    // The shipping total is rebuilt from scratch over all stores, not adjusted for
                    // this store alone. This keeps it consistent with the option now marked in
                    // each store.
                    allYunFei=0; //所有邮费
                    for (int i = 0; i <mPlaceOrderBean.getItemList().getItemList().size(); i++) {
                        for (int j = 0; j <mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().size() ; j++) {
                            if(mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(j).isSelect()){
                                // allYunFei adds each fee's intValue, while the displayed figure
                                // below sums the same fees through BigDecimal. For example,
                                // selected fees of 8 and 12 give 20 for both.
                                allYunFei=allYunFei+mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(j).getRes_fee().intValue();
                                bigDecimal1 = new BigDecimal(mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(j).getRes_fee()+"");
                                bigDecimal = bigDecimal.add(bigDecimal1);
                            }
                        }
                    }
                    tvYunfei.setText(bigDecimal+"");

                    // Payable amount is the goods total from the fill response plus the new
                    // shipping sum: goods 100 with shipping 20 shows 120.
                    BigDecimal bigDecimal2 = new BigDecimal(mPlaceOrderBean.getItemList().getTotal_price()+"");
                    bigDecimal2 = bigDecimal2.add(bigDecimal);
                    tvMoney.setText(bigDecimal2.toString());

                    // Refreshes the main list so each store row shows its newly selected option.
                    adapter.SetData(mPlaceOrderBean.getItemList().getItemList());
                }

            }
        });
        popupwindowLogistics.show();

    }
    /**
     * One handler for all six clickable rows; the view id decides the action.
     */
    @OnClick({R.id.ly_top_back, R.id.tv_commit, R.id.lin_online, R.id.lin_outline, R.id.lin_address, R.id.lin_fapiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lin_fapiao:
                // The first condition covers the first open; the second makes a new popup after
                // the user chose no invoice, so it opens with the default invoice instead of the
                // cleared state.
                if(popupwindowBill==null||tvFapiao.getText().toString().equals("不开发票")){
                    PlaceOrderBean.InvoiceListBean mBean=null;
                    if(tvFapiao.getText().toString().equals("不开发票")) {   //如果之前选择了不开发票 还是去找默认的账户
                        // mBean stays null when the saved invoice list is null or empty. When the
                        // list has entries but none has is_default 1, mBean is an empty new bean
                        // instead.
                        if (mPlaceOrderBean.getInvoiceList() != null && mPlaceOrderBean.getInvoiceList().size() > 0) {
                            mBean=new PlaceOrderBean.InvoiceListBean();
                            for (int i = 0; i < mPlaceOrderBean.getInvoiceList().size(); i++) {
                                if (mPlaceOrderBean.getInvoiceList().get(i).getIs_default() == 1) {
                                    mBean = mPlaceOrderBean.getInvoiceList().get(i);
                                    break;
                                }
                            }
                        }
                    }

                    popupwindowBill=new PopupwindowBill(this, mBean, new PopupwindowBill.onSureListener() {
                        @Override
                        public void infoReturn(String inv_type, // 发票类型
                                               String inv_no,
                                               String reg_address,
                                               String company_telephone,
                                               String bank,
                                               String account,
                                               String inv_ship_name,
                                               String inv_ship_mobile,
                                               String inv_ship_province,
                                               String inv_ship_city,
                                               String inv_ship_district,
                                               String inv_ship_addr,
                                               String tax_company,
                                               String tax_comment,
                                               String inv_ship_email) {
                            // Copies every field the popup returns into the draft so that
                            // CreateOrder and addBill read the same values.
                            mPostBillBean.setInv_type(inv_type);
                            mPostBillBean.setInv_no(inv_no);
                            mPostBillBean.setReg_address(reg_address);
                            mPostBillBean.setCompany_telephone(company_telephone);
                            mPostBillBean.setBank(bank);
                            mPostBillBean.setAccount(account);
                            mPostBillBean.setInv_ship_name(inv_ship_name);
                            mPostBillBean.setInv_ship_mobile(inv_ship_mobile);
                            mPostBillBean.setInv_ship_province(inv_ship_province);
                            mPostBillBean.setInv_ship_city(inv_ship_city);
                            mPostBillBean.setInv_ship_district(inv_ship_district);
                            mPostBillBean.setInv_ship_addr(inv_ship_addr);
                            mPostBillBean.setTax_company(tax_company);
                            mPostBillBean.setTax_comment(tax_comment);
                            mPostBillBean.setInv_ship_email(inv_ship_email);

                            // Type 1 with an empty inv_no is labelled personal and with a tax
                            // number labelled unit; type 2 has its own label. Any other type
                            // leaves the label unchanged.
                            if(inv_type.equals("1")){
                                if(inv_no.isEmpty()){
                                    tvFapiao.setText("电子发票--个人");
                                }else{
                                    tvFapiao.setText("电子发票--单位");
                                }
                            }else if(inv_type.equals("2")){
                                tvFapiao.setText("增值税专用发票");
                            }
                            // The label is updated even before the fill response exists, but the
                            // duplicate check needs the saved invoice list, so it stops here.
                            if(mPlaceOrderBean==null){
                                return;
                            }

                            // Builds a match key from six fields joined by "&"; a saved invoice
                            // counts as the same one only if all six are equal as strings.
                            // Shipping and contact fields are not part of the key.
                            String value=mPostBillBean.getTax_company()+"&"+mPostBillBean.getInv_no()+"&"+mPostBillBean.getReg_address()+"&"
                                    +mPostBillBean.getCompany_telephone()+"&"+mPostBillBean.getBank()+"&"+mPostBillBean.getAccount();
                            boolean isNew=true;
                            for (int i = 0; i <mPlaceOrderBean.getInvoiceList().size() ; i++) {
                                PlaceOrderBean.InvoiceListBean mBean = mPlaceOrderBean.getInvoiceList().get(i);
                                String value2=mBean.getTax_company()+"&"+mBean.getInv_no()+"&"+mBean.getReg_address()+"&"
                                        +mBean.getCompany_telephone()+"&"+mBean.getBank()+"&"+mBean.getAccount();
                                if(value.equals(value2)){
                                    isNew=false;
                                    break;
                                }
                            }
                            // Only an invoice that matches no saved entry is saved through
                            // addBill; the order submit does not wait for that call.
                            if(isNew){
                                addBill();  //新增发票
                            }
                        }

                        @Override
                        public void noOpen() {  //不开发票
                            // Swapping in a fresh bean drops the earlier invoice data, so
                            // CreateOrder no longer sends the earlier invoice fields.
                            mPostBillBean=new PostBillBean();
                            tvFapiao.setText("不开发票");
                        }
                    });
                }
                popupwindowBill.show();
                break;
            case R.id.lin_address:  //收货地址
                // Result code 100 is handled in onActivityResult, which refreshes the address and
                // reprices shipping per store.
                mIntent=new Intent(this, OrderAddressActivity.class);
                startActivityForResult(mIntent,100);
                break;
            case R.id.lin_online:
                // Only the flag and the two radio icons change here; the choice is read when the
                // order is submitted.
                isOnLinePay=true;
                imgSOnline.setImageResource(R.mipmap.select);
                imgSOutline.setImageResource(R.mipmap.noselect);
                break;
            case R.id.lin_outline:
                isOnLinePay=false;
                imgSOnline.setImageResource(R.mipmap.noselect);
                imgSOutline.setImageResource(R.mipmap.select);
                break;
            case R.id.ly_top_back:
                finish();
                break;
            case R.id.tv_commit:    //提交订单
                //1.支付类型
                String payment="";
                if(isOnLinePay){
                    payment="online";
                }else{
                    payment="offline";
                }
                //2.循环商品数据
                if(mPlaceOrderBean==null){
                    break;
                }
                List<SkuBean> skuBeans = new ArrayList<>();
                for (int i = 0; i < mPlaceOrderBean.getItemList().getItemList().size(); i++) {  //店铺列表
                    // Each store sends the id of its first selected delivery option, or 0 if none
                    // is marked. Every SKU of that store carries the same value.
                    int peisongType = 0;//配送方式
                    for (int j = 0; j < mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().size(); j++) {
                        if(mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(j).isSelect()){
                            peisongType=mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(j).getId();
                            break;
                        }
                    }
                    // Flattens store, item and SKU into one list. For example, a store with option
                    // id 3 holding two SKUs adds two entries, each with its own sku_id and nums
                    // and peisong_type 3.
                    for (int j = 0; j <mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().size() ; j++) { //商品列表
                        for (int k = 0; k <mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().get(j).getSku_list().size() ; k++) {    //sku列表
                            SkuBean mSkuBean=new SkuBean();
                            mSkuBean.setNums(mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().get(j).getSku_list().get(k).getNums());
                            mSkuBean.setSku_id(mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().get(j).getSku_list().get(k).getSku_id());
                            mSkuBean.setPeisong_type(peisongType);
                            skuBeans.add(mSkuBean);
                        }
                    }
                }
                // This JSON is posted as sku_ids by CreateOrder; the store remarks travel
                // separately as mark_text.
                String sku_info=new Gson().toJson(skuBeans);
                CreateOrder(sku_info,payment);
                break;
        }
    }

    /**
     * Requests the order preview for the SKUs passed in the Intent. The caller must set a chancel
     * extra: "1" sends sku_id as sku_ids, and any other value sends sku_info instead. The user is
     * read from shared preferences and must already be stored under "userBean".
     */
    public void initData() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", userBean.getMemberId() + "");
        map.put("cardno", userBean.getCardno() + "");
        map.put("chancel",getIntent().getStringExtra("chancel")); //填写订单界面来源
        if(getIntent().getStringExtra("chancel").equals("1")){
            map.put("sku_ids",getIntent().getStringExtra("sku_id"));
        }else {
            map.put("sku_info",getIntent().getStringExtra("sku_info"));
        }
        HttpUtil.getInstance().httpPostRequest("https://api.mall.example/api/v1/shop/fill", map,
                new OnResultListener<LYResultBean>() {

                    @Override
                    public void onResult(LYResultBean bean) {
                        if (bean.status == 1) {
                            Gson mGson = new Gson();
                            // The parsed model becomes the shared state for every later handler;
                            // address and goods are rendered from it right away.
                            mPlaceOrderBean = mGson.fromJson(bean.data, PlaceOrderBean.class);
                            setAddressData();
                            setGoodsData();

                            tvGoodsPrice.setText(mPlaceOrderBean.getItemList().getTotal_price()+"");
                            tvYunfei.setText(mPlaceOrderBean.getItemList().getTotal_fee()+"");
                            // Seeds the shipping total from the server's total_fee, so an order
                            // submitted without touching any delivery option uses this figure.
                            allYunFei=Double.valueOf(mPlaceOrderBean.getItemList().getTotal_fee());

                            // Money is added through BigDecimal built from the values' string
                            // form, so goods 99.5 plus fee 10 shows 109.5.
                            BigDecimal bigDecimal = new BigDecimal(mPlaceOrderBean.getItemList().getTotal_price()+"");
                            BigDecimal nowMoney = new BigDecimal(mPlaceOrderBean.getItemList().getTotal_fee()+"");
                            bigDecimal = bigDecimal.add(nowMoney);
                            tvMoney.setText(bigDecimal.toString());
                        } else {
                            // On a non-success status the model stays null, which disables submit
                            // and repricing.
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
     * 设置地址数据
     */
    private void setAddressData() {
        // Picks the address to show and submit. It prefers the first entry with def_addr 1 and
        // otherwise uses the first entry.
        boolean hasDefault = false;
        if(mPlaceOrderBean.getAddrList()!=null&&mPlaceOrderBean.getAddrList().size()>0){
            tvUserAddress.setVisibility(View.VISIBLE);
            for (int i = 0; i <mPlaceOrderBean.getAddrList().size() ; i++) {
                if (mPlaceOrderBean.getAddrList().get(i).getDef_addr() == 1) {  //优先使用默认地址，没有则取第一个
                    hasDefault = true;
                    tvUserName.setText(mPlaceOrderBean.getAddrList().get(i).getUsername() + "      " + mPlaceOrderBean.getAddrList().get(i).getMobile());
                    tvDefault.setVisibility(View.VISIBLE);
                    tvUserAddress.setText(mPlaceOrderBean.getAddrList().get(i).getState() + mPlaceOrderBean.getAddrList().get(i).getCity() + mPlaceOrderBean.getAddrList().get(i).getDistrict() + mPlaceOrderBean.getAddrList().get(i).getAddr());

                    state=mPlaceOrderBean.getAddrList().get(i).getState();
                    city=mPlaceOrderBean.getAddrList().get(i).getCity();
                    ship_area=mPlaceOrderBean.getAddrList().get(i).getDistrict();
                    ship_addr=mPlaceOrderBean.getAddrList().get(i).getAddr();
                    name=mPlaceOrderBean.getAddrList().get(i).getUsername();
                    ship_mobile=mPlaceOrderBean.getAddrList().get(i).getMobile();
                    break;
                }
            }
            // No default was found, so index 0 is used and the default tag is hidden; the list is
            // known non-empty here.
            if(!hasDefault){
                tvUserName.setText(mPlaceOrderBean.getAddrList().get(0).getUsername() + "      " + mPlaceOrderBean.getAddrList().get(0).getMobile());
                tvDefault.setVisibility(View.GONE);
                tvUserAddress.setText(mPlaceOrderBean.getAddrList().get(0).getState() + mPlaceOrderBean.getAddrList().get(0).getCity() + mPlaceOrderBean.getAddrList().get(0).getDistrict() + mPlaceOrderBean.getAddrList().get(0).getAddr());

                state=mPlaceOrderBean.getAddrList().get(0).getState();
                city=mPlaceOrderBean.getAddrList().get(0).getCity();
                ship_area=mPlaceOrderBean.getAddrList().get(0).getDistrict();
                ship_addr=mPlaceOrderBean.getAddrList().get(0).getAddr();
                name=mPlaceOrderBean.getAddrList().get(0).getUsername();
                ship_mobile=mPlaceOrderBean.getAddrList().get(0).getMobile();
            }
        }else{
            // With no saved address only the address line is hidden, and the shipping fields keep
            // whatever values they held before.
            tvUserAddress.setVisibility(View.GONE);
        }
    }

    /**
     * Marks the first delivery option of each store selected, which matches the total_fee that
     * initData seeded. It expects every store to have at least one option.
     */
    private void setGoodsData() {
        for (int i = 0; i <mPlaceOrderBean.getItemList().getItemList().size() ; i++) {
            mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(0).setSelect(true);  //让快递默认都选中一个
        }
        adapter.SetData(mPlaceOrderBean.getItemList().getItemList());
    }

    /**
     * Handles the address picker's result. Cancelled results and other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK){
            if(requestCode==100){  //更新地址
                // The picker must return the chosen address as a Serializable MyAddressBean under
                // "addressBean".
                MyAddressBean mBean= (MyAddressBean) data.getSerializableExtra("addressBean");
                tvUserName.setText(mBean.getUsername() + "      " + mBean.getMobile());
                if (mBean.getDef_addr() == 1) {
                    tvDefault.setVisibility(View.VISIBLE);
                } else {
                    tvDefault.setVisibility(View.GONE);

                }
                tvUserAddress.setVisibility(View.VISIBLE);
                tvUserAddress.setText(mBean.getState() + mBean.getCity() + mBean.getDistrict() + mBean.getAddr());

                // Updates the fields CreateOrder posts, even if the fill response has not arrived
                // yet.
                state=mBean.getState();
                city=mBean.getCity();
                ship_area=mBean.getDistrict();
                ship_addr=mBean.getAddr();
                name=mBean.getUsername();
                ship_mobile=mBean.getMobile();

                if(mPlaceOrderBean==null){
                    return;
                }
                //运费
                allYunFei=0;
                for (int i = 0; i <mPlaceOrderBean.getItemList().getItemList().size() ; i++) {
                    // A new SKU list per store, because each fee request is scoped to one
                    // supplier.
                    List<SkuBean> skuBeans = new ArrayList<>();
                    for (int j = 0; j <mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().size() ; j++) {
                        for (int k = 0; k <mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().get(j).getSku_list().size() ; k++) {
                            SkuBean bean=new SkuBean();
                            bean.setSku_id(mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().get(j).getSku_list().get(k).getSku_id());
                            bean.setNums(mPlaceOrderBean.getItemList().getItemList().get(i).getItem_list().get(j).getSku_list().get(k).getNums());
                            skuBeans.add(bean);
                        }
                    }
                    String mSkuInfo = new Gson().toJson(skuBeans);
                    PostGodosFeeData(i,mBean.getState(),mBean.getCity(),mPlaceOrderBean.getItemList().getItemList().get(i).getSupplier_id()+"",mSkuInfo);
                }
            }
        }
    }

    /**
     * Asks the server for the delivery options of one store at the given province and city. On
     * success it adds the first option's fee to allYunFei and redraws the shipping and payable
     * amounts. It then replaces that store's option list with the returned one.
     */
    public void PostGodosFeeData(int position,String provence,String city,String supplier_id,String sku_info) {
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("ship_province",provence);
        mMap.put("ship_city",city);
        mMap.put("sku_info",sku_info);
        mMap.put("supplier_id",supplier_id);
        HttpUtil.getInstance().httpPostRequest("https://api.mall.example/api/v1/shop/ajax_distribution", mMap,
                new OnResultListener<LYResultBean>() {

                    @Override
                    public void onResult(LYResultBean bean) {
                        if (bean.status == 1) {
                            Gson mGson = new Gson();
                            List<PlaceOrderBean.ItemListBean.ItemListBean1.DlytmpllistBean> mList = mGson.fromJson(bean.data,new TypeToken<List<PlaceOrderBean.ItemListBean.ItemListBean1.DlytmpllistBean>>() {}.getType());

                            // Adds the fee of the first returned option, the one selected below.
                            // With two stores returning 8 and 12, the shipping total goes from 0
                            // to 8 and then to 20.
                            allYunFei=allYunFei+mList.get(0).getRes_fee().intValue();
                            tvYunfei.setText(allYunFei+"");
                            BigDecimal bigDecimal2 = new BigDecimal(mPlaceOrderBean.getItemList().getTotal_price()+"");
                            // The payable amount is rebuilt from the goods total plus the running
                            // shipping total, so it also shows partial sums until every store has
                            // replied.
                            bigDecimal2 = bigDecimal2.add(new BigDecimal(allYunFei+""));
                            tvMoney.setText(bigDecimal2.toString());

                            // Clears and refills the existing list in place rather than swapping
                            // it, so the store entry and the adapter keep using the same list
                            // object.
                            mPlaceOrderBean.getItemList().getItemList().get(position).getDlytmpllist().clear();
                            mPlaceOrderBean.getItemList().getItemList().get(position).getDlytmpllist().addAll(mList);
                            // Marks index 0 in every store, not only this one, so the first option
                            // stays selected wherever a response has already replaced the list.
                            for (int i = 0; i <mPlaceOrderBean.getItemList().getItemList().size() ; i++) {   //默认选择第一个
                                mPlaceOrderBean.getItemList().getItemList().get(i).getDlytmpllist().get(0).setSelect(true);
                            }
                            adapter.SetData(mPlaceOrderBean.getItemList().getItemList());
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
     * Posts the order with the user, the SKU JSON, payment mode, shipping fields and optional
     * invoice fields. The server's order number then decides the next screen.
     */
    public void CreateOrder(String sku_info,String payment) {
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("memberId", mUserBean.getMemberId() + "");
        mMap.put("cardno", mUserBean.getCardno() + "");
        mMap.put("sku_ids",sku_info);  //选中的sku列表(json)
        mMap.put("payment",payment);    //online 在线支付  offline 线下支付

        //收货地址
        mMap.put("state",state);
        mMap.put("city",city);
        mMap.put("ship_area",ship_area);
        mMap.put("ship_addr",ship_addr);
        mMap.put("name",name);
        mMap.put("ship_mobile",ship_mobile);

        //发票
        if(mPostBillBean!=null&&mPostBillBean.getTax_company()!=null&&!mPostBillBean.getTax_company().equals("")){
            mMap.put("inv_type",mPostBillBean.getInv_type());
            mMap.put("inv_no",mPostBillBean.getInv_no());
            mMap.put("reg_address",mPostBillBean.getReg_address());
            mMap.put("company_telephone",mPostBillBean.getCompany_telephone());
            mMap.put("bank",mPostBillBean.getBank());
            mMap.put("account",mPostBillBean.getAccount());
            mMap.put("inv_ship_name",mPostBillBean.getInv_ship_name());
            mMap.put("inv_ship_mobile",mPostBillBean.getInv_ship_mobile());
            mMap.put("inv_ship_province",mPostBillBean.getInv_ship_province());
            mMap.put("inv_ship_city",mPostBillBean.getInv_ship_city());
            mMap.put("inv_ship_district",mPostBillBean.getInv_ship_district());
            mMap.put("inv_ship_addr",mPostBillBean.getInv_ship_addr());
            mMap.put("tax_company",mPostBillBean.getTax_company());
            mMap.put("tax_comment",mPostBillBean.getTax_comment());
            mMap.put("inv_ship_email",mPostBillBean.getInv_ship_email());
        }

        // Collects one supplier_id and remark per store; the remark comes from the adapter's
        // editText callback.
        List<SkuBean> skuBeans = new ArrayList<>();
        for (int i = 0; i <mPlaceOrderBean.getItemList().getItemList().size() ; i++) {
            SkuBean bean=new SkuBean();
            bean.setSupplier_id(mPlaceOrderBean.getItemList().getItemList().get(i).getSupplier_id());
            bean.setRemark(mPlaceOrderBean.getItemList().getItemList().get(i).getRemark());
            skuBeans.add(bean);
        }
        String mSkuInfo=new Gson().toJson(skuBeans);
        mMap.put("mark_text",mSkuInfo);  //店铺留言

        HttpUtil.getInstance().httpPostRequest("https://api.mall.example/api/v1/shop/do_add_order", mMap,
                new OnResultListener<LYResultBean>() {

                    @Override
                    public void onResult(LYResultBean bean) {
                        if (bean.status == 1) {
                            Gson mGson = new Gson();
                            PublicBean publicBean = mGson.fromJson(bean.data, PublicBean.class);
                            if(isOnLinePay){    //线上支付
                                mIntent=new Intent(PlaceOrderActivity.this,OrderPayActivity.class);
                                // The amount passed on is the goods total plus allYunFei as a
                                // Double, for example 100 + 20 passed as "120.0".
                                Double aDouble = mPlaceOrderBean.getItemList().getTotal_price() + allYunFei;
                                mIntent.putExtra("price",aDouble+"");
                                mIntent.putExtra("order_bn",publicBean.getOrder_bn());
                                mIntent.putExtra("order_id",publicBean.getOrder_id());
                                mIntent.putExtra("type","online");
                                // This screen is not finished on the online path, so returning
                                // from payment comes back here.
                                startActivity(mIntent);
                            }else{
                                mIntent=new Intent(PlaceOrderActivity.this,PaySuccessActivity.class);
                                Double aDouble = mPlaceOrderBean.getItemList().getTotal_price() + allYunFei;
                                mIntent.putExtra("price",aDouble+"");
                                mIntent.putExtra("order_bn",publicBean.getOrder_bn());
                                // The offline path passes no order_id and closes this screen after
                                // starting the success screen.
                                mIntent.putExtra("type","offline");
                                startActivity(mIntent);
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
     * Saves the invoice draft as a new non-default invoice. It reads mPostBillBean, so it must run
     * after infoReturn has copied the popup values. The result is only logged; only a network
     * error shows a toast.
     */
    public void addBill() {  //新增发票
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> mMap = new HashMap<>();
        mMap.put("memberId", mUserBean.getMemberId() + "");
        mMap.put("cardno", mUserBean.getCardno() + "");
        mMap.put("inv_type", mPostBillBean.getInv_type());// 发票类型
        // Always saved as non-default, so this call never changes which invoice the popup loads as
        // the default.
        mMap.put("is_default", "0");// 是否为默认发票
        mMap.put("tax_company", mPostBillBean.getTax_company());// 公司抬头
        mMap.put("inv_no", mPostBillBean.getInv_no());// 纳税识别号
        mMap.put("reg_address", mPostBillBean.getReg_address());// 注册地址
        mMap.put("company_telephone", mPostBillBean.getCompany_telephone());// 公司电话
        mMap.put("bank", mPostBillBean.getBank());// 开户银行
        mMap.put("account", mPostBillBean.getAccount());// 银行帐号
        HttpUtil.getInstance().httpPostRequest("https://api.mall.example/api/v1/Member/invoice_add", mMap,
                new OnResultListener<LYResultBean>() {

                    @Override
                    public void onResult(LYResultBean bean) {
                        if (bean.status == 1) {
                            Log.i("TAG","自动新增发票成功");
                        } else {
                            Log.i("TAG","自动新增发票失败");
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }
}
