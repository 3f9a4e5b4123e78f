package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;

import java.util.List;

/**
 * One item_select_text_row per item of a list; a subclass sets each row's text and, where rows can
 * be selected, their colours.
 */
abstract class TextListAdapter<T> extends BaseAdapter {

    private Context mContext;
    List<T> bean;

    TextListAdapter(Context context) {
        mContext = context;
    }

    void setList(List<T> bean) {
        this.bean = bean;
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_text_row, null);
        }
        bind((TextView) convertView, i);
        return convertView;
    }

    /**
     * Shows item i in the row, whose root view is the text view.
     */
    abstract void bind(TextView tvText, int i);

    /**
     * Selected rows: blue text on selectedBackground; others: dark text on grey.
     */
    static void setSelect(TextView tvText, boolean select, int selectedBackground) {
        tvText.setBackgroundColor(select ? selectedBackground : 0xFFF5F5F5);
        tvText.setTextColor(select ? 0xFF208BD7 : 0xFF333333);
    }
}
