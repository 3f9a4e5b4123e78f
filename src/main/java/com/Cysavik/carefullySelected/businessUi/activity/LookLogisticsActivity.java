/*
 * Shows logistics for an order whose id comes from the intent extra id. initData posts the stored
 * user's card number and member id with that order id, parses the reply into a list of packages,
 * and shows the first package through setListData. When there is more than one package,
 * setGoodsGit adds a selectable tab for each, with its item images and total count. Tapping a tab
 * highlights it and reloads the event list for that package. The copy button copies the order_bn
 * of whichever package is shown.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.LogisticsListBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.LogisticsDetailListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LookLogisticsActivity extends BaseActivity {
    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvLogistic;
    TextView tvCopy;
    LinearLayout linNodata;
    TextView tvErrarMessage;
    LinearLayout linearlayout;
    ImageView imgGoods;
    MyListView list;
    /**
     * Packages parsed from the last reply; null until the reply arrives, and setListData indexes
     * into it by tab position.
     */
    private List<LogisticsListBean> mLogisticsListBeans;
    /**
     * Outer container of each package tab, kept so a tap can reset every tab to the unselected
     * background before highlighting one.
     */
    List<LinearLayout> mLinearLayouts = new ArrayList<>();
    private LogisticsDetailListAdapter mLogisticsDetailListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logistics_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        tvTitle.setText("物流信息");
        mLogisticsDetailListAdapter = new LogisticsDetailListAdapter(this);
        // The adapter is attached before the request, so setListData only has to hand it new rows.
        list.setAdapter(mLogisticsDetailListAdapter);
        initData();
    }


    public void initData() {
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        HashMap<String, String> params = new HashMap<>();
        params.put("cardno", userBean.getCardno() + "");
        params.put("memberId", userBean.getMemberId() + "");
        //订单id
        params.put("order_id", getIntent().getStringExtra("id"));
        getIntent().hasExtra("business_id");
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/shop/view_logistics", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                // Glide refuses a load for a destroyed activity, so a late answer is dropped.
                if (isDestroyed()) {
                    return;
                }
                if (result.status == 1) {
                    Gson gson = new Gson();
                    // The TypeToken carries the generic List type so Gson builds LogisticsListBean
                    // elements rather than untyped maps.
                    mLogisticsListBeans = gson.fromJson(result.data, new TypeToken<List<LogisticsListBean>>() {
                    }.getType());
                    // Shows package 0 first; for a null or empty list, setListData toasts and
                    // closes the screen instead.
                    setListData(0);
                    // Tabs are built only for two or more packages, so a single package is shown
                    // without a selector.
                    if (mLogisticsListBeans != null && mLogisticsListBeans.size() > 1) {
                        setGoodsGit();
                    }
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
     * Builds one tab per package inside linearlayout. The tab's count is the sum of getNums over
     * the package's items, and each item adds one Glide-loaded image. For items with nums 2 and 3
     * the count reads 5, with two images. Labels are numbered from 1, so the tab at index 2 is
     * labelled 3.
     */
    private void setGoodsGit() {
        for (int i = 0; i < mLogisticsListBeans.size(); i++) {
            LogisticsListBean bean = mLogisticsListBeans.get(i);
            View inflate = LayoutInflater.from(this).inflate(R.layout.item_logistics_1, null);
            //包裹序号
            TextView tvGoodsPosition = inflate.findViewById(R.id.tv_goods_position);
            //数量
            TextView tvNum = inflate.findViewById(R.id.tv_num);
            //整体部分
            LinearLayout mlinItem = inflate.findViewById(R.id.item);
            //图片部分
            LinearLayout linImg = inflate.findViewById(R.id.linImg);

            mLinearLayouts.add(mlinItem);
            int num = 0;
            // A package with a null or empty item list gets no images and a count of 0.
            if (bean.getItem() != null && bean.getItem().size() > 0) {
                for (int j = 0; j < bean.getItem().size(); j++) {
                    num += bean.getItem().get(j).getNums();
                    View inflate1 = LayoutInflater.from(this).inflate(R.layout.item_logistics_img, null);
                    ImageView img = inflate1.findViewById(R.id.img_goods);
                    Glide.with(this).load(bean.getItem().get(j).getList_pic()).into(img);
                    linImg.addView(inflate1);
                }
            }
            tvGoodsPosition.setText("包裹" + (i + 1));
            tvNum.setText("共" + num + "件");
            // The listener captures a copy of i and the item container because it runs after the
            // loop has moved on.
            int position = i;
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every tab is reset first so only the tapped one ends up highlighted.
                    for (int j = 0; j < mLinearLayouts.size(); j++) {
                        mLinearLayouts.get(j).setBackgroundResource(R.drawable.bg_logistics_2);
                    }
                    mlinItem.setBackgroundResource(R.drawable.bg_logistics_1);
                    setListData(position);
                }
            });
            // Tab views get ids 0 to n-1, matching their package index.
            inflate.setId(i);
            linearlayout.addView(inflate);
        }
    }

    /**
     * Fills the header and the event list for the package at index id, which must be in range; id
     * is 0 on load or a tab's position after a tap.
     */
    private void setListData(int id) {
        if (mLogisticsListBeans != null && mLogisticsListBeans.size() > 0) {
            LogisticsListBean bean = mLogisticsListBeans.get(id);
            tvLogistic.setText(bean.getLogi_name() + "     " + bean.getOrder_bn());
            // The copy listener is replaced on each call so it always copies the current package's
            // order_bn.
            tvCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyStr(bean.getOrder_bn());
                }
            });
            // Only the status string 200 counts as logistics data. Any other status clears the
            // adapter, so rows from a previously shown package do not linger, and shows the
            // reply's message in the no-data panel.
            if (bean.getLogistics().getStatus().equals("200")) {
                linNodata.setVisibility(View.GONE);
                mLogisticsDetailListAdapter.SetData(mLogisticsListBeans.get(id).getLogistics().getData());
            } else {
                //无物流信息
                mLogisticsDetailListAdapter.SetData(new ArrayList<>());
                linNodata.setVisibility(View.VISIBLE);
                tvErrarMessage.setText(bean.getLogistics().getMessage());
            }
        } else {
            // With nothing to show, the screen closes after the toast.
            MyApp.getInstance().ShowToast("物流信息为空");
            finish();
        }
    }

    /**
     * Puts str on the clipboard as plain text; any exception is swallowed and shows only as the
     * false return, with no toast.
     */
    private boolean copyStr(String str) {
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setPrimaryClip(ClipData.newPlainText("Label", str));
            MyApp.getInstance().ShowToast("复制成功");
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Only the back bar is handled here; other ids fall through.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back://退出
                finish();
                break;
        }
    }

}
