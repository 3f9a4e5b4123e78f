/*
 * Shows a side-by-side comparison of the items whose ids arrive in the "item_ids" extra. onCreate
 * binds the views, sets the title from the "title" extra and attaches an empty
 * PowerComparisonDetailListAdapter to a horizontal list before it calls initData. initData posts
 * the stored user's member id together with the item ids. On a status-1 reply it keeps the parsed
 * ComparisonDetailBean, shows the item count, adds one label row per specification to lin and
 * passes the bean to the adapter.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.ComparisonDetailBean;
import com.Cysavik.carefullySelected.bean.UserBean;
import com.Cysavik.carefullySelected.businessUi.adapter.PowerComparisonDetailListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.SharePreferenceUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ComparisonDetailActivity extends BaseActivity {

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    TextView tvName;
    LinearLayout lin;
    RecyclerView recyclerView;

    /**
     * Attached while still empty in onCreate and filled only by setData once the reply arrives.
     */
    private PowerComparisonDetailListAdapter mPowerComparisonDetailListAdapter;

    /**
     * Null until a successful reply; setLinData reads it and must not run before then.
     */
    private ComparisonDetailBean mComparisonDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comparison_detail);
        ButterKnife.bind(this);
        tvTitle.setText(getIntent().getStringExtra("title"));
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this);
        // Item columns are laid out side by side and scroll sideways.
        mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(mLinearLayoutManager);
        mPowerComparisonDetailListAdapter = new PowerComparisonDetailListAdapter(this);
        recyclerView.setAdapter(mPowerComparisonDetailListAdapter);
        initData();
    }

    public void initData() {
        // Reads the UserBean stored under the "userBean" key and casts it.
        UserBean mUserBean = (UserBean) SharePreferenceUtils.getObject(this, "userBean");
        Map<String, String> params = new HashMap<>();
        // Appending "" turns the member id into a String, because the params map holds only
        // strings.
        params.put("memberId", mUserBean.getMemberId() + "");
        params.put("item_ids", getIntent().getStringExtra("item_ids"));
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/member/commercial_match", params, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean result) {
                if (result.status == 1) {
                    Gson gson = new Gson();
                    mComparisonDetailBean = gson.fromJson(result.data, ComparisonDetailBean.class);
                    // Shows the number of items in red inside the surrounding text. For example,
                    // three items in the reply render as 3 in colour #DA4040.
                    tvName.setText(Html.fromHtml("共<font color=#DA4040>" + mComparisonDetailBean.getItem_list().size() + "</font>产品"));
                    setLinData();
                    mPowerComparisonDetailListAdapter.setData(mComparisonDetailBean);
                } else {
                    MyApp.getInstance().ShowToast(result.msg);
                }
            }

            @Override
            public void onError(Exception error) {
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * Inflates one row per specification, sets its text to the trimmed name and appends it to lin.
     * Rows are added without clearing lin, so each call adds a further full set.
     */
    private void setLinData() {
        for (int i = 0; i < mComparisonDetailBean.getSpecifications().size(); i++) {
            View inflate = LayoutInflater.from(ComparisonDetailActivity.this).inflate(R.layout.item_power_comparison_2, null);
            TextView tvText = inflate.findViewById(R.id.tv_text);
            tvText.setText(mComparisonDetailBean.getSpecifications().get(i).getName().trim());
            // Gives each row its list index as a view id; with three specifications the rows get
            // ids 0, 1 and 2.
            inflate.setId(i);
            lin.addView(inflate);
        }
    }

    /**
     * Takes no arguments because the binding calls it without the view. Its only action is to
     * close the screen.
     */
    public void onClick() {
        finish();
    }


}
