package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;

import java.util.List;

/**
 * Left category column: one row per section with its name; the selected section is highlighted.
 */
public class LeftListAdapter extends BaseAdapter {

    private Context mContext;
    private List<CateBrandListBean.SectionBean> bean;

    public LeftListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<CateBrandListBean.SectionBean> bean) {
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
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_text_row, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(bean.get(i).getCate_name());
        holder.setSelect(bean.get(i).isSelect());
        return convertView;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            tvText = view.findViewById(R.id.tv_text);
        }

        /**
         * Selected rows: white background, blue text; others: grey background, dark text.
         */
        void setSelect(boolean select) {
            tvText.setBackgroundColor(select ? 0xFFFFFFFF : 0xFFF5F5F5);
            tvText.setTextColor(select ? 0xFF208BD7 : 0xFF333333);
        }
    }
}
