/*
 * Shows goods as list rows with a picture, title and price taken from HotGoodsListBean.DataBean
 * entries. SetData replaces the list and triggers a redraw. For each row, getView reuses or
 * inflates the view, sizes the picture to a square, then loads the picture with Glide and sets the
 * texts.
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

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.HotGoodsListBean;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.bumptech.glide.Glide;

import java.util.List;

public class PaySuccessAboutGoodsListAdapter extends BaseAdapter {
    /**
     * This list is null until SetData is called, and getCount returns 0 while it stays null.
     */
    private List<HotGoodsListBean.DataBean> bean;
    private Context mContext;

    public PaySuccessAboutGoodsListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<HotGoodsListBean.DataBean> list) {
        bean = list;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_about_goods_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The cast requires the parent of imgGoods in the row layout to be a LinearLayout. Sizing
        // runs on every call and comes before the data check.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.imgGoods.getLayoutParams();
        // Example: with a 1080-pixel window and dip2px returning 270 for 90, the width is (1080 -
        // 270) / 3 = 270. Integer division drops any remainder, and the height copies the width.
        params.width = (UnitSociax.getWindowWidth(mContext) - UnitSociax.dip2px(mContext, 90)) / 3;
        params.height = params.width;
        holder.imgGoods.setLayoutParams(params);
        // Glide.with(mContext) ties loading to the context passed in at construction. The texts
        // are set only when a list is present.
        if (bean != null && bean.size() > 0) {
            Glide.with(mContext).load(bean.get(i).getList_pic()).into(holder.imgGoods);
            holder.tvName.setText(bean.get(i).getTitle());
            holder.tvPrice.setText(bean.get(i).getPrice());
        }
        return view;
    }

    static class ViewHolder {
        ImageView imgGoods;
        TextView tvName;
        TextView tvPrice;
        LinearLayout linPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
