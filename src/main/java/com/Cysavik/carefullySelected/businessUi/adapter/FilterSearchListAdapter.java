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
 * Grid of the brands or of one label's tag values, with the selected ones marked.
 * position1 0 selects getAll(), any other value getSection().get(position1-1); position2 0 selects
 * the brand list, any other value the tag values of getLabel_list().get(position2-1). Grid
 * positions are indexes into that list.
 */
public class FilterSearchListAdapter extends BaseAdapter {

    private Context mContext;
    private CateBrandListBean bean;
    private int mPosition1;
    private int mPosition2;

    public FilterSearchListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(CateBrandListBean bean, int position1, int position2) {
        this.bean = bean;
        this.mPosition1 = position1;
        this.mPosition2 = position2;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (bean == null) {
            return 0;
        }
        if (mPosition1 == 0) {
            if (mPosition2 == 0) {
                return bean.getAll().getBrand_list() != null ? bean.getAll().getBrand_list().size() : 0;
            }
            return bean.getAll().getLabel_list().get(mPosition2 - 1).getTag_values() != null ? bean.getAll().getLabel_list().get(mPosition2 - 1).getTag_values().size() : 0;
        }
        if (mPosition2 == 0) {
            return bean.getSection().get(mPosition1 - 1).getBrand_list() != null ? bean.getSection().get(mPosition1 - 1).getBrand_list().size() : 0;
        }
        return bean.getSection().get(mPosition1 - 1).getLabel_list().get(mPosition2 - 1).getTag_values() != null ? bean.getSection().get(mPosition1 - 1).getLabel_list().get(mPosition2 - 1).getTag_values().size() : 0;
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
        if (mPosition1 == 0) {
            if (mPosition2 == 0) {
                holder.tvText.setText(bean.getAll().getBrand_list().get(i).getBrand_name());
                holder.setSelect(bean.getAll().getBrand_list().get(i).isSelect());
            } else {
                holder.tvText.setText(bean.getAll().getLabel_list().get(mPosition2 - 1).getTag_values().get(i).getTag_value());
                holder.setSelect(bean.getAll().getLabel_list().get(mPosition2 - 1).getTag_values().get(i).isSelect());
            }
        } else {
            if (mPosition2 == 0) {
                holder.tvText.setText(bean.getSection().get(mPosition1 - 1).getBrand_list().get(i).getBrand_name());
                holder.setSelect(bean.getSection().get(mPosition1 - 1).getBrand_list().get(i).isSelect());
            } else {
                holder.tvText.setText(bean.getSection().get(mPosition1 - 1).getLabel_list().get(mPosition2 - 1).getTag_values().get(i).getTag_value());
                holder.setSelect(bean.getSection().get(mPosition1 - 1).getLabel_list().get(mPosition2 - 1).getTag_values().get(i).isSelect());
            }
        }
        return convertView;
    }

    static class ViewHolder {
        TextView tvText;

        ViewHolder(View view) {
            tvText = view.findViewById(R.id.tv_text);
        }

        /**
         * Selected cells: light blue background, blue text; others: grey background, dark text.
         */
        void setSelect(boolean select) {
            tvText.setBackgroundColor(select ? 0xFFE8F3FB : 0xFFF5F5F5);
            tvText.setTextColor(select ? 0xFF208BD7 : 0xFF333333);
        }
    }
}
