/*
 * Lists delivery options, one row per bean, showing its name and fee and a selected or unselected
 * icon taken from the bean's select flag. SetData swaps in the list and redraws it, getCount sizes
 * the list from it, and getView reuses rows through the ViewHolder kept in each view's tag. The
 * adapter only reads the flag; it never changes which option is selected.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.PlaceOrderBean;

import java.util.List;

public class LogisticsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<PlaceOrderBean.ItemListBean.ItemListBean1.DlytmpllistBean> bean;

    public LogisticsListAdapter(Context context) {
        mContext = context;
    }


    /**
     * The list is kept by reference; null makes getCount return 0 and shows no rows.
     */
    public void SetData(List<PlaceOrderBean.ItemListBean.ItemListBean1.DlytmpllistBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_logistics_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (bean!=null&&bean.size()>0){
            // Name and fee are joined with three spaces and a yen sign, e.g. name Express and fee
            // 10 give "Express   ￥10".
            holder.tvName.setText(bean.get(position).getName()+"   ￥"+bean.get(position).getRes_fee());
            // Both branches set the icon, so a recycled row never keeps the previous option's
            // state.
            if (bean.get(position).isSelect()){
                holder.imgS.setImageResource(R.mipmap.select);
            }else {
                holder.imgS.setImageResource(R.mipmap.noselect);
            }
        }

        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        ImageView imgS;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
