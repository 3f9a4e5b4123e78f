/*
 * Shows a list of AboutMeListBean entries, handed in through setData, as an expandable list in
 * which every group has exactly one child. Group and child rows both come from the same inflated
 * text row through text(). Each draw reads the title, content and select flag straight from the
 * held list, so a caller that changes select must call setData or notifyDataSetChanged to recolour
 * the titles.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.AboutMeListBean;

import java.util.List;

/**
 * "About us" entries: each group row shows an entry's title and its single child row the entry's
 * content. An open entry (select true) shows its title in blue.
 */
public class AboutMeListAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<AboutMeListBean> bean;

    public AboutMeListAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<AboutMeListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // With no list set yet, the list shows as empty instead of dereferencing null.
        return bean != null ? bean.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position itself, not the bean; the row views read the list directly.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are positions, so they stay stable only while the order of the list is unchanged.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView tvText = text(convertView);
        tvText.setText(bean.get(groupPosition).getTitle());
        // An entry with select true draws its title blue; any other entry draws it dark grey.
        tvText.setTextColor(bean.get(groupPosition).isSelect() ? 0xFF208BD7 : 0xFF333333);
        return tvText;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TextView tvText = text(convertView);
        tvText.setText(bean.get(groupPosition).getContent());
        tvText.setTextColor(0xFF666666);
        return tvText;
    }

    /**
     * The row layout's root is its TextView, so a recycled row is reused as it is.
     */
    private TextView text(View convertView) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_text_row, null);
        }
        return convertView.findViewById(R.id.tv_text);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Content rows take no clicks.
        return false;
    }
}
