/*
 * Shows the text lines passed in the intent extra "detail" as rows in lin, one inflated
 * item_bill_text row per entry and in list order; the back button only closes the screen.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.loginUi.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 开票信息
 */
public class BillInformationActivity extends BaseActivity {
    @BindView(R.id.ly_top_back)
    LinearLayout lyTopBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.lin_top)
    LinearLayout linTop;
    @BindView(R.id.lin)
    LinearLayout lin;
    private List<String> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_information);
        ButterKnife.bind(this);
        tvTitle.setText("开票信息");

        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.bg_avtivity)
                .init();
        // Each entry becomes one row, so an empty list leaves lin empty.
        list = (List<String>) getIntent().getSerializableExtra("detail");
        for (int i = 0; i < list.size(); i++) {
            // Inflated without a parent; addView below is what attaches the row to lin.
            View v = LayoutInflater.from(BillInformationActivity.this).inflate(R.layout.item_bill_text,null);
            TextView tv = (TextView) v.findViewById(R.id.tv);
            tv.setText(list.get(i));
            // Row ids are the list indexes, so the rows get ids 0, 1, 2 and so on.
            v.setId(i);
            lin.addView(v);
        }

    }

    @OnClick(R.id.ly_top_back)
    public void onClick() {
        finish();
    }
}
