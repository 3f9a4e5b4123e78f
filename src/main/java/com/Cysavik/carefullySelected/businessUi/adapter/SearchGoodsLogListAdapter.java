package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.List;

/**
 * Search suggestions. With a keyword, its first occurrence in each title (ignoring case) is shown
 * in colour.
 */
public class SearchGoodsLogListAdapter extends TextListAdapter<String> {

    private String mKeyword;

    public SearchGoodsLogListAdapter(Context context) {
        super(context);
    }

    public void SetData(List<String> bean) {
        SetData(bean, null);
    }

    /**
     * keyword is expected in upper case, as the caller passes it.
     */
    public void SetData(List<String> bean, String keyword) {
        this.mKeyword = keyword;
        setList(bean);
    }

    @Override
    void bind(TextView tvText, int i) {
        String title = bean.get(i);
        SpannableString text = new SpannableString(title);
        int start = mKeyword == null || mKeyword.isEmpty() ? -1 : title.toUpperCase().indexOf(mKeyword);
        if (start >= 0 && start + mKeyword.length() <= title.length()) {
            text.setSpan(new ForegroundColorSpan(0xFFE60012), start, start + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvText.setText(text);
    }
}
