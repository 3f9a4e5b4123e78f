package com.Cysavik.carefullySelected.businessUi.activity;

import android.os.Bundle;

/**
 * Article page for the "id" string extra; "key" is "information" for news articles and
 * "program" (or absent) for programmes. It is ProgramDetailActivity's page (title, author and
 * time, web body, related articles, goods, information and videos, and the share sheet), titled
 * by the key.
 */
public class InformationDetailActivity extends ProgramDetailActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if ("information".equals(getIntent().getStringExtra("key"))) {
            tvTitle.setText("资讯详情");
        }
    }
}
