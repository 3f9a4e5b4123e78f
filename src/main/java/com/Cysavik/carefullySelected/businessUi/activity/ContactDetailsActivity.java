/*
 * Lists a brand's contacts, received as the "bean" extra that BrandDetailActivity sets. onCreate
 * binds the views, sets the title, styles the status bar and attaches a ContactDetailListAdapter.
 * It then gives the adapter the contact list and shows the no-data view only when the list is
 * present but empty.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.BrandDetailBean;
import com.Cysavik.carefullySelected.businessUi.adapter.ContactDetailListAdapter;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.Cysavik.carefullySelected.view.MyListView;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ContactDetailsActivity extends BaseActivity{

    LinearLayout lyTopBack;
    TextView tvTitle;
    LinearLayout linTop;
    MyListView list;
    LinearLayout linNodata;
    SmartRefreshLayout refreshLayout;

    private ContactDetailListAdapter mContactDetailListAdapter;

    /**
     * The list taken from the intent; it is null if the extra is absent.
     */
    private List<BrandDetailBean.DetailBean.ContactBean> mBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_detaill);
        ButterKnife.bind(this);
        tvTitle.setText("联系方式");
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();

        mContactDetailListAdapter = new ContactDetailListAdapter(this);
        list.setAdapter(mContactDetailListAdapter);
        // Unchecked cast: the extra must hold a List of ContactBean, which is what
        // BrandDetailActivity places under "bean".
        mBeans = (List<BrandDetailBean.DetailBean.ContactBean>) getIntent().getSerializableExtra("bean");
        mContactDetailListAdapter.SetData(mBeans);
        // Only a non-null, empty list shows the no-data view. A null list hides it just as a
        // non-empty one does.
        if (mBeans != null && mBeans.size() == 0) {
            linNodata.setVisibility(View.VISIBLE);
        }else {
            linNodata.setVisibility(View.GONE);
        }
    }

    /**
     * Reached from the back bar's listener; it compares ids so that further clickable views could
     * be handled in the same method.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_top_back:
                finish();
                break;
        }
    }
}
