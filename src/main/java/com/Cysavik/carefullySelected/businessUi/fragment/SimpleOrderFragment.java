/*
 * Shows one tab of the member's order list, paged with pull-to-refresh and load-more, and handles
 * the per-order buttons that the list adapter reports by row position. initData posts the member
 * id, card number, page and a tab-dependent type, then either replaces the list (page 1) or
 * appends to mOrderListBean. Every action reads the order from that list by position. Actions
 * either open another screen with order fields as extras, or post a request and on success patch
 * the order's status in memory and hand the list back to the adapter. Cancelling takes two calls:
 * getCancleType fetches the reason texts, a popup collects a choice, and CancleOrder sends it.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.CancleOrderListBean;
import com.Cysavik.carefullySelected.bean.OrderListBean;
import com.Cysavik.carefullySelected.bean.SkuBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.activity.BillInformationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.LookLogisticsActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyAfterSaleActivity;
import com.Cysavik.carefullySelected.businessUi.activity.MyEvaluationActivity;
import com.Cysavik.carefullySelected.businessUi.activity.OrderPayActivity;
import com.Cysavik.carefullySelected.businessUi.activity.ShopingCartActivity;
import com.Cysavik.carefullySelected.businessUi.adapter.MyOrderListAdapter;
import com.Cysavik.carefullySelected.dialog.PopupwindowSelectGoodsSkuUtils;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SimpleOrderFragment extends Fragment {
    /**
     * These views are used only after ButterKnife.bind runs in onCreateView. linNodata is shown
     * when the merged order list is empty.
     */
    MyListView list;
    SmartRefreshLayout refreshLayout;
    LinearLayout linNodata;
    /**
     * Tab key: "2" sends type 0, "3" sends type 7, and "1" or any other value sends no type at
     * all.
     */
    private String mTitle;
    /**
     * Set to 1 on refresh and raised before each load-more request. onLoadFailed lowers it again.
     */
    private int page = 1;//分页页码
    private Intent mIntent;
    /**
     * Null until the first successful page-1 response, then holds every page loaded so far.
     * Adapter positions index into its data list.
     */
    private OrderListBean mOrderListBean;
    private MyOrderListAdapter mOrderListAdapter;
    /**
     * Reason text picked in the cancel popup. It is reset to empty each time the popup opens, and
     * CancleOrder sends it.
     */
    private String cancel_reason="";

    /**
     * The title is also stored in the arguments because a fragment the system recreates gets only
     * its arguments back, and onCreate reads it from there.
     */
    public static SimpleOrderFragment getInstance(String title) {
        SimpleOrderFragment simpleOrderFragment = new SimpleOrderFragment();
        simpleOrderFragment.mTitle = title;
        Bundle args = new Bundle();
        args.putString("title", title);
        simpleOrderFragment.setArguments(args);
        return simpleOrderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTitle = getArguments().getString("title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not applied. bind must
        // run before the adapter and the listeners below touch list or refreshLayout.
        View view = inflater.inflate(R.layout.fragment_simple_order, null);
        ButterKnife.bind(this, view);
        // Each handler receives the tapped row's position and reads that order from
        // mOrderListBean.
        mOrderListAdapter = new MyOrderListAdapter(getActivity(), mTitle, new MyOrderListAdapter.PlayListener() {
            @Override
            public void lookBill(int position) {
                // An is_tax of "0" shows a toast and stops; any other value opens the invoice
                // screen.
                if (mOrderListBean.getData().get(position).getIs_tax().equals("0")) {
                    MyApp.getInstance().ShowToast("该单未开票");
                    return;
                }
                mIntent = new Intent(getActivity(), BillInformationActivity.class);
                // Title and content lines are always added, and each later line only when its
                // field is non-null and non-empty. For example, an order with only a tax number
                // set yields three lines.
                List<String> list = new ArrayList<>();
                OrderListBean.DataBean dataBean = mOrderListBean.getData().get(position);
                list.add("发票抬头：" + dataBean.getTax_company());
                list.add("发票内容：" + dataBean.getTax_comment());
                if (dataBean.getInv_no() != null && !dataBean.getInv_no().isEmpty()) {
                    list.add("税        号: " + dataBean.getInv_no());
                }
                if (dataBean.getBank() != null && !dataBean.getBank().isEmpty()) {
                    list.add("开户银行: " + dataBean.getBank());
                }
                if (dataBean.getAccount() != null && !dataBean.getAccount().isEmpty()) {
                    list.add("开户帐号: " + dataBean.getAccount());
                }
                if (dataBean.getReg_address() != null && !dataBean.getReg_address().isEmpty()) {
                    list.add("注册地址: " + dataBean.getReg_address());
                }
                if (dataBean.getCompany_telephone() != null && !dataBean.getCompany_telephone().isEmpty()) {
                    list.add("公司电话: " + dataBean.getCompany_telephone());
                }
                if (dataBean.getInv_ship_name() != null && !dataBean.getInv_ship_name().isEmpty()) {
                    list.add("发票收货人: " + dataBean.getInv_ship_name());
                }
                if (dataBean.getInv_ship_mobile() != null && !dataBean.getInv_ship_mobile().isEmpty()) {
                    list.add("联系方式: " + dataBean.getInv_ship_mobile());
                }
                if (dataBean.getInv_ship_addr() != null && !dataBean.getInv_ship_addr().isEmpty()) {
                    // Only the street part must be non-empty. Province, city and district are
                    // prefixed as they are.
                    list.add("收票地址: " + dataBean.getInv_ship_province() + dataBean.getInv_ship_city() + dataBean.getInv_ship_district() + dataBean.getInv_ship_addr());
                }
                if (dataBean.getInv_ship_email() != null && !dataBean.getInv_ship_email().isEmpty()) {
                    list.add("接收邮箱: " + dataBean.getInv_ship_email());
                }
                // The cast selects the putExtra(String, Serializable) overload; ArrayList
                // implements Serializable.
                mIntent.putExtra("detail", (Serializable) list);
                startActivity(mIntent);
            }

            @Override
            public void goPay(int position) {
                mIntent = new Intent(getActivity(), OrderPayActivity.class);
                // The amount is parsed and re-sent as text, so "12" arrives as "12.0". Non-numeric
                // text throws NumberFormatException.
                Double aDouble = Double.valueOf(mOrderListBean.getData().get(position).getFinal_amount());
                mIntent.putExtra("price", "" + aDouble);
                mIntent.putExtra("order_bn", mOrderListBean.getData().get(position).getOrder_bn());
                mIntent.putExtra("order_id", "" + mOrderListBean.getData().get(position).getId());
                mIntent.putExtra("type", "online");
                startActivity(mIntent);
            }

            @Override
            public void goEvaleation(int position) {
                mIntent = new Intent(getActivity(), MyEvaluationActivity.class);
                startActivity(mIntent);
            }

            @Override
            public void sureReceipt(int position) {
                postSureReceipt(position);
            }

            @Override
            public void afterSale(int position) {
                mIntent = new Intent(getActivity(), MyAfterSaleActivity.class);
                startActivity(mIntent);
            }

            @Override
            public void buyAgain(int position) {
                addShoppingCart(position);
            }

            @Override
            public void lookWuliu(int position) {
                mIntent = new Intent(getActivity(), LookLogisticsActivity.class);
                // Ids are sent as strings through "" concatenation, so the receiving screen reads
                // string extras.
                mIntent.putExtra("id", "" + mOrderListBean.getData().get(position).getId());
                mIntent.putExtra("business_id", "" + mOrderListBean.getData().get(position).getBusiness_id());
                startActivity(mIntent);
            }

            @Override
            public void exitOrder(int position) {
                getCancleType(position);
            }
        });
        list.setAdapter(mOrderListAdapter);
        // The first load runs with page 1 before the refresh listeners are attached.
        initData();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page-1 response replaces the whole list rather than appending.
                page = 1;
                initData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Another page is requested only while page is below last_page. For example, with
                // last_page 3 and page 3 the code toasts and calls finishLoadMore so the footer
                // stops spinning. The null check covers a load-more before any page has arrived.
                if (mOrderListBean != null && page < mOrderListBean.getLast_page()) {
                    // Raised before the request so onLoadFailed can roll it back if the call
                    // fails.
                    page++;
                    initData();
                } else {
                    MyApp.getInstance().ShowToast("加载到底部");
                    refreshLayout.finishLoadMore();
                }
            }
        });
        return view;
    }

    /**
     * 确认收货
     */
    private void postSureReceipt(int position) {
        // The stored user is read on every request, and its memberId and cardno go with each call.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        map.put("order_id", "" + mOrderListBean.getData().get(position).getId());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/doDelivery", map, new OnResultListener<com.Cysavik.carefullySelected.okhttp3.LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.carefullySelected.okhttp3.LYResultBean result) {
                // On success the order is marked "finish" in memory and the list is re-sent, so
                // the row redraws without a reload.
                if (result.status == 1) {
                    mOrderListBean.getData().get(position).setStatus("finish");
                    mOrderListAdapter.SetData(mOrderListBean.getData());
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

    public void initData() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        map.put("page", "" + page);
        // Captures the page this call asks for, since the page field can change before the
        // response arrives.
        final int requestPage = page;
        // Maps the tab key to the optional type parameter.
        if (!mTitle.equals("1")) {
            if (mTitle.equals("2")) {
                map.put("type", "0");
            } else if (mTitle.equals("3")) {
                map.put("type", "7");
            }
        }
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/order_list", map, new OnResultListener<com.Cysavik.carefullySelected.okhttp3.LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.carefullySelected.okhttp3.LYResultBean result) {
                // A load-more answer that a refresh (page reset to 1) overtook is dropped.
                if (requestPage > page) {
                    return;
                }
                if (result.status == 1) {
                    OrderListBean orderListBean = new Gson().fromJson(result.data, OrderListBean.class);
                    // Page 1 replaces the list and later pages append. Appending relies on
                    // mOrderListBean being set, which holds because load-more only raises page
                    // when it is non-null.
                    if (requestPage == 1) {
                        refreshLayout.finishRefresh();
                        mOrderListBean = orderListBean;
                    } else {
                        refreshLayout.finishLoadMore();
                        mOrderListBean.getData().addAll(orderListBean.getData());
                    }
                    // Checked on the merged list, so an empty later page after a non-empty first
                    // page keeps the empty view hidden.
                    if (mOrderListBean.getData().size() == 0) {
                        linNodata.setVisibility(View.VISIBLE);
                    } else {
                        linNodata.setVisibility(View.GONE);
                    }
                    mOrderListAdapter.SetData(mOrderListBean.getData());
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                    // Closes the spinning header or footer and rolls back page on a server-side
                    // failure as well as a network failure.
                    onLoadFailed();
                }
            }

            @Override
            public void onError(Exception e) {
                MyApp.getInstance().ShowToast("网络异常");
                onLoadFailed();
            }
        });
    }

    /**
     * A page above 1 means the failed call was a load-more, so page is lowered and the next
     * load-more asks for the same page. For example, if page 2 fails, page returns to 1 and the
     * next load-more requests 2 again. Otherwise the refresh header is closed.
     */
    private void onLoadFailed() {
        if (page > 1) {
            page--;
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }
    }

    /**
     * 再次购买
     */
    public void addShoppingCart(int position) {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        // item_id carries the order's id.
        map.put("item_id", "" + mOrderListBean.getData().get(position).getId());
        List<SkuBean> list = new ArrayList<>();
        // Builds one entry per order item with its sku id and quantity; Gson sends the entries as
        // a JSON array.
        for (int i = 0; i < mOrderListBean.getData().get(position).getOrder_items().size(); i++) {
            SkuBean bean = new SkuBean();
            bean.setSku_id(mOrderListBean.getData().get(position).getOrder_items().get(i).getSku_id());
            bean.setNums(mOrderListBean.getData().get(position).getOrder_items().get(i).getNums());
            list.add(bean);
        }
        map.put("sku_info", new Gson().toJson(list));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cart_add_v2", map, new OnResultListener<com.Cysavik.carefullySelected.okhttp3.LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.carefullySelected.okhttp3.LYResultBean result) {
                // On success the cart screen opens; otherwise the server's message is shown.
                if (result.status == 1) {
                    Intent intent = new Intent(getActivity(), ShopingCartActivity.class);
                    startActivity(intent);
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
     * 获取取消订单原因
     */
    public void getCancleType(int position) {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        // The reasons call carries the order id. The position is passed on to the popup and then
        // to CancleOrder.
        map.put("id", "" + mOrderListBean.getData().get(position).getId());
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/order_cancel", map, new OnResultListener<com.Cysavik.carefullySelected.okhttp3.LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.carefullySelected.okhttp3.LYResultBean result) {
                if (result.status == 1) {
                    CancleOrderListBean cancleOrderListBean = new Gson().fromJson(result.data, CancleOrderListBean.class);
                    initCanclePopupwindow(cancleOrderListBean, position);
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
     * Selection icons of the open popup's rows, shared by all row handlers so one tap can clear
     * every row.
     */
    private List<ImageView> imgs = new ArrayList<>();
    /**
     * Index of the chosen row; 10 is the free-text row.
     */
    private int SPosition = 0;
    private void initCanclePopupwindow(CancleOrderListBean cancleOrderListBean, int position) {
        PopupwindowSelectGoodsSkuUtils popupwindowSelectGoodsSkuUtils = new PopupwindowSelectGoodsSkuUtils(getActivity(), R.layout.dialog_cancle_order);
        LinearLayout lin = popupwindowSelectGoodsSkuUtils.mMenuView.findViewById(R.id.lin);
        EditText et_mark = popupwindowSelectGoodsSkuUtils.mMenuView.findViewById(R.id.et_mark);
        TextView tv_bei = popupwindowSelectGoodsSkuUtils.mMenuView.findViewById(R.id.tv_bei);
        // Resets shared state so a previous popup's choice does not carry into this one.
        cancel_reason = "";
        SPosition = 0;
        imgs.clear();
        // Builds eleven rows: rows 0 to 9 take the ten numbered reason getters, and row 10 takes
        // getOther.
        for (int i = 0; i < 11; i++) {
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_select_cancle_order, null);
            TextView tv_text = v.findViewById(R.id.tv_text);
            ImageView img_select = v.findViewById(R.id.img_select);
            imgs.add(img_select);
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
            // Copies the loop index into an effectively final local so the anonymous listener can
            // capture it.
            int finalI = i;

            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap hides the remark field, clears every icon and marks only this row,
                    // so one row at a time looks selected.
                    et_mark.setVisibility(View.GONE);
                    tv_bei.setVisibility(View.GONE);
                    for (int i = 0; i < imgs.size(); i++) {
                        imgs.get(i).setImageResource(R.mipmap.noselect);
                    }
                    img_select.setImageResource(R.mipmap.select);
                    SPosition = finalI;
                    switch (finalI) {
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
                        // Row 10 also reveals the remark input, whose text replaces cancel_reason
                        // on confirm.
                        case 10:
                            cancel_reason=cancleOrderListBean.getCancel_type().getOther();
                            et_mark.setVisibility(View.VISIBLE);
                            tv_bei.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            });
            // Gives the rows view ids 0 to 10, matching their indexes.
            v.setId(i);
            lin.addView(v);
        }
        popupwindowSelectGoodsSkuUtils.mMenuView.findViewById(R.id.img_exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupwindowSelectGoodsSkuUtils.dismiss();
            }
        });
        popupwindowSelectGoodsSkuUtils.mMenuView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty cancel_reason means no row was tapped. For row 10 the typed remark must
                // also be non-empty.
                if (cancel_reason.isEmpty()) {
                    MyApp.getInstance().ShowToast("请反馈取消原因");
                    return;
                }
                if (SPosition==10){
                    if (et_mark.getText().toString().isEmpty()){
                        MyApp.getInstance().ShowToast("请反馈取消原因");
                        return;
                    }
                    cancel_reason=et_mark.getText().toString();
                }
                // CancleOrder is asynchronous, so the popup closes right after the request is
                // sent, before any result.
                CancleOrder(position);
                popupwindowSelectGoodsSkuUtils.dismiss();
            }
        });
        popupwindowSelectGoodsSkuUtils.show();

    }

    /**
     * 取消订单
     */
    public void CancleOrder(int position) {
        // Sends the chosen reason for the order at this position.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(getActivity(), "userBean");
        HashMap<String, String> map = new HashMap<>();
        map.put("memberId", "" + userBean.getMemberId());
        map.put("cardno", "" + userBean.getCardno());
        map.put("id", "" + mOrderListBean.getData().get(position).getId());
        map.put("cancel_reason", cancel_reason);
        String url;
        // A paid ("1") but unshipped ("0") order goes to the refund request; every other order
        // goes to the cancel request. Both send the same fields.
        if (mOrderListBean.getData().get(position).getPay_status().equals("1") && mOrderListBean.getData().get(position).getShip_status().equals("0")) {
            //退款
            url = "https://www.shop.example/api/v1/shop/refund_reply";
        } else {
            //取消订单
            url = "https://www.shop.example/api/v1/member/do_order_cancel";
        }
        HttpUtil.getInstance().httpPostRequest(url, map, new OnResultListener<com.Cysavik.carefullySelected.okhttp3.LYResultBean>() {
            @Override
            public void onResult(com.Cysavik.carefullySelected.okhttp3.LYResultBean result) {
                if (result.status == 1) {
                    //取消订单成功
                    MyApp.getInstance().ShowToast(result.msg);
                    // On success the order is marked "dead" in memory and the list is re-sent,
                    // with no reload.
                    mOrderListBean.getData().get(position).setStatus("dead");
                    mOrderListAdapter.SetData(mOrderListBean.getData());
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

}
