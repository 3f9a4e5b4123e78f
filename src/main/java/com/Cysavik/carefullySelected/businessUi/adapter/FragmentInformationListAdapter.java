/*
 * Shows a list of information entries, one row per DataBean, in a list widget. The owner passes
 * the list to SetData, which stores it and asks the widget to redraw, and getCount and getView
 * then read that stored list. getView reuses recycled rows through a ViewHolder kept in each row's
 * tag. Each row shows a rounded thumbnail, an optional label, the title, a formatted time and a
 * view count.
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
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FragmentInformationListAdapter extends BaseAdapter{

    private Context mContext;
    private List<InformationListBean.ColumnBean.DataBean> bean;

    public FragmentInformationListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The list is stored by reference, so later changes made to it by the caller show up on the
     * next redraw.
     */
    public void SetData(List<InformationListBean.ColumnBean.DataBean> bean){
        this.bean = bean;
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
            // Inflating with a null parent means the root's layout_* attributes in the layout are
            // not applied. The holder goes into the tag so that recycled rows skip the view
            // lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_information_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (bean != null && bean.size()>0){
            // Visibility is set in both branches because a recycled row may still show the state
            // of the entry it held before. A null or empty picture URL hides the image.
            if (bean.get(position).getLitpic()!=null&&!bean.get(position).getLitpic().equals("")){
                holder.imgItem.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(position).getLitpic()).apply(RequestOptions.bitmapTransform( new RoundedCorners(15))).into(holder.imgItem);
            }else {
                holder.imgItem.setVisibility(View.GONE);
            }
            // Only the visibility depends on the label; its text is set further down in either
            // case.
            if (bean.get(position).getLabel()!=null&&!bean.get(position).getLabel().equals("")){
                holder.tvType.setVisibility(View.VISIBLE);
            }else {
                holder.tvType.setVisibility(View.GONE);
            }
            holder.tvTitle.setText(bean.get(position).getTitle());
            holder.tvType.setText(bean.get(position).getLabel());
            // The Long time value is narrowed to int before formatting, and a null add_time would
            // fail on unboxing.
            holder.tvTime.setText(Configure.getTime2(bean.get(position).getAdd_time().intValue()));
            // The hit count is followed by a fixed suffix, so 12 hits shows as 12 followed by that
            // suffix.
            holder.tvLookNum.setText(bean.get(position).getHits()+"次浏览");

        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_look_num)
        TextView tvLookNum;
        @BindView(R.id.img_item)
        ImageView imgItem;


        ViewHolder(View view) {
            // Binding fills the five annotated fields from the row view. The returned Unbinder is
            // not kept, so the fields stay set for the life of the holder.
            ButterKnife.bind(this, view);
        }

    }
}
