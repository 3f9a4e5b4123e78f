package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;

import java.util.List;

/**
 * Search suggestions. With a keyword, its first occurrence in each title (ignoring case) is shown
 * in colour.
 */
public class SearchGoodsLogListAdapter extends BaseAdapter {

    private Context mContext;
    private List<String> bean;
    private String mKeyword;

    public SearchGoodsLogListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<String> bean) {
        SetData(bean, null);
    }

    /**
     * keyword is expected in upper case, as the caller passes it.
     */
    public void SetData(List<String> bean, String keyword) {
        this.bean = bean;
        this.mKeyword = keyword;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_text_row, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String title = bean.get(i);
        SpannableString text = new SpannableString(title);
        int start = mKeyword == null || mKeyword.isEmpty() ? -1 : title.toUpperCase().indexOf(mKeyword);
        if (start >= 0 && start + mKeyword.length() <= title.length()) {
            text.setSpan(new ForegroundColorSpan(0xFFE60012), start, start + mKeyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        holder.tvText.setText(text);
        return convertView;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            tvText = view.findViewById(R.id.tv_text);
        }
    }
}
