/*
 * Lists the goods of a single order on the detail screen, using the same row layout and view ids
 * as the order list's child rows but with no click handling. Callers pass the order's items
 * through SetData, which stores the list and redraws. Each row shows the picture via Glide, the
 * name, the spec after a label, the count as "x" plus the number, and the price.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.OrderDetailBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyOrderDetailListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderDetailBean.OrderItemsBean> bean;

    public void SetData(List<OrderDetailBean.OrderItemsBean> bean){
        this.bean=bean;
        notifyDataSetChanged();
    }
    public MyOrderDetailListAdapter(Context context){
        this.mContext=context;
    }
    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the item; callers that want the element must read their own
        // list.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if(view==null){
            // Same layout as the order list's child rows, so the ViewHolder ids match it.
            view= LayoutInflater.from(mContext).inflate(R.layout.item_my_order_child,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }

        // getCount already returns 0 for a null list, so no rows are requested then; this check
        // also covers an empty list.
        if(bean!=null&&bean.size()>0){
            Glide.with(mContext).load(bean.get(i).getPic_url()).into(viewHolder.imgGoods);
            viewHolder.tvName.setText(bean.get(i).getName());
            viewHolder.tvType.setText("型号："+bean.get(i).getSpec_info());
            viewHolder.tvNum.setText("x"+bean.get(i).getNums());
            viewHolder.tvPrice.setText(bean.get(i).getPrice());
        }
        return view;
    }
    static class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
