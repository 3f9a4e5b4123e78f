/*
 * Shows one after-sales request. onCreate binds the views, attaches an empty progress-list adapter
 * and calls initData. initData posts the stored user's card number and member id, plus the id from
 * the launching intent. On a status of 1 it parses the reply into mAfterSaleDetailBean and fills
 * the type labels, progress steps, order number, goods title, spec, image and progress list. Any
 * other status shows the server's message, and a failed request shows a network-error toast.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.AfterSaleDetailBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.MyAfterSaleDetailListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.Cysavik.carefullySelected.view.MyListView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.Map;

public class MyAfterSaleDetailActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    ImageView img2;
    TextView tv2;
    ImageView img3;
    TextView tv3;
    ImageView img4;
    TextView tv4;
    TextView tv21;
    TextView tv22;
    TextView tv23;
    TextView tv24;
    TextView tvOrderNo;
    TextView tvUserName;
    ImageView imgGoods;
    TextView tvName;
    TextView tvType;
    MyListView list;
    View view1;
    View view2;
    View view3;
    private MyAfterSaleDetailListAdapter mMyAfterSaleDetailListAdapter;
    /**
     * Set only by a successful response. It stays null before that and is replaced each time
     * initData succeeds.
     */
    private AfterSaleDetailBean mAfterSaleDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sale_detail);
        ButterKnife.bind(this);
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarDarkFont(true).statusBarColor(R.color.bg_avtivity).init();
        tvTitle.setText("退款/售后");
        // The adapter starts empty and is filled by SetData when the detail arrives, so the list
        // stays blank if the request fails.
        mMyAfterSaleDetailListAdapter = new MyAfterSaleDetailListAdapter(this);
        list.setAdapter(mMyAfterSaleDetailListAdapter);
        // Runs after binding and adapter setup because the response handler writes to the bound
        // views and to this adapter.
        initData();
    }

    public void initData() {
        // Requires a stored "userBean". With none, userBean is null and the next line throws.
        UserBean userBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> mMap = new HashMap<>();
        mMap.put("cardno", userBean.getCardno() + "");
        mMap.put("memberId", userBean.getMemberId() + "");
        // If the launching intent carries no "id" extra, getStringExtra returns null and the map
        // holds null under "id".
        mMap.put("id", getIntent().getStringExtra("id"));
        HttpUtil.getInstance().httpPostRequest(
                "https://www.shop.example/api/v1/aftersales/detail", mMap, new OnResultListener<LYResultBean>() {

                    @Override
                    public void onResult(LYResultBean result) {

                        if (result.status == 1) {

                            Gson gson = new Gson();
                            // Gson maps the JSON text in result.data onto the fields of
                            // AfterSaleDetailBean.
                            mAfterSaleDetailBean = gson.fromJson(result.data, AfterSaleDetailBean.class);

                            // Type 0 gets the first label, and every other value, not only 1, gets
                            // the second. The same split is used for tvUserName below.
                            if(mAfterSaleDetailBean.getAftersales_type()==0){
                                tv23.setText("退款");
                            }else {
                                tv23.setText("换货");
                            }
                            // Mark the progress steps reached for the current status
                            switch (mAfterSaleDetailBean.getStatus()) {
                                // Statuses -1 and 2 both mark only step two: they hide its number
                                // text, show its icon and colour the first connector.
                                case -1:
                                    tv2.setVisibility(View.GONE);
                                    img2.setVisibility(View.VISIBLE);
                                    view1.setBackgroundResource(R.color.main_color);

                                    break;
                                case 2:
                                    tv2.setVisibility(View.GONE);
                                    img2.setVisibility(View.VISIBLE);
                                    view1.setBackgroundResource(R.color.main_color);

                                    break;
                                // Example: status 4 falls through to the code for 3. It shows the
                                // icons for steps two and three and colours view2, while view1
                                // keeps its layout colour.
                                case 3:
                                case 4:
                                    tv2.setVisibility(View.GONE);
                                    img2.setVisibility(View.VISIBLE);
                                    tv3.setVisibility(View.GONE);
                                    img3.setVisibility(View.VISIBLE);
                                    view2.setBackgroundResource(R.color.main_color);
                                    break;
                                // Status 5 marks all three steps and colours only view3. Any
                                // status not listed here, such as 0 or 1, leaves every step as the
                                // layout drew it.
                                case 5:
                                    tv2.setVisibility(View.GONE);
                                    img2.setVisibility(View.VISIBLE);
                                    tv3.setVisibility(View.GONE);
                                    img3.setVisibility(View.VISIBLE);
                                    tv4.setVisibility(View.GONE);
                                    img4.setVisibility(View.VISIBLE);
                                    view3.setBackgroundResource(R.color.main_color);
                                    break;

                            }
                            tvOrderNo.setText("服务单号："+mAfterSaleDetailBean.getOrder_bn());
                            if(mAfterSaleDetailBean.getAftersales_type()==0){
                                tvUserName.setText("退货");
                            }else {
                                tvUserName.setText("换货");
                            }
                            tvName.setText(mAfterSaleDetailBean.getTitle());
                            tvType.setText("型号："+mAfterSaleDetailBean.getSpec_info());
                            // Glide is tied to this activity, so the image load stops when the
                            // activity is destroyed; no load is started once it already is.
                            if (!MyAfterSaleDetailActivity.this.isDestroyed()) {
                                Glide.with(MyAfterSaleDetailActivity.this)
                                        .load(mAfterSaleDetailBean.getList_pic())
                                        .into(imgGoods);
                            }
                            // Passes the progress entries to the adapter that the list has held
                            // since onCreate.
                            mMyAfterSaleDetailListAdapter.SetData(mAfterSaleDetailBean.getProgress());
                        } else {

                            // Reached for any status other than 1. No view changes, so the screen
                            // keeps what it showed before.
                            MyApp.getInstance().ShowToast(result.msg);
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                        // Runs instead of onResult when the request itself fails. No view changes
                        // and nothing is retried.
                        MyApp.getInstance().ShowToast("网络异常");
                    }
                });
    }

    /**
     * The binding routes only the back bar here, and it closes the screen. Any other id passes
     * through the switch with no effect.
     */
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.ly_top_back:
                finish();
                break;


        }
    }
}
