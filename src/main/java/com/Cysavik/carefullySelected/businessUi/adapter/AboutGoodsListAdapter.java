/*
 * Feeds a list of related goods into a list view, with one item layout per ItemListBean. SetData
 * replaces the list and triggers a redraw, and getCount reports the list's size, or 0 before any
 * data is set. getView reuses rows through a ViewHolder stored as the row's tag. It makes the
 * picture square, a third of the width left after a margin, then loads the picture with Glide and
 * sets the title and price.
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
import com.Cysavik.carefullySelected.bean.ItemListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;

import java.util.List;

//相关商品适配器
public class AboutGoodsListAdapter extends BaseAdapter {
    private Context mContext;

    private List<ItemListBean> bean;

    public AboutGoodsListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public void SetData(List<ItemListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (bean != null) {
            return bean.size();
        } else {
            return 0;
        }
    }

    /**
     * getItem and getItemId both return the position itself rather than an ItemListBean.
     */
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
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_goods_detail_about_goods_list, null);
            viewHolder = new ViewHolder(convertView);
            // The holder travels with the recycled row through its tag, so the else branch can
            // skip the ButterKnife lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        int width = Configure.getWindowWidth(mContext);
        // For example, if getWindowWidth gives 1080 and dip2px(mContext, 90) gives 270, each
        // picture is (1080 - 270) / 3 = 270 pixels on both sides. Integer division drops any
        // remainder.
        width = (width - Configure.dip2px(mContext, 90)) / 3;

        ViewGroup.LayoutParams layoutParams = viewHolder.imgGoods.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = width;
        viewHolder.imgGoods.setLayoutParams(layoutParams);

        // Glide loads asynchronously into the reused ImageView and replaces any request made
        // earlier for that view, so a recycled row does not keep an old picture's pending load.
        if (bean != null && bean.size() > 0) {
            Glide.with(mContext).load(bean.get(position).getList_pic()).into(viewHolder.imgGoods);
            viewHolder.tvName.setText(bean.get(position).getTitle());
            viewHolder.tvPrice.setText(bean.get(position).getPrice());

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


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
