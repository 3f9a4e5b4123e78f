/*
 * Modal loading dialog with one hint line. The user can cancel it with back but not by touching
 * outside it, and setText changes the hint only when the new text is not null, empty or the
 * literal "null".
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;

public class LoaddingDialog extends Dialog {

    private Context context;
    TextView tvLoaddingHint;
    private String text ;

    public LoaddingDialog(Context mContext) {
        super(mContext, R.style.loading_dialog);
        context = mContext;
        setContentView(View.inflate(context, R.layout.layout_loadding, null));
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        tvLoaddingHint = (TextView) findViewById(R.id.tv_loadding_hint);
        if (!isNull(text)){
            tvLoaddingHint.setText(text);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Blank input is ignored, so the earlier hint text stays. The null check on the view protects
     * any call made before the view is found.
     */
    public void setText(String text) {
        if (!isNull(text)){
            this.text = text;
            if (tvLoaddingHint != null){
                tvLoaddingHint.setText(text);
            }
        }
    }

    /**
     * 判断字符串是否为空
     */
    public static boolean isNull(String var) {
        // Returns true for null, "" and the four-letter string "null". A single space returns
        // false, because TextUtils.isEmpty checks only for zero length.
        if (var == null || TextUtils.isEmpty(var) || var.equals("null")){
            return true;
        }else {
            return false;
        }
    }

}
