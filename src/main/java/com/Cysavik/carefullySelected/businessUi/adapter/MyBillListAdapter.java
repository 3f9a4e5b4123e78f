/*
 * A ListView adapter for invoice (bill) entries held as BillListBean. SetData stores the list and
 * triggers a redraw. getView reuses or inflates a row and keeps its ViewHolder in the view tag. It
 * sets the delete, edit and select click handlers, then fills the company name, invoice-type text
 * and default marker for that position. All user actions are reported through PlayListener by row
 * position.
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
import com.Cysavik.carefullySelected.bean.BillListBean;

import java.util.List;

public class MyBillListAdapter extends BaseAdapter {

    private Context mContext;
    private List<BillListBean> mList;
    private PlayListener mPlayListener;
    public MyBillListAdapter(Context mContext, PlayListener mPlayListener) {
        this.mContext = mContext;
        this.mPlayListener = mPlayListener;
    }


    /**
     * The caller's list is kept by reference and the view is told to refresh.
     */
    public void SetData(List<BillListBean> list) {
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

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bill_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Click listeners are recreated per call so that recycled rows report their current
        // position.
        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.delete(position);
            }
        });


        holder.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.edit(position);
            }
        });


        // Tapping the marker or the whole linSetBill area triggers the same select callback.
        holder.imgSelectBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.select(position);
            }
        });


        holder.linSetBill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlayListener.select(position);
            }
        });


        if (mList != null && mList.size() > 0) {
            holder.tvName.setText(mList.get(position).getTax_company());
           // inv_type 1 picks the first label; any other value picks the second.
           if(mList.get(position).getInv_type() == 1){
                holder.tvType.setText("增值税普通发票");
            }else{
                holder.tvType.setText("增值税专用发票");
            }

        }

        // is_default is compared with null, so it is a boxed value. Checking null before "== 0"
        // avoids an unboxing failure. Both null and 0 show the unselected image, and any other
        // value, for example 1, shows the selected one.
        if(mList.get(position).getIs_default() != null){
            if(mList.get(position).getIs_default() == 0){
                holder.imgSelectBill.setImageResource(R.mipmap.noselect);
            }else{
                holder.imgSelectBill.setImageResource(R.mipmap.select);
            }
        }else {
            holder.imgSelectBill.setImageResource(R.mipmap.noselect);
        }

        return convertView;
    }

    /**
     * The holder fields are filled by the generated binding; only some of them are used by
     * getView.
     */
    static class ViewHolder {
        TextView tvName;
        TextView tvDefault;
        ImageView imgDelete;
        ImageView imgEdit;
        LinearLayout llAddress;
        TextView tvType;
        ImageView imgSelectBill;
        LinearLayout linSetBill;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Each method receives the row position; select fires from two different views.
     */
    public interface PlayListener {
        void edit(int position);
        void delete(int position);

        void select(int position);
    }
}
