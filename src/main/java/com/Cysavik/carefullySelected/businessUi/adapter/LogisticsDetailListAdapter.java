/*
 * Shows a timeline of logistics entries, one row per entry with its text, its time and one
 * connector view picked by where the row sits in the list. getView first hides all three
 * connectors and gives tv1 its default background, then switches on the single connector and
 * marker that fit the position. That reset is needed because recycled rows still carry what an
 * earlier position set.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.LogisticsListBean;

import java.util.List;

public class LogisticsDetailListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Entries are shown in the order the list holds them; position 0 gets the distinct first-row
     * styling.
     */
    private List<LogisticsListBean.LogisticsBean.DataBean> bean;

    public LogisticsDetailListAdapter(Context context) {
        mContext = context;
    }


    public void SetData(List<LogisticsListBean.LogisticsBean.DataBean> bean) {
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

    public View getView(final int position, View convertView, ViewGroup parent) {
        LogisticsDetailListAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.item_logisics_detail_list, null);
            holder = new LogisticsDetailListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (bean != null && bean.size() > 0) {
            // Reset before styling: without it a recycled row could show a connector or the
            // first-row background from a different position.
            holder.view1.setVisibility(View.GONE);
            holder.view2.setVisibility(View.GONE);
            holder.view3.setVisibility(View.GONE);
            holder.tv1.setBackgroundResource(R.drawable.bg_textview_o);

            holder.tvText.setText(bean.get(position).getContext());
            holder.tvTime.setText(bean.get(position).getTime());
            // First row: view3 shows only when more entries follow, and tv1 gets the m background;
            // with a single entry no connector shows.
            if (position == 0) {
                if (bean.size() > 1) {
                    holder.view3.setVisibility(View.VISIBLE);
                } else {
                    holder.view3.setVisibility(View.GONE);
                }
                holder.tv1.setBackgroundResource(R.drawable.bg_textview_m);
            } else if (position == bean.size() - 1) {
                holder.view1.setVisibility(View.VISIBLE);
            } else {
                holder.view2.setVisibility(View.VISIBLE);
            }


        }


        return convertView;
    }

    static class ViewHolder {
        View view1;
        View view2;
        View view3;
        TextView tv1;
        TextView tvText;
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
