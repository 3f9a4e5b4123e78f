/*
 * Supplies home-page icon cells, each showing an image loaded with Glide and a name. SetData
 * replaces the list and triggers a redraw, and getView reads that list by position, reusing the
 * ViewHolder kept in a recycled view's tag.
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
import com.Cysavik.carefullySelected.bean.HomePageBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 首页图标列表适配器
 */
public class HomepageItemListAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomePageBean.IndexIconBean> bean;

    public HomepageItemListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<HomePageBean.IndexIconBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself as the item, not the icon bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a fresh view is inflated and bound; a recycled one carries its holder in the tag.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_homepage_item_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (bean != null && bean.size() > 0) {
            // The test uses contains, so a path with http anywhere in it loads unchanged; any
            // other path is appended to a fixed site base, so img/a.png becomes that base followed
            // by img/a.png.
            if (bean.get(i).getIcon_path().contains("http")) {
                Glide.with(mContext).load(bean.get(i).getIcon_path()).into(holder.imgItem);
            } else {
                String url = "https://www.shop.example/" + bean.get(i).getIcon_path();
                Glide.with(mContext).load(url).into(holder.imgItem);
            }
            holder.tvItem.setText(bean.get(i).getName());
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img_item)
        ImageView imgItem;
        @BindView(R.id.tv_item)
        TextView tvItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
