/*
 * Supplies cells to a two-column grid of hot live items. SetData swaps in the list and redraws.
 * getView reuses cells through a tagged ViewHolder, sizes the cover image to half the screen width
 * minus margins at a 4:3 ratio, then sets the title and loads the rounded cover with Glide.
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
import com.Cysavik.carefullySelected.bean.LiveBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiveHotListAdapter extends BaseAdapter {
 private Context mContext;
    /**
     * Null until SetData is called, and getCount then reports zero cells.
     */
    private List<LiveBean.HotListBean.DataBean>  bean;

    public LiveHotListAdapter(Context context) {
        this.mContext=context;
    }

    public void SetData(List<LiveBean.HotListBean.DataBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean!=null?bean.size():0;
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
        if (convertView==null){
            convertView=LayoutInflater.from(mContext).inflate(R.layout.item_live_hot_list,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder=(ViewHolder)convertView.getTag();
        }
        // two columns: half of the screen width minus margins, 4:3 aspect ratio
        int width=(Configure.getWindowWidth(mContext)-Configure.dip2px(mContext,37.0F))/2;
        // Integer math throughout: on a 1080-pixel screen where the 37 dp margin comes to 111 px,
        // width is (1080-111)/2 = 484 and height is 484*3/4 = 363.
        int height=width*3/4;
        // The view's own LayoutParams are changed in place and set back, so the parent's params
        // type is kept and only the size changes.
        ViewGroup.LayoutParams layoutParams = holder.imgLive.getLayoutParams();
        layoutParams.width=width;
        layoutParams.height=height;
        holder.imgLive.setLayoutParams(layoutParams);
        // Only a null list is checked here; getView is called only for positions below getCount,
        // which is the list size.
        if (bean!=null){
            holder.tvLiveName.setText(bean.get(position).getTitle());
            // RoundedCorners(30) gives these covers a 30-pixel corner radius, larger than the
            // other lists in this package.
            Glide.with(mContext).load(bean.get(position).getLitpic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(30))).into(holder.imgLive);
        }
        return convertView;
    }
    static class ViewHolder {
        ImageView imgLive;
        TextView tvLiveName;
        LinearLayout linItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
