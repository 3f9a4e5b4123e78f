package com.Cysavik.carefullySelected.loginUi;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;

/**
 * Shows the specification document at the "path" extra (a URL) in a WebView, fetched from the
 * configured base address as HttpUtil's requests are.
 */
public class PDFViewActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_view);
        WebView web = findViewById(R.id.web);
        web.loadUrl(HttpUtil.toBaseUrl(getIntent().getStringExtra("path")));
        findViewById(R.id.ly_top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
