/*
 * Shows a ranked list of keyword strings in a RecyclerView, numbering each row from 1 and styling
 * the top three ranks differently. Tapping a row moves its trimmed keyword to the front of the
 * search history list held by MyApp, stamped with the current time. It then opens
 * SearchDetailActivity with that keyword.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.businessUi.activity.SearchDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    private Context mContext;
    private List<String> mDatas;
    DisplayMetrics dm;

    /**
     * The context must be an Activity, since it is cast to read the window's display metrics into
     * dm.
     */
    public ProductAdapter(Context mContext, List<String> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_select_hot_c, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        holder.tvName.setText(mDatas.get(position));
        // Ranks are one-based: position 0 shows "1".
        holder.tvNum.setText("" + (position + 1));


        // Positions 0 to 2 get white text on their own bg_hot_1..3 background. Every later row
        // shares text_34 on bg_hot_4, which also resets a recycled holder that last showed a top
        // rank.
        switch (position) {
            case 0:
                holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.White));
                holder.tvNum.setBackgroundResource(R.drawable.bg_hot_1);
                break;
            case 1:
                holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.White));
                holder.tvNum.setBackgroundResource(R.drawable.bg_hot_2);
                break;
            case 2:
                holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.White));
                holder.tvNum.setBackgroundResource(R.drawable.bg_hot_3);
                break;
            default:
                holder.tvNum.setTextColor(mContext.getResources().getColor(R.color.text_34));
                holder.tvNum.setBackgroundResource(R.drawable.bg_hot_4);
                break;
        }

        holder.linItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history is searched by its "name" values, and only the first entry equal to
                // the trimmed keyword is removed, so a repeat search moves the keyword rather than
                // duplicating it. For history [b, a], tapping "a " removes index 1 and inserts at
                // 0, giving [a, b].
                List<Map<String, Object>> listJson = MyApp.getInstance().getListJson();
                List<String> list = new ArrayList<>();
                for (int i = 0; i < listJson.size(); i++) {
                    list.add(listJson.get(i).get("name").toString());
                }
                if (list.contains(mDatas.get(position).trim())) {
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).equals(mDatas.get(position).trim())) {

                            listJson.remove(i);

                            break;
                        }
                    }


                }
                // The new entry goes to index 0 with the tap time, and the edited list is passed
                // back through setListJson before the search screen starts.
                Map<String, Object> map = new HashMap<>();
                map.put("name", mDatas.get(position).trim());
                map.put("time", System.currentTimeMillis());
                listJson.add(0, map);
                MyApp.getInstance().setListJson(listJson);

                Intent intent = new Intent(mContext, SearchDetailActivity.class);
                intent.putExtra("keyword", mDatas.get(position).trim());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows mDatas directly; the list is held by reference from the constructor.
        return mDatas.size();
    }

    /**
     * Looks up the number, name and clickable row container once per inflated item view.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tvNum, tvName;
        LinearLayout linItem;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNum = itemView.findViewById(R.id.tv_num);
            tvName = itemView.findViewById(R.id.tv_name);
            linItem = itemView.findViewById(R.id.lin_item);

        }
    }

}
