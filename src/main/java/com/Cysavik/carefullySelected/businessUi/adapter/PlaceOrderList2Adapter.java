/*
 * Shows the items of one order group, each with a picture, a name and a nested list of SKU
 * entries. PlaceOrderList1Adapter creates one instance per group row and passes in that row's item
 * list through SetData. For each item row, getView loads the picture with Glide, sets the name and
 * builds a PlaceOrderList3Adapter for the item's SKU list.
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
import com.Cysavik.carefullySelected.view.MyListView;
import com.bumptech.glide.Glide;

import java.util.List;

public class PlaceOrderList2Adapter extends BaseAdapter{
    private Context mContext;
    /**
     * This list is null until SetData is called, and getCount reports no rows while it is null.
     */
    private List<PlaceOrderBean.ItemListBean.ItemListBean1.ItemListBean2> bean;

    public PlaceOrderList2Adapter(Context context) {
        mContext=context;
    }


    public void SetData(List<PlaceOrderBean.ItemListBean.ItemListBean1.ItemListBean2> list){
        bean=list;
        notifyDataSetChanged();
    }


    @Override
    public int getCount() {
        return bean != null?bean.size():0;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view==null){
            // A view is inflated only when none is offered for reuse. Its holder is kept in the
            // tag, and the else branch reads it back from there.
            view = LayoutInflater.from(mContext).inflate(R.layout.item_place_order_list2,null);
            holder=new ViewHolder(view);
            view.setTag(holder);
        }else {
            holder = (ViewHolder) view.getTag();
        }
        // The picture, the name and the nested list are filled only when a non-empty list is
        // present.
        if (bean != null && bean.size() > 0){
            Glide.with(mContext).load(bean.get(i).getList_pic()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(i).getItem_name());
            // Each call creates a fresh PlaceOrderList3Adapter and hands it only this item's SKU
            // list.
            PlaceOrderList3Adapter adapter3 = new PlaceOrderList3Adapter(mContext);
            holder.list3.setAdapter(adapter3);
            adapter3.SetData(bean.get(i).getSku_list());
        }
        return view;
    }

    static class ViewHolder {
        ImageView imgGoods;
        TextView tvName;
        TextView tvInV1;
        TextView tvInV2;
        TextView tvInP;
        MyListView list3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
