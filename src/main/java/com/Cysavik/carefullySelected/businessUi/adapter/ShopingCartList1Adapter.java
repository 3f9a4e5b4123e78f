/*
 * Shows one row per cart group, with supplier name and a selection icon, and nests a
 * ShopingCartList2Adapter item list inside each row. Callbacks from the nested lists climb upward,
 * and each level puts its own row position in front. The onPlay1Listener given to the constructor
 * therefore receives group, item and SKU positions. SetData swaps the list and triggers a redraw.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.ShoppingCartListBean;
import com.Cysavik.carefullySelected.view.MyListView;

import java.util.List;

public class ShopingCartList1Adapter extends BaseAdapter{

    private Context mContext;
    /**
     * Receives every cart action. Row callbacks call it without a null check, so it must be
     * non-null before any tap.
     */
    private ShopingCartList1Adapter.onPlay1Listener mOnPlay1Listene;

    public ShopingCartList1Adapter(Context context, ShopingCartList1Adapter.onPlay1Listener mOnPlay1Listene) {
        this.mContext = context;
        this.mOnPlay1Listene = mOnPlay1Listene;
    }

    private List<ShoppingCartListBean.CartListBean> bean;

    /**
     * Keeps the caller's list by reference, not a copy. Passing null makes getCount report zero
     * rows.
     */
    public void SetData(List<ShoppingCartListBean.CartListBean> pagesList){
        this.bean = pagesList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (bean != null) {
            return bean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the group bean; getView reads bean directly.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A layout and holder are made only when no recycled view is given. Otherwise the holder
        // comes back from the tag set below.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shoping_cart_list1, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each call builds a new item adapter whose callbacks capture this row's final position
        // and forward to the outer listener. Example: add(1, 2) from the item list in group 0
        // becomes add(0, 1, 2).
        final ShopingCartList2Adapter adapter = new ShopingCartList2Adapter(mContext, new ShopingCartList2Adapter.onPlay2Listener() {
            @Override
            public void add(int position1,int position3) {
                mOnPlay1Listene.add(position,position1,position3);
            }

            @Override
            public void jian(int position1,int position3) {
                mOnPlay1Listene.jian(position,position1,position3);
            }

            @Override
            public void select3(int position1,int position3) {
                mOnPlay1Listene.select3(position,position1,position3);
            }

            @Override
            public void select2(int position1) {
                mOnPlay1Listene.select2(position,position1);
            }

            @Override
            public void edit(int position1, int position3,int checkNum) {
                mOnPlay1Listene.edit(position,position1,position3,checkNum);
            }
        });

        holder.list2.setAdapter(adapter);

        // Only when data is present are the supplier name, nested item list and icon filled.
        // isSelect true shows select; false shows noselect.
        if (bean != null && bean.size() > 0) {
            holder.tvCompany.setText(bean.get(position).getSupplierName());
            adapter.SetData(bean.get(position).getItemList());
            if (bean.get(position).isSelect()) {
                holder.imgSelect.setImageResource(R.mipmap.select);
            }else {
                holder.imgSelect.setImageResource(R.mipmap.noselect);
            }
        }

        // Tapping the group icon reports only the group position through select1. The icon is
        // redrawn from isSelect on a later getView, not here.
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPlay1Listene.select1(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.tv_company)
        TextView tvCompany;

        @BindView(R.id.list2)
        MyListView list2;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);//初始化注解
        }
    }

    /**
     * Positions run outermost first: group, then item, then SKU. checkNum is the SKU's count read
     * at tap time.
     */
    public interface onPlay1Listener{
        void add(int position1,int position2, int position3);
        void jian(int position1,int position2, int position3);
        void select1(int position1);
        void select2(int position1,int position2);
        void select3(int position1,int position2, int position3);
        void edit(int position1, int position2, int position3,int checkNum);
    }
}
