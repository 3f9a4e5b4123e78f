/*
 * Lists after-sale orders grouped by supplier. Each row shows the supplier name and embeds a
 * MyListView whose rows come from a MyAfterSaleChildListAdapter. The adapter holds the outer list;
 * each bind hands the row's own item list to a fresh child adapter.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.AfterSaleApplyList1Bean;
import com.Cysavik.carefullySelected.view.MyListView;

import java.util.List;

public class MyAfterSealList1Adapter extends BaseAdapter {
    private Context mContext;
    private List<AfterSaleApplyList1Bean.DataBean> mList;

    public MyAfterSealList1Adapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the list reference and redraws; null gives an empty list.
     */
    public void SetData(List<AfterSaleApplyList1Bean.DataBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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


    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.list_goods)
        MyListView listGoods;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_my_evaluation_pratent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A new child adapter is made and attached on every bind, so a recycled row never keeps
        // the previous supplier's goods, and the nested list starts empty until the data below is
        // set.
        final MyAfterSaleChildListAdapter adapter = new MyAfterSaleChildListAdapter(mContext);
        holder.listGoods.setAdapter(adapter);

        if (mList != null && mList.size() > 0) {
            holder.tvName.setText(mList.get(position).getSupplier_name());
            // SetData on the child adapter triggers its notifyDataSetChanged, so the nested list
            // fills with this supplier's items.
            adapter.SetData(mList.get(position).getItem_list());
        }

        return convertView;


    }

}
