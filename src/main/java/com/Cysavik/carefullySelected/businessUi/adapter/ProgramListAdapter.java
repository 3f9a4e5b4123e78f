/*
 * Shows ArticleListBean entries as rows with a rounded thumbnail, title, label, formatted add time
 * and view count. SetData swaps in the list and asks for a redraw, and getCount then sizes the
 * list from it. getView inflates a row once, keeps its ViewHolder in the row's tag, and refills
 * the holder every time the row is reused for another position.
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
import com.Cysavik.carefullySelected.bean.ArticleListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ProgramListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData is called; getCount then reports zero rows, so the list never asks
     * getView for one.
     */
    private List<ArticleListBean> bean;


    public ProgramListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The caller's list is held by reference, so later edits the caller makes to it appear only
     * after another notifyDataSetChanged.
     */
    public void SetData(List<ArticleListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, not the bean at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            // The inflate call passes a null parent, so the root's layout parameters from the XML
            // are not applied against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_information_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Fields that are null are cleared here, so a recycled row does not keep the text or image
        // it showed before.
        if (bean != null&&bean.size()>0) {
            if (bean.get(i).getLitpic()!=null){
                // Glide rounds the bitmap's corners with a radius of 15 pixels.
                Glide.with(mContext).load(bean.get(i).getLitpic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(holder.imgItem);
            }else {
                Glide.with(mContext).clear(holder.imgItem);
                holder.imgItem.setImageDrawable(null);
            }
            holder.tvTitle.setText(bean.get(i).getTitle());
            holder.tvType.setText(bean.get(i).getLabel());
            // The label view is hidden for a null label and for an empty one, so GONE removes it
            // from the layout instead of leaving a blank tag.
            if (bean.get(i).getLabel()!=null&&!bean.get(i).getLabel().equals("")){
                holder.tvType.setVisibility(View.VISIBLE);
            }else {
                holder.tvType.setVisibility(View.GONE);
            }
            if (bean.get(i).getAdd_time()!=null){
                holder.tvTime.setText(Configure.getTime2(bean.get(i).getAdd_time().intValue()));
            }else {
                holder.tvTime.setText("");
            }
            if (bean.get(i).getHits()!=null){
                // For example, 42 hits shows 42 followed by the fixed suffix text.
                holder.tvLookNum.setText(bean.get(i).getHits()+"次浏览");
            }else {
                holder.tvLookNum.setText("");
            }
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
            ButterKnife.bind(this, view);
        }
    }
}
