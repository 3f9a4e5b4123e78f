/*
 * Shows related goods as rows with a square picture and a name, reading from the list stored by
 * SetData. getView recycles rows through a ViewHolder kept in the row tag. Before filling a row,
 * it sizes the picture from the window width. The price container is hidden on every row, and the
 * price text is never filled.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.GoodsSDetailBean;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.bumptech.glide.Glide;

import java.util.List;

public class GoodsDetailAboutGoodsListAdapter extends BaseAdapter{

    private Context mContext;
    private List<GoodsSDetailBean.IsHotBean> bean;

    public GoodsDetailAboutGoodsListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<GoodsSDetailBean.IsHotBean> bean){
        this.bean =  bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null?bean.size() : 0;
    }

    @Override
    public Object getItem(int position) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_about_goods_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imgGoods.getLayoutParams();
        // Three pictures share the window width minus 86dp. For example, in a 1080 px window where
        // 86dp is 258 px, the width is (1080 - 258) / 3 = 274 px, and the height copies it to make
        // a square. The cast above needs the picture's parent in the row layout to be a
        // LinearLayout.
        params.width = (UnitSociax.getWindowWidth(mContext)- UnitSociax.dip2px(mContext,86))/3;
        params.height = params.width;
        holder.imgGoods.setLayoutParams(params);

        if (bean != null && bean.size()>0){
            // Hidden on each call, so a recycled row never shows a price container.
            holder.linPrice.setVisibility(View.GONE);
            Glide.with(mContext).load(bean.get(position).getList_pic()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(position).getTitle());
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lin_price)
        LinearLayout linPrice;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
