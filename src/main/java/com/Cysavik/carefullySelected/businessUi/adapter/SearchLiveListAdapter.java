/*
 * Backs a two-column grid of live search results, one item_live_hot_list row per
 * SearchLiveListBean.DataBean. SetData replaces the list and redraws. getView reuses rows through
 * a tagged ViewHolder, sizes the image from the window width on each call, and loads the title and
 * a rounded cover image.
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
import com.Cysavik.carefullySelected.bean.SearchLiveListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class SearchLiveListAdapter extends BaseAdapter {
    private Context mContext;
    private List<SearchLiveListBean.DataBean> bean;



    public SearchLiveListAdapter(Context mContext){
        this.mContext = mContext;

    }
    /**
     * Keeps the list by reference; null makes getCount return zero.
     */
    public void SetData(List<SearchLiveListBean.DataBean> bean){
        this.bean = bean;
        notifyDataSetChanged();
    }

    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_live_hot_list, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // For a 1080-pixel window where dip2px returns 111, width is 969, imgWidth is 484 and
        // imgHeight is 363, because integer division drops the remainders.
        int width = Configure.getWindowWidth(mContext)-Configure.dip2px(mContext,37);
        int imgWidth = width/2;
        int imgHeight = imgWidth*3/4;
        // Two columns; the image keeps a 4:3 aspect ratio
        ViewGroup.LayoutParams linearParams = viewHolder.imgLive.getLayoutParams();
        linearParams.width = imgWidth;
        linearParams.height = imgHeight;
        viewHolder.imgLive.setLayoutParams(linearParams);
        // With no list set, getCount returns zero, so a list view asks for no rows.
        if(bean!=null){
            viewHolder.tvLiveName.setText(bean.get(position).getTitle());

            // RoundedCorners takes its radius in pixels, so the corners are 30 px on every screen
            // density.
            Glide.with(mContext).load(bean.get(position).getLitpic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(viewHolder.imgLive);
        }


        return view;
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
