/*
 * Shows recent live sessions in a RecyclerView. The list is fixed when the adapter is constructed.
 * Each row gets a title, a time formatted by Configure.getTime, and a rounded cover loaded with
 * Glide. A tap on a row starts LiveStreamingDetailActivity with the session id passed as a string
 * extra. The context must be an Activity, because the constructor casts it to read the display
 * metrics.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.LiveBean;
import com.Cysavik.carefullySelected.businessUi.activity.LiveStreamingDetailActivity;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class LiveRecentListAdapter extends RecyclerView.Adapter<LiveRecentListAdapter.MyViewHolder> {
    private Context mContext;
    private List<LiveBean.ColumnBean> mData;
    DisplayMetrics dm;

    public LiveRecentListAdapter(Context context, List<LiveBean.ColumnBean> data) {
        this.mContext = context;
        this.mData = data;
        dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The parent is given for layout params, with attachToRoot false so that RecyclerView
        // attaches the view itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_recent_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.tvLiveName.setText(mData.get(position).getTitle());
        // live_time is scaled by 1000 before formatting; the L suffix does the multiplication in
        // long, so 1,600,000,000 becomes 1,600,000,000,000 instead of overflowing int.
        String time= Configure.getTime(mData.get(position).getLive_time().intValue() * 1000L);
        myViewHolder.tvLiveTime.setText(time);
        Glide.with(mContext).load(mData.get(position).getLitpic()).apply(RequestOptions.bitmapTransform(new RoundedCorners(10))).into(myViewHolder.imgLive);
        // The listener captures the position seen at bind time, and a rebind replaces the
        // listener.
        myViewHolder.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, LiveStreamingDetailActivity.class);
                // The id is converted to a String by concatenation, so the detail screen must read
                // the "id" extra as a string.
                intent.putExtra("id", mData.get(position).getId() + "");
                mContext.startActivity(intent);
            }
        });
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvLiveName, tvLiveTime;
        ImageView imgLive;
        LinearLayout linItem;

        /**
         * Views are looked up once per holder with findViewById, not bound through ButterKnife as
         * in the other adapters here.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvLiveName = itemView.findViewById(R.id.tv_live_name);
            imgLive = itemView.findViewById(R.id.img_live);
            tvLiveTime = itemView.findViewById(R.id.tv_live_time);
            linItem = itemView.findViewById(R.id.lin_item);
        }
    }

    @Override
    public int getItemCount() {
        // Calls size directly, so the list passed to the constructor must not be null.
        return mData.size();
    }
}
