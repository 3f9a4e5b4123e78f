package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.InformationListBean;

import java.util.List;

/**
 * Grid of the third-level classes inside one second-level group, with the selected one marked.
 */
public class InformationClassificationRightChileListAdapter extends BaseAdapter {

    private Context mContext;
    private List<InformationListBean.SetListBean.ChildBean1.ChildBean> bean;

    public InformationClassificationRightChileListAdapter(Context context) {
        mContext = context;
    }

    /**
     * groupPosition names the group the grid belongs to; drawing does not need it.
     */
    public void SetData(List<InformationListBean.SetListBean.ChildBean1.ChildBean> bean, int groupPosition) {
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
        FilterSearchListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_text_row, null);
            holder = new FilterSearchListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (FilterSearchListAdapter.ViewHolder) convertView.getTag();
        }
        holder.tvText.setText(bean.get(i).getTitle());
        holder.setSelect(bean.get(i).isSelect());
        return convertView;
    }
}
