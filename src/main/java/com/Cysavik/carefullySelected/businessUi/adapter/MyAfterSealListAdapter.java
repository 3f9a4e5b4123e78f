/*
 * A ListView adapter that shows after-sale service records, one row per AfterSaleDoListBean.
 * SetData swaps in the list and asks the list to redraw. getView then reuses or inflates a row,
 * binds its views through a ViewHolder stored as the row's tag, and fills them from the bean at
 * that position. Taps on the look and exit views go back to the caller through PlayListener with
 * the row position. Because rows are recycled, every view that can change is set again on each
 * call.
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
import com.Cysavik.carefullySelected.bean.AfterSaleDoListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class MyAfterSealListAdapter extends BaseAdapter {

    private Context mContext;
    private List<AfterSaleDoListBean> mList;
    /**
     * The callback receives row clicks; it is dereferenced on every tap.
     */
    private PlayListener mPlayListener;

    public MyAfterSealListAdapter(Context mContext, PlayListener mPlayListener) {
        this.mContext = mContext;
        this.mPlayListener = mPlayListener;
    }


    /**
     * Only the reference is kept, not a copy, so later changes to the caller's list show up on the
     * next redraw.
     */
    public void SetData(List<AfterSaleDoListBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list set yet, the adapter reports zero rows.
        return mList != null ? mList.size() : 0;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyAfterSealListAdapter.ViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when no recycled view is offered. Its holder is stored as the
            // tag so that later reuse skips the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_after_sale_list, null);
            holder = new MyAfterSealListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyAfterSealListAdapter.ViewHolder) convertView.getTag();
        }

        // The listeners are replaced on every call because a recycled row would otherwise still
        // report the position it showed before.
        holder.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.look(position);
            }
        });

        holder.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.exit(position);
            }
        });


        // getCount is 0 when the list is null or empty, so rows are only requested when this test
        // passes.
        if (mList != null && mList.size() > 0) {
            holder.tvOrderNo.setText("服务单号：" + mList.get(position).getOrder_bn());
            // Type 0 gets one label; every other value, for example 1, gets the other label.
            if(mList.get(position).getAftersales_type() == 0){
                holder.tvUserName.setText("退货");
            }else{
                holder.tvUserName.setText("换货");
            }

            holder.tvName.setText(mList.get(position).getTitle());
            holder.tvType.setText("型号：" + mList.get(position).getSpec_info());
            Glide.with(mContext).load(mList.get(position).getList_pic()).into(holder.imgGoods);
            // The exit view is made visible again first because status 5 hides it, and a recycled
            // row may still have it hidden.
            holder.tvExit.setVisibility(View.VISIBLE);
            int status = mList.get(position).getStatus();
            // Each known status sets its own text and color. Any other value, 0 for example, sets
            // neither, so a reused row keeps its earlier status text and color.
            switch (status) {
                case -1:
                    holder.tvStatus.setText("审核不通过");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    break;
                case 1:
                    holder.tvStatus.setText("已提交待审核");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    break;
                case 2:
                    holder.tvStatus.setText("已审核待财务退款");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_red));
                    break;
                case 3:
                    holder.tvStatus.setText("已审核待发货");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    break;
                case 4:
                    holder.tvStatus.setText("已审核已发货");
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.main_color));
                    break;
                case 5:
                    holder.tvStatus.setText("已完成");
                    // Status 5 is the one case that hides the exit view.
                    holder.tvExit.setVisibility(View.GONE);
                    holder.tvStatus.setTextColor(mContext.getResources().getColor(R.color.text_99));
                    break;
            }

        }

        return convertView;
    }

    /**
     * The fields are package-private and filled by the generated binding when ButterKnife.bind
     * runs in the constructor.
     */
    static class ViewHolder {
        TextView tvOrderNo;
        TextView tvUserName;
        ImageView imgGoods;
        TextView tvName;
        TextView tvType;
        TextView tvStatus;
        TextView tvExit;
        TextView tvLook;
        LinearLayout linSetAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The adapter calls look and exit with the position of the row that was tapped.
     */
    public interface PlayListener {
        void selectForOrder(int position);

        void look(int position);

        void exit(int position);

    }
}
