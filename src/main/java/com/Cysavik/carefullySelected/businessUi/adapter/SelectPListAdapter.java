/*
 * RecyclerView adapter for the hot-search section: each entry in mData is a row header. Once
 * setData supplies both bean lists, row 0 lists hot search terms and row 1 lists hot brand names
 * in a vertical nested RecyclerView. Each bind builds a fresh ProductAdapter over a list of
 * strings extracted from the beans.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.HotSearchListBean;
import com.Cysavik.carefullySelected.uitl.Configure;

import java.util.ArrayList;
import java.util.List;

public class SelectPListAdapter extends RecyclerView.Adapter<SelectPListAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mData;
    private List<HotSearchListBean> mHotSearchListBeans;
    private List<HotSearchListBean> mHotBrandListBeans;
    DisplayMetrics dm;

    public SelectPListAdapter(Context mContext, List<String> mData) {

        this.mContext = mContext;
        this.mData = mData;
        // Screen metrics are read once here; mContext must be an Activity, since the cast fails
        // with ClassCastException otherwise.
        dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    public void setData(List<HotSearchListBean> mHotSearchListBeans, List<HotSearchListBean> mHotBrandListBeans) {
        this.mHotSearchListBeans = mHotSearchListBeans;
        this.mHotBrandListBeans = mHotBrandListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_hot_p, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // The width works out as two thirds of the screen width minus 60dp: a 1080 px screen at
        // density 3 gives (1080 − 180) × 2 / 3 = 600 px.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                (dm.widthPixels - dip2px(60)) * 2 / 3,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.tvHot.setText(mData.get(position));
        // Only the last header gets a 15dp right margin, applied by replacing linItem's layout
        // params with wrap-content ones.
        if (position == mData.size() - 1) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            );
            params.setMargins(0, 0, Configure.dip2px(mContext, 15), 0);
            holder.linItem.setLayoutParams(params);
        }
        // The nested list is filled only when both lists are set; before setData, rows show just
        // their header text.
        if (mHotBrandListBeans != null && mHotSearchListBeans != null) {
            List<String> list = new ArrayList<>();
            // Positions after 1 get an empty list, so their nested list is made visible but has no
            // items.
            if (position == 0) {
                list.clear();
                for (int i = 0; i < mHotSearchListBeans.size(); i++) {
                    list.add(mHotSearchListBeans.get(i).getBn());
                }
                holder.imgHot.setImageResource(R.mipmap.hot2);
                holder.tvHot.setTextColor(mContext.getResources().getColor(R.color.text_e8));
            } else if (position == 1) {
                list.clear();
                for (int i = 0; i < mHotBrandListBeans.size(); i++) {
                    list.add(mHotBrandListBeans.get(i).getBrand_name());
                }
                holder.imgHot.setImageResource(R.mipmap.hot1);
                holder.tvHot.setTextColor(mContext.getResources().getColor(R.color.text_fe01));
            }
            ProductAdapter adapter = new ProductAdapter(mContext, list);
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(RecyclerView.VERTICAL);
            holder.productList.setLayoutManager(manager);
            holder.productList.setAdapter(adapter);
            holder.productList.setVisibility(View.VISIBLE);
        }

    }

    // dp 转 px
    int dip2px(float spValue) {
        // Rounds to the nearest pixel: 60dp at density 3 gives 60 × 3 + 0.5 = 180.5, cast to 180.
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (spValue * scale + 0.5f);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the header list alone, so mData must be non-null; the bean
        // lists do not affect it.
        return mData.size();
    }

    /**
     * Views are looked up by id once per holder; productRv is the nested list filled in
     * onBindViewHolder.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvHot;
        ImageView imgHot;
        RecyclerView productList;
        LinearLayout linItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvHot = itemView.findViewById(R.id.tv_hot);
            imgHot = itemView.findViewById(R.id.img_hot);
            productList = itemView.findViewById(R.id.productRv);
            linItem = itemView.findViewById(R.id.lin_item);
        }
    }
}
