package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;

/**
 * Grid inside one group of a section: group 0 shows the section's brands, group n the tag values
 * of label n-1, with the selected ones marked. Grid positions are indexes into that list.
 */
public class ClassificationRightListAdapter extends BaseAdapter {

    private Context mContext;
    private CateBrandListBean.SectionBean bean;
    private int mGroupPosition;

    public ClassificationRightListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(CateBrandListBean.SectionBean bean, int groupPosition) {
        this.bean = bean;
        this.mGroupPosition = groupPosition;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (bean == null) {
            return 0;
        }
        if (mGroupPosition == 0) {
            return bean.getBrand_list() != null ? bean.getBrand_list().size() : 0;
        }
        return bean.getLabel_list().get(mGroupPosition - 1).getTag_values() != null ? bean.getLabel_list().get(mGroupPosition - 1).getTag_values().size() : 0;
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
        FilterSearchListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_text_row, null);
            holder = new FilterSearchListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FilterSearchListAdapter.ViewHolder) convertView.getTag();
        }
        if (mGroupPosition == 0) {
            holder.tvText.setText(bean.getBrand_list().get(i).getBrand_name());
            holder.setSelect(bean.getBrand_list().get(i).isSelect());
        } else {
            holder.tvText.setText(bean.getLabel_list().get(mGroupPosition - 1).getTag_values().get(i).getTag_value());
            holder.setSelect(bean.getLabel_list().get(mGroupPosition - 1).getTag_values().get(i).isSelect());
        }
        return convertView;
    }
}
