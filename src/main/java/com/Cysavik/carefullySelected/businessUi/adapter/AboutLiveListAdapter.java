/*
 * Shows related live streams, with each row built from a LiveListBean. SetData swaps the list and
 * notifies observers, and getCount is 0 until data is set. getView reuses rows through a tag-held
 * ViewHolder. It sizes the cover to half the width left after a margin, in a 4:3 shape, then sets
 * the title and loads the cover with rounded corners.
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
import com.Cysavik.carefullySelected.bean.LiveListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

//相关直播适配器
public class AboutLiveListAdapter extends BaseAdapter {
    private Context mContext;

    private List<LiveListBean> bean;

    public AboutLiveListAdapter(Context mContext) {
        this.mContext = mContext;

    }

    public void SetData(List<LiveListBean> bean) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_live_hot_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }


        int width = Configure.getWindowWidth(mContext);
        width = (width - Configure.dip2px(mContext, 37)) / 2;
        // For example, if getWindowWidth gives 1080 and dip2px(mContext, 37) gives 111, width is
        // (1080 - 111) / 2 = 484 and height is 484 * 3 / 4 = 363. Each integer division rounds
        // down.
        int height = width * 3 / 4;

        ViewGroup.LayoutParams layoutParams = viewHolder.imgLive.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        viewHolder.imgLive.setLayoutParams(layoutParams);
        // Only a null list is guarded here. No size check is made, so position is expected to be
        // below bean.size(), the value getCount reports.
        if (bean != null) {
            viewHolder.tvLiveName.setText(bean.get(position).getTitle());
            // RoundedCorners(30) rounds the bitmap's corners with a radius of 30 pixels before
            // Glide shows it in imgLive.
            Glide.with(mContext).load(bean.get(position).getLitpic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(viewHolder.imgLive);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img_live)
        ImageView imgLive;
        @BindView(R.id.tv_live_name)
        TextView tvLiveName;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
