/*
 * Shows the goods lines of one order as list rows. Each row gets the item's picture loaded through
 * Glide, plus its name, spec, count and price, and a tap on the row opens the order detail screen
 * with that item's order id. The owning order row creates this adapter and hands it the items
 * through SetData, which replaces the list and redraws. Row views are recycled through a
 * ViewHolder kept in the view's tag.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.OrderListBean;
import com.Cysavik.carefullySelected.businessUi.activity.OrderDetailActivity;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyOrderChildListAdapter extends BaseAdapter {
    private Context mContext;
    private List<OrderListBean.DataBean.OrderItemsBean> bean;

    /**
     * Keeps the caller's list by reference, so later changes to that list show only after another
     * notify.
     */
    public void SetData(List<OrderListBean.DataBean.OrderItemsBean> bean){
        this.bean=bean;
        notifyDataSetChanged();
    }
    public MyOrderChildListAdapter(Context context){
        this.mContext=context;
    }
    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself rather than the list element; getItemId does the same.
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
            view= LayoutInflater.from(mContext).inflate(R.layout.item_my_order_child,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)view.getTag();
        }
        // The listener is set again on every call so the click uses this row's position even when
        // the view was recycled from another row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(mContext, OrderDetailActivity.class);
                // The id travels as a string extra: for order_id 42 the extra is "42".
                intent.putExtra("id",""+bean.get(i).getOrder_id());
                mContext.startActivity(intent);
            }
        });

        if(bean!=null&&bean.size()>0){
            Glide.with(mContext).load(bean.get(i).getPic_url()).into(viewHolder.imgGoods);
            viewHolder.tvName.setText(bean.get(i).getName());
            viewHolder.tvNum.setText("x"+bean.get(i).getNums());
            viewHolder.tvPrice.setText(bean.get(i).getPrice());
            viewHolder.tvType.setText("型号："+bean.get(i).getSpec_info());
        }
        return view;
    }
    /**
     * Looked up once per inflated view and reused through the tag on recycled views.
     */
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
