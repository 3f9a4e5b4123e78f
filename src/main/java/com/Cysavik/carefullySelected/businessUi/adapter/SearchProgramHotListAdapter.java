/*
 * Plain list adapter that shows a ranked hot list: SetData stores the list and asks the list view
 * to redraw, getCount reports its size, and getView fills one row per position with a rank number
 * and a title. Rows are inflated once and their holder is kept in the view tag, so later calls
 * only rebind text and styling.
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
import com.Cysavik.carefullySelected.bean.HotProgramAndInformationBean;

import java.util.List;

public class SearchProgramHotListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Rows to show; this stays null until SetData, and getCount then reports zero.
     */
    private List<HotProgramAndInformationBean> bean;

    public SearchProgramHotListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void SetData(List<HotProgramAndInformationBean> bean) {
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_select_hot_c, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (SearchProgramHotListAdapter.ViewHolder) view.getTag();
        }
        if (bean != null && bean.size() > 0) {
            holder.tvName.setText(bean.get(i).getTitle());
            // Ranks are one-based: position 0 shows "1" and position 3 shows "4".
            holder.tvNum.setText("" + (i + 1));
            // Colour and background are set in every branch, so a recycled top-three row loses its
            // highlight at a lower rank. Positions 0 to 2 get white text on bg_hot_1 to bg_hot_3,
            // and later positions get text_34 on bg_hot_4.
            switch (i) {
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
        }
        return view;
    }

    static class ViewHolder {

        TextView tvNum;
        TextView tvName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
