/*
 * Feeds a list of goods beans into a list widget, one row per bean showing a square picture loaded
 * with Glide, the title and the price. SetData swaps in the list and asks for a redraw, and
 * getCount sizes the list from it. getView inflates a row only when no recycled view is given,
 * keeping its ViewHolder as the view's tag so recycled rows skip the lookup.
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
import com.Cysavik.carefullySelected.bean.ItemListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;

import java.util.List;

public class LiveStreamingAboutGoodsListAdapter extends BaseAdapter {
    private Context mContext;
    private List<ItemListBean> bean;

    public LiveStreamingAboutGoodsListAdapter(Context context) {
        mContext = context;
    }


    /**
     * Keeps the caller's list by reference; passing null empties the widget because getCount then
     * returns 0.
     */
    public void SetData(List<ItemListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    public Object getItem(int position) {
        // Returns the position itself as a boxed Integer, not the bean at that position.
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_goods_detail_about_goods_list, null);
            holder = new LiveStreamingAboutGoodsListAdapter.ViewHolder(convertView);
            // Storing the holder as the tag lets the else branch recover it from a recycled view.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Three equal cells after taking 90dp off the window width; e.g. a 1080px window where
        // dip2px gives 270 for 90dp yields (1080 - 270) / 3 = 270px.
        int windowWidth = (Configure.getWindowWidth(mContext) - Configure.dip2px(mContext, 90)) / 3;
        ViewGroup.LayoutParams lp = holder.imgGoods.getLayoutParams();
        // Width and height get the same value so the picture is always square.
        lp.width = windowWidth;
        lp.height = windowWidth;
        holder.imgGoods.setLayoutParams(lp);
        if (bean!=null&&bean.size()>0) {

            Glide.with(mContext)
                    .load(bean.get(position).getList_pic())
                    .into(holder.imgGoods);
            holder.tvName.setText(bean.get(position).getTitle());
            holder.tvPrice.setText(bean.get(position).getPrice());
        }

        return convertView;
    }

    static class ViewHolder {
        ImageView imgGoods;
        TextView tvName;
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
