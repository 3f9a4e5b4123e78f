/*
 * Backs a flat list of information items. SetData swaps in a list of MessageListBean and redraws.
 * getView reuses rows through a tagged ViewHolder and fills each row with a rounded image loaded
 * by Glide, a title, an optional label, a formatted time and a view count. Fields the bean lacks
 * are hidden or cleared so recycled rows don't keep old values.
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
import com.Cysavik.carefullySelected.bean.MessageListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class InformationListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Null until SetData is called, and getCount then reports zero rows.
     */
    private List<MessageListBean>  bean;

    public InformationListAdapter(Context context) {
        this.mContext=context;
    }
public void  SetData(List<MessageListBean>  bean){
        this.bean=bean;
        notifyDataSetChanged();
}
    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position instead of the bean, so callers of getItem receive an index.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_fragment_information_list,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
     // With no data the row is returned unchanged, which leaves whatever a recycled view last
     // showed.
     if (bean!=null&&bean.size()>0){
         // RoundedCorners(15) rounds the image corners with a 15-pixel radius.
         Glide.with(mContext).load(bean.get(position).getLitpic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(15))).into(holder.imgItem);
         holder.tvTitle.setText(bean.get(position).getTitle());
         holder.tvType.setText(bean.get(position).getLabel());
         // The label is hidden when it is null or empty, so rows without one do not leave a blank
         // gap.
         if (  bean.get(position).getLabel()==null||bean.get(position).getLabel().equals("")){
             holder.tvType.setVisibility(View.GONE);
         }else{
             holder.tvType.setVisibility(View.VISIBLE);
         }
         // Time and view count are written when the bean has them and cleared otherwise. The
         // time goes to Configure.getTime2 as an int.
         if (bean.get(position).getAdd_time()!=null){
             holder.tvTime.setText(Configure.getTime2(bean.get(position).getAdd_time().intValue()));
         }else{
             holder.tvTime.setText("");
         }
         if (bean.get(position).getHits()!=null){
             // The count is followed by the "次浏览" suffix, so 42 hits displays as "42次浏览".
             holder.tvLookNum.setText(bean.get(position).getHits()+"次浏览");
         }else{
             holder.tvLookNum.setText("");
         }

     }

        return convertView;
    }
    static class ViewHolder {
        TextView tvTitle;
        TextView tvType;
        TextView tvTime;
        TextView tvLookNum;
        ImageView imgItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
