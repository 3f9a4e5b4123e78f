/*
 * Lays out a product comparison as columns in a RecyclerView, one column for each item in the
 * bean's item list. Each column shows the title, the minimum order, the price and then one row for
 * every specification. Values are stored by specification: spec i's value list is indexed by item
 * position. Each spec's value list therefore needs at least as many entries as there are items.
 * setData swaps the bean and redraws, and getItemCount is 0 until then.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.ComparisonDetailBean;
import com.Cysavik.carefullySelected.uitl.UnitSociax;

public class PowerComparisonDetailListAdapter extends RecyclerView.Adapter<PowerComparisonDetailListAdapter.MyViewHolder> {
    private Context mContext;
    private ComparisonDetailBean mBean;

    DisplayMetrics dm;

    public PowerComparisonDetailListAdapter(Context mContext) {
        this.mContext = mContext;
        // The context is cast to Activity to read the default display's metrics into dm.
        dm = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    public void setData(ComparisonDetailBean mBean) {
        this.mBean = mBean;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_power_comparison_detail_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvName.setText(mBean.getItem_list().get(position).getTitle());
        // A buy_num of 10 produces "起订 ≥10个".
        holder.tvBuyNum.setText("起订 ≥" + mBean.getItem_list().get(position).getBuy_num() + "个");
        holder.tvPrice.setText(mBean.getItem_list().get(position).getPrice());
        // With exactly two items, each column takes half of the remaining width
        if (mBean.getItem_list().size() == 2) {
            ViewGroup.LayoutParams params = holder.linItem.getLayoutParams();
            // Two columns share the window width left after 87dp is subtracted. On a 1080 px wide
            // window where 87dp converts to 261 px, each column is (1080 - 261) / 2 = 409 px wide.
            // Any other item count keeps the width from the layout.
            params.width = (UnitSociax.getWindowWidth(mContext) - UnitSociax.dip2px(mContext, 87f)) / 2;
            holder.linItem.setLayoutParams(params);
        }
        // Holders are recycled, so the rows from the previous binding are removed first. Otherwise
        // the spec rows would pile up on each rebind.
        holder.lin.removeAllViews();
        for (int i = 0; i < mBean.getSpecifications().size(); i++) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_power_comparison_2, null);
            TextView tv = view.findViewById(R.id.tv_text);
            // Reads spec i's value for this column. It throws if that spec has fewer values than
            // there are items.
            tv.setText(mBean.getSpecifications().get(i).getValue().get(position).trim());
            // Each spec row's id is its spec index, 0 to n-1, so ids are unique only within lin.
            view.setId(i);
            holder.lin.addView(view);
        }
    }

    @Override
    public int getItemCount() {
        return mBean != null ? mBean.getItem_list().size() : 0;
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_buy_num)
        TextView tvBuyNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.lin)
        LinearLayout lin;
        @BindView(R.id.lin_item)
        LinearLayout linItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Converts dp to pixels with the device density, adding 0.5 before truncating so positive
     * results round to the nearest pixel. With density 2.0, 10.3dp gives 20.6 + 0.5 = 21.1, which
     * becomes 21.
     */
    int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
