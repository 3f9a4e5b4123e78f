/*
 * Feeds a ListView of saved addresses. SetData swaps in the list, and getView fills one row per
 * address and wires its buttons to a PlayListener supplied by the host. Rows are recycled through
 * a ViewHolder stored as the view's tag, so each bind rewrites the text, the default-marker state
 * and the click handlers. The callbacks only report the row position and leave editing, deleting
 * and choosing to the listener.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.MyAddressBean;

import java.util.List;

public class MyAddressListAdapter extends BaseAdapter {
    /**
     * Must be non-null, because every click handler calls it without a check.
     */
    private PlayListener mPlayListener;
    private Context mContext;
    private List<MyAddressBean> mList;

    public MyAddressListAdapter(Context mContext, PlayListener playListener) {
        this.mContext = mContext;
        this.mPlayListener = playListener;

    }

    /**
     * Stores the caller's list reference and then asks attached views to redraw; passing null
     * makes getCount report 0.
     */
    public void SetData(List<MyAddressBean> list) {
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
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_default)
        TextView tvDefault;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.img_edit)
        ImageView imgEdit;
        @BindView(R.id.tv_user_address)
        TextView tvUserAddress;
        @BindView(R.id.img_select_address)
        ImageView imgSelectAddress;
        @BindView(R.id.lin_set_address)
        LinearLayout linSetAddress;
        @BindView(R.id.ll_address)
        LinearLayout llAddress;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated, its holder is built once and stored as the tag; recycled views
        // reuse that tag, so the ButterKnife lookups run once per view rather than once per bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_address_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (mList != null && mList.size() > 0) {
            holder.tvUserName.setText(mList.get(position).getUsername());
            // The address parts are joined with no separators, so state A, city B, district C and
            // addr D show as ABCD.
            holder.tvUserAddress.setText(mList.get(position).getState() + mList.get(position).getCity()
                    + mList.get(position).getDistrict() + mList.get(position).getAddr());
            // Only a def_addr of exactly 1 counts as default. Both branches set the icon and the
            // label visibility because a recycled row may still show another address's state.
            if (mList.get(position).getDef_addr() == 1) {
                holder.imgSelectAddress.setImageResource(R.mipmap.select);
                holder.tvDefault.setVisibility(View.VISIBLE);
            } else {
                holder.imgSelectAddress.setImageResource(R.mipmap.noselect);
                holder.tvDefault.setVisibility(View.GONE);
            }
        }
        // Handlers are replaced on every bind so that the captured position belongs to the row now
        // shown, not the one the recycled view held before.
        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.editAddress(position);
            }
        });
        holder.imgSelectAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.select(position);
            }
        });
        // The select icon and this set-default strip both call select; a tap on the llAddress
        // block calls selectForOrder instead.
        holder.linSetAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.select(position);
            }
        });
        holder.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.selectForOrder(position);
            }
        });
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.deleteAddress(position);
            }
        });
        return convertView;
    }

    /**
     * Each callback receives the adapter position, an index into the list last given to SetData.
     */
    public interface PlayListener {
        void editAddress(int position);
        void deleteAddress(int position);
        void select(int position);
        void selectForOrder(int position);

    }
}
