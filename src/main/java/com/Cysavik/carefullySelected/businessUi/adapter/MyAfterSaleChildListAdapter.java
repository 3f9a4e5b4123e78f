/*
 * Lists the goods of one after-sale order. Each row shows a picture loaded with Glide, the name,
 * the spec, the amount and the quantity, plus a tv_play action that opens ApplyAfterSaleActivity
 * for that item. MyAfterSealList1Adapter creates one of these per order row and passes it that
 * order's item list through SetData.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.annotation.SuppressLint;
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
import com.Cysavik.carefullySelected.bean.AfterSaleApplyList1Bean;
import com.Cysavik.carefullySelected.businessUi.activity.ApplyAfterSaleActivity;
import com.bumptech.glide.Glide;

import java.io.Serializable;
import java.util.List;

public class MyAfterSaleChildListAdapter extends BaseAdapter {
    private Context mContext;
    private List<AfterSaleApplyList1Bean.DataBean.ItemListBean> bean;
    private String title;

    public MyAfterSaleChildListAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the given list reference and triggers a redraw; a null list reports a count of 0.
     */
    public void SetData(List<AfterSaleApplyList1Bean.DataBean.ItemListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        @BindView(R.id.tv_play)
        TextView tvPlay;

        ViewHolder(final View view) {
            ButterKnife.bind(this, view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder is created once per inflated row and kept in the tag so that recycled rows
        // skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_after_sale_1_child, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // The item is read from the field when tapped and sent as the "bean" extra. The cast
        // requires the item type to implement Serializable, otherwise the tap throws
        // ClassCastException.
        holder.tvPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ApplyAfterSaleActivity.class);
                intent.putExtra("bean", (Serializable) bean.get(position));
                mContext.startActivity(intent);
            }
        });

        if (bean != null && bean.size() > 0) {
            // Glide ties the request to the ImageView, so a recycled row's earlier picture load is
            // replaced by this one.
            Glide.with(mContext).load(bean.get(position).getPic_url()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(position).getName());
            holder.tvType.setText(bean.get(position).getSpec_info());
            holder.tvPrice.setText(bean.get(position).getAmount());
            // The quantity gets an x prefix, so nums 3 shows as x3.
            holder.tvNum.setText("x" + bean.get(position).getNums());
        }
        return convertView;


    }

}
