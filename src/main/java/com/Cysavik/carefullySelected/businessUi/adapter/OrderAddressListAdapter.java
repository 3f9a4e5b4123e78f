/*
 * Shows delivery addresses as list rows, one per MyAddressBean, and reports taps back through
 * PlayListener. SetData swaps the list and asks the widget to redraw, and getCount and getView
 * then read that list by position. Each row view is inflated once. Its ViewHolder is kept in the
 * view's tag and reused when the widget recycles the view. A tap on the edit icon calls
 * editAddress with the row position, and a tap on the address block calls selectForOrder.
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
import com.Cysavik.carefullySelected.bean.MyAddressBean;

import java.util.List;

/**
 * 收货地址
 */
public class OrderAddressListAdapter extends BaseAdapter {
    /**
     * This list is null until SetData is first called, and getCount reports zero rows until then.
     */
    private List<MyAddressBean> mList;
    private Context mContext;
    private PlayListener mPlayListener;

    public OrderAddressListAdapter(Context context, PlayListener playListener) {
        mContext = context;
        mPlayListener = playListener;
    }

    public void SetData(List<MyAddressBean> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position itself, boxed, not the address bean.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row was offered. One is inflated and its holder is stored
        // in the tag, which the else branch reads back on later calls.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_order_address_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (mList != null && mList.size() > 0) {
            // The name and mobile are joined by six spaces. The address parts are joined with no
            // separator, in the order state, city, district, addr.
            holder.tvUserName.setText(mList.get(position).getUsername() + "      " + mList.get(position).getMobile());
            holder.tvUserAddress.setText(mList.get(position).getState() + mList.get(position).getCity() + mList.get(position).getDistrict() + mList.get(position).getAddr());
            // A def_addr of 1 shows the default label. The image set in this branch is replaced by
            // the isSelect check below, so the check mark follows isSelect while tvDefault follows
            // def_addr.
            if (mList.get(position).getDef_addr() == 1) {
                holder.imgSelectAddress.setImageResource(R.mipmap.select);
                holder.tvDefault.setVisibility(View.VISIBLE);
            } else {
                holder.imgSelectAddress.setImageResource(R.mipmap.noselect);
                holder.tvDefault.setVisibility(View.GONE);
            }
            if (mList.get(position).isSelect()) {
                holder.imgSelectAddress.setImageResource(R.mipmap.select);
            } else {
                holder.imgSelectAddress.setImageResource(R.mipmap.noselect);
            }
        }
        // The listeners are set again on every call, so a recycled view reports the position it
        // shows now and not the one it showed before.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.editAddress(position);
            }
        });
        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPlayListener.selectForOrder(position);
            }
        });
        return view;
    }

    static class ViewHolder {
        ImageView imgSelectAddress;
        TextView tvUserName;
        TextView tvDefault;
        ImageView imgEdit;
        TextView tvUserAddress;
        LinearLayout llAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each callback receives a row position, which indexes the list most recently passed to
     * SetData.
     */
    public interface PlayListener {
        void select(int position);

        void selectForOrder(int position);

        void editAddress(int position);
    }
}
