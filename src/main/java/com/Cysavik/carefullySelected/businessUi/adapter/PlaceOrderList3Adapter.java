/*
 * Shows a list of SKU entries, one row per entry, with the spec text, the same price in two text
 * views and an "x"-prefixed count. Callers pass the list through SetData, which replaces the
 * reference and asks the list view to redraw. getCount then reports the list's size, or zero
 * before any data has been set. getView reuses a recycled row through the ViewHolder stored in its
 * tag and fills it from the entry at that position.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.PlaceOrderBean;

import java.util.List;

public class PlaceOrderList3Adapter extends BaseAdapter {
    private List<PlaceOrderBean.ItemListBean.ItemListBean1.ItemListBean2.SkuListBean> bean;
    private Context mContext;

    public PlaceOrderList3Adapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<PlaceOrderBean.ItemListBean.ItemListBean1.ItemListBean2.SkuListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position as a boxed Integer, not the SKU entry, so the entry must be read
        // from the list passed to SetData.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // The row is inflated with no parent, so the layout parameters on the XML root are not
            // resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_place_order_list3, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row always carries the holder set on it when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        if (bean != null && bean.size() > 0) {
            holder.tvName.setText(bean.get(position).getSpec_info());
            holder.tvPrice.setText(bean.get(position).getPrice());
            holder.tvPrice1.setText(bean.get(position).getPrice());
            // The count is appended to "x", so a count of 3 shows as "x3".
            holder.tvNum.setText("x"+bean.get(position).getNums());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price1)
        TextView tvPrice1;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
