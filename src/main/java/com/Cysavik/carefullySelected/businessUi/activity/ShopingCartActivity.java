/*
 * Shows the signed-in member's shopping cart as a three-level list of shops, items and skus, and
 * lets the user change sku quantities, tick or untick skus at sku, item, shop or whole-cart level,
 * delete ticked skus or send them to checkout. No user action edits local state directly: each one
 * posts a request, and a success response calls initData, which reloads the whole cart. setSelect
 * then rebuilds the shop and item flags, the select-all icon and the total from each sku's isCheck
 * value. mShoppingCartListBean is the shared state that the adapter callbacks and click handlers
 * index into. Every request sends memberId and cardno from the UserBean stored in shared
 * preferences.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.ShoppingCartListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.ShopingCartList1Adapter;
import com.Cysavik.carefullySelected.dialog.EditShopCartNumDialog;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

public class ShopingCartActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.list)
    MyListView list;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.img_select_all)
    ImageView imgSelectAll;
    @BindView(R.id.lin_select_all)
    LinearLayout linSelectAll;
    @BindView(R.id.lin_all_price)
    LinearLayout linAllPrice;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.lin_nodata)
    LinearLayout linNodata;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.tv_go_buy)
    TextView tvGoBuy;
    /**
     * isEdit switches the bottom button between checkout and delete. isselectAll is recomputed by
     * setSelect and decides which request the select-all button sends.
     */
    private boolean isEdit,isselectAll;
    private ShopingCartList1Adapter mShopingCartList1Adapter;
    /**
     * Set only when a cart_list response succeeds and replaced on each reload. Positions coming
     * from the adapter are resolved against whichever list is current when the callback runs.
     */
    private ShoppingCartListBean mShoppingCartListBean;
    private double allPrice = 0;
    /**
     * Running total of the ticked skus. It is built with BigDecimal from the price strings, so a
     * price of "12.50" times 3 shows as 37.50, without binary rounding.
     */
    private BigDecimal bigPriceAll=new BigDecimal("0");
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shoping_cart);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true) // 默认状态栏字体颜色为黑色
                .statusBarColor(R.color.bg_avtivity)
                .init();
        tvTitle.setText("购物车");
        // The adapter reports the shop, item and sku positions of each tap. Each handler turns
        // them into request parameters and leaves redrawing to the reload that follows a
        // successful response.
        mShopingCartList1Adapter = new ShopingCartList1Adapter(this, new ShopingCartList1Adapter.onPlay1Listener() {
            @Override
            public void add(int one, int two, int three) {//加
                String nums=(mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getNums()+1)+"";
                String sku_id=mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getSkuId()+"";
                String is_check=mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getIsCheck()+"";
                changeData(nums,sku_id,is_check);
            }

            @Override
            public void jian(int one, int two, int three) {//减
                // A sku is decremented only while nums is above 1, so a count of 0 is never posted
                // from here.
                if (mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getNums() > 1) {
                    // Example: a count of 3 is posted as "2". At 1 the tap is ignored, so the
                    // count cannot go below 1 here.
                    String nums=(mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getNums()-1)+"";
                    String sku_id=mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getSkuId()+"";
                    String is_check=mShoppingCartListBean.getCartList().get(one).getItemList().get(two).getSkuList().get(three).getIsCheck()+"";
                    changeData(nums,sku_id,is_check);
                }
            }

            @Override
            public void select3(int pos1, int pos2, int pos3) {//选择商品
                String nums=mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(pos3).getNums()+"";
                String sku_id=mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(pos3).getSkuId()+"";
                String is_check=mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(pos3).getIsCheck()+"";
                // Flips the tick state. "0" becomes "1" and "1" becomes "0"; any other value is
                // also sent as "0".
                is_check=is_check.equals("0")?"1":"0";
                changeData(nums,sku_id,is_check);
            }

            @Override
            public void select2(int pos1, int pos2) {//选择品牌
                String skuId = "";
                String is_check="";
                // The item's select flag comes from setSelect and is true only when every one of
                // its skus is ticked. In that case all its skus are unticked; otherwise only the
                // unticked ones are sent with "1".
                if (mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).isSelect()) {
                    //选中 全不选
                    is_check="0";
                    for (int i = 0; i < mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().size(); i++) {
                            // Builds a comma-terminated id list such as "11,12,", which is the
                            // form cart_check_all receives. If the item has no skus, an empty
                            // string is posted.
                            skuId += mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(i).getSkuId() + ",";
                    }
                } else {
                    //没选中 全选哦
                    is_check="1";
                    for (int i = 0; i < mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().size(); i++) {
                        if (mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(i).getIsCheck()==0)
                            skuId += mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(i).getSkuId() + ",";
                    }
                }
                changeAllData(skuId,is_check);
            }

            @Override
            public void select1(int pos1) {//选择店铺
                String skuId = "";
                String is_check="";
                // Same rule one level up. The shop flag is true only when every sku under it is
                // ticked, so a partly ticked shop is completed rather than cleared.
                if (mShoppingCartListBean.getCartList().get(pos1).isSelect()) {
                    //选中 全不选
                    is_check="0";
                    for (int j = 0; j < mShoppingCartListBean.getCartList().get(pos1).getItemList().size(); j++) {
                        for (int i = 0; i < mShoppingCartListBean.getCartList().get(pos1).getItemList().get(j).getSkuList().size(); i++) {
                            skuId += mShoppingCartListBean.getCartList().get(pos1).getItemList().get(j).getSkuList().get(i).getSkuId() + ",";
                        }
                    }
                } else {
                    //没选中 全选哦
                    is_check="1";
                    for (int j = 0; j < mShoppingCartListBean.getCartList().get(pos1).getItemList().size(); j++) {
                        for (int i = 0; i < mShoppingCartListBean.getCartList().get(pos1).getItemList().get(j).getSkuList().size(); i++) {
                            if (mShoppingCartListBean.getCartList().get(pos1).getItemList().get(j).getSkuList().get(i).getIsCheck()==0)
                                skuId += mShoppingCartListBean.getCartList().get(pos1).getItemList().get(j).getSkuList().get(i).getSkuId() + ",";
                        }
                    }

                }
                changeAllData(skuId,is_check);

            }

            @Override
            public void edit(int pos1, int pos2, int pos3,int nums) {
                // The dialog starts from the current count. The chosen number is posted without a
                // range check here, and the sku's tick state is kept.
                new EditShopCartNumDialog(ShopingCartActivity.this, nums, new EditShopCartNumDialog.PostOrCanser() {
                    @Override
                    public void Post(int num) {
                        // Read when the dialog confirms, not when it opened, so the positions
                        // apply to the cart as it stands at that moment.
                        String sku_id=mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(pos3).getSkuId()+"";
                        String is_check=mShoppingCartListBean.getCartList().get(pos1).getItemList().get(pos2).getSkuList().get(pos3).getIsCheck()+"";
                        changeData(num+"",sku_id,is_check);
                    }
                }).showDialog();
            }
        });
        list.setAdapter(mShopingCartList1Adapter);
        initData();
    }

    /**
     * Loads the cart and refreshes the whole screen. The three change requests call it after every
     * success, so after any change the server's copy is the only source of what is shown.
     */
    public void initData(){
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId",mUserBean.getMemberId()+"");
        map.put("cardno", mUserBean.getCardno()+"");
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cart_list", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status==1){
                    Gson gson=new Gson();
                    // bean.data is parsed as the cart JSON. The adapter gets the new shop list
                    // before setSelect sets the shop and item flags on it.
                    mShoppingCartListBean=gson.fromJson(bean.data,ShoppingCartListBean.class);
                    mShopingCartList1Adapter.SetData(mShoppingCartListBean.getCartList());
                    // The title count is the server's cartTotal, not a count made from the list.
                    tvTitle.setText("购物车("+mShoppingCartListBean.getCartTotal()+")");
                    // An empty cart shows the no-data view and hides the edit button and the
                    // bottom bar, so select-all and checkout cannot be tapped in that state.
                    if (mShoppingCartListBean.getCartList().size()==0){
                        linNodata.setVisibility(View.VISIBLE);
                        tvEdit.setVisibility(View.GONE);
                        linBottom.setVisibility(View.GONE);
                    }else {
                        linNodata.setVisibility(View.GONE);
                        tvEdit.setVisibility(View.VISIBLE);
                        linBottom.setVisibility(View.VISIBLE);
                    }
                    setSelect();
                }else {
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
     * Derives every flag and the total from the sku isCheck values. The first pass marks every
     * shop and item as selected. The second pass clears a shop's and an item's flag when any sku
     * under it is unticked, and adds ticked skus to the total. Example: an item whose skus have
     * isCheck 1 and 0 ends up unselected, and so does its shop. An item with no skus stays
     * selected.
     */
    private void setSelect(){
        // Both totals restart at zero on every reload, so amounts from an earlier response are not
        // carried over.
        allPrice=0;
        bigPriceAll=new BigDecimal("0");
        for (int i=0;i<mShoppingCartListBean.getCartList().size();i++){
            mShoppingCartListBean.getCartList().get(i).setSelect(true);
            for (int j=0;j<mShoppingCartListBean.getCartList().get(i).getItemList().size();j++){
                mShoppingCartListBean.getCartList().get(i).getItemList().get(j).setSelect(true);
            }
        }
        for (int i=0;i<mShoppingCartListBean.getCartList().size();i++){
            for (int j=0;j<mShoppingCartListBean.getCartList().get(i).getItemList().size();j++){
                for (int k=0;k<mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().size();k++){
                    if (mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getIsCheck()==0){
                        mShoppingCartListBean.getCartList().get(i).setSelect(false);
                        mShoppingCartListBean.getCartList().get(i).getItemList().get(j).setSelect(false);
                    }else {
                        allPrice+=(Double.valueOf(mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getPrice())*
                                mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getNums());
                        BigDecimal price1 = new BigDecimal(mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getPrice());
                        BigDecimal price2=price1.multiply(new BigDecimal(mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getNums()));
                        bigPriceAll=bigPriceAll.add(price2);
                    }
                }
            }
        }
        // Stays true when every shop is selected. With an empty cart the loop does not run, so it
        // is also true then.
        isselectAll = true;
        for (int i = 0; i < mShoppingCartListBean.getCartList().size(); i++) {
            if (!mShoppingCartListBean.getCartList().get(i).isSelect())
                isselectAll = false;
        }
        if (isselectAll) {
            imgSelectAll.setImageResource(R.mipmap.select);
        } else {
            imgSelectAll.setImageResource(R.mipmap.noselect);
        }
        // Shows the BigDecimal's own string form, so the number of decimals depends on the scale
        // of the server's price strings.
        tvMoney.setText(bigPriceAll+"");
    }

    @OnClick({R.id.ly_top_back, R.id.tv_edit, R.id.lin_select_all, R.id.tv_go_pay,R.id.tv_go_buy})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ly_top_back://返回
                this.finish();
                break;
            case R.id.tv_edit://编辑
                // Edit mode turns the pay button into a delete button over the same ticked skus.
                // INVISIBLE hides the price row but keeps its space in the layout.
                if (isEdit) {
                    isEdit = false;
                    linAllPrice.setVisibility(View.VISIBLE);
                    tvEdit.setText("编辑");
                    tvGoPay.setText("结算");
                } else {
                    isEdit = true;
                    linAllPrice.setVisibility(View.INVISIBLE);
                    tvGoPay.setText("删除");
                    tvEdit.setText("完成");
                }

                break;
            // Whole-cart version of the shop and item rules. If every shop is selected, all sku
            // ids are sent with "0"; otherwise only the unticked ids are sent with "1".
            case R.id.lin_select_all://全选
                String skuId = "";
                String is_check="";
                if (isselectAll) {
                    is_check="0";
                    for (int j = 0; j < mShoppingCartListBean.getCartList().size(); j++) {
                        for (int k = 0; k < mShoppingCartListBean.getCartList().get(j).getItemList().size(); k++) {
                            for (int i = 0; i < mShoppingCartListBean.getCartList().get(j).getItemList().get(k).getSkuList().size(); i++) {
                                skuId += mShoppingCartListBean.getCartList().get(j).getItemList().get(k).getSkuList().get(i).getSkuId() + ",";
                            }
                        }
                    }
                } else {
                    is_check="1";
                    for (int j = 0; j < mShoppingCartListBean.getCartList().size(); j++) {
                        for (int k = 0; k < mShoppingCartListBean.getCartList().get(j).getItemList().size(); k++) {
                            for (int i = 0; i < mShoppingCartListBean.getCartList().get(j).getItemList().get(k).getSkuList().size(); i++) {
                                if (mShoppingCartListBean.getCartList().get(j).getItemList().get(k).getSkuList().get(i).getIsCheck()==0)
                                skuId += mShoppingCartListBean.getCartList().get(j).getItemList().get(k).getSkuList().get(i).getSkuId() + ",";
                            }
                        }
                    }
                }

                changeAllData(skuId,is_check);
                break;
            // Collects the skus with isCheck equal to 1 as a comma-terminated list. The same list
            // is either deleted or sent to checkout, depending on edit mode.
            case R.id.tv_go_pay://结算
                String postSku="";
                for (int i=0;i<mShoppingCartListBean.getCartList().size();i++){
                    for (int j=0;j<mShoppingCartListBean.getCartList().get(i).getItemList().size();j++){
                        for (int k=0;k<mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().size();k++){
                            if (mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getIsCheck()==1)
                            postSku+=(mShoppingCartListBean.getCartList().get(i).getItemList().get(j).getSkuList().get(k).getSkuId()+",");
                        }
                    }
                }
                // With nothing ticked, the user sees a prompt and no request or screen change
                // happens.
                if (postSku.equals("")){
                    MyApp.getInstance().ShowToast("请先选择商品");
                    return;
                }
                if (isEdit){
                    deleteGoodsSku(postSku);
                }else {
                    // PlaceOrderActivity receives the comma-terminated ids under "sku_id" and
                    // "chancel" set to "1".
                    Intent intent = new Intent(ShopingCartActivity.this, PlaceOrderActivity.class);
                    intent.putExtra("sku_id", postSku);
                    intent.putExtra("chancel", "1");
                    startActivity(intent);
                }
                break;
            case R.id.tv_go_buy:
                // Opens MainActivity with position 2 when the user taps tv_go_buy in the
                // empty-cart view.
                Intent intent=new Intent(this,MainActivity.class);
                intent.putExtra("position",2);
                startActivity(intent);
                break;
        }
    }


    /**
     * Posts one sku's count and tick state to cart_change_num. Parameters are strings, so callers
     * convert their numbers first. Success triggers a full reload; a failure status or network
     * error only shows a toast and leaves the screen as it was.
     */
    public void changeData(String num,String sku_id,String is_check){
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId",mUserBean.getMemberId()+"");
        map.put("cardno", mUserBean.getCardno()+"");
        map.put("nums",num);
        map.put("sku_id",sku_id);
        map.put("is_check",is_check);
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cart_change_num", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status==1){
                   initData();
                }else {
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
     * Posts a comma-terminated list of sku ids with a single tick state to cart_check_all, so a
     * whole item, shop or cart changes in one request. On success it reloads like changeData.
     */
    public void changeAllData(String skuids,String ischeck){
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId",mUserBean.getMemberId()+"");
        map.put("cardno", mUserBean.getCardno()+"");
        map.put("sku_id",skuids);
        map.put("is_check",ischeck);
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cart_check_all", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status==1){
                    initData();
                }else {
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
     * @param sku_ids 多个商品id
     * 批量删除购物车中的商品
     */
    public void deleteGoodsSku(String sku_ids){
        // Unlike the other requests, the ids go under "sku_ids". The list comes only from the
        // checkout button in edit mode and is never empty there. Success reloads the cart, which
        // also updates the empty view if nothing remains.
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> map = new HashMap<>();
        map.put("memberId",mUserBean.getMemberId()+"");
        map.put("cardno", mUserBean.getCardno()+"");
        map.put("sku_ids",sku_ids);
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/cart_del", map, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean bean) {
                if (bean.status==1){
                    initData();
                }else {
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
