/*
 * Shows the items of one cart group, each with name, picture and selection icon, and nests a
 * ShopingCartList3Adapter SKU list in each row. It sits between the group list and the SKU list.
 * SKU callbacks arrive with a SKU position, gain this row's item position in front, and go on to
 * the onPlay2Listener supplied by the group adapter.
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
import com.bumptech.glide.Glide;

import java.util.List;

public class ShopingCartList2Adapter extends BaseAdapter{

    private Context mContext;
    /**
     * Called from row callbacks without a null check. In the cart screen it is the wrapper built
     * in ShopingCartList1Adapter.getView.
     */
    private onPlay2Listener mOnPlay2Listener;

    public ShopingCartList2Adapter(Context context, onPlay2Listener mOnPlay2Listener) {
        mContext = context;
        this.mOnPlay2Listener = mOnPlay2Listener;
    }

    private List<ShoppingCartListBean.CartListBean.ItemListBean> bean;

    /**
     * Holds the caller's list by reference; null yields zero rows.
     */
    public void SetData(List<ShoppingCartListBean.CartListBean.ItemListBean> pagesList){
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
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row's holder is read back from its tag. Only a fresh row inflates the layout.
        if (convertView == null) {

            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shoping_cart_list2, null);
            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each call builds a new SKU adapter whose callbacks close over this row's position.
        // Example: tapping the count of SKU 3 in item 1 calls edit(1, 3, count).
        ShopingCartList3Adapter adapter = new ShopingCartList3Adapter(mContext, new ShopingCartList3Adapter.onPlay3Listener() {
            @Override
            public void add(int position1) {
                mOnPlay2Listener.add(position,position1);
            }

            @Override
            public void jian(int position1) {
                mOnPlay2Listener.jian(position,position1);
            }

            @Override
            public void select3(int position1) {
                mOnPlay2Listener.select3(position,position1);
            }

            @Override
            public void edit(int position1, int checkNum) {
                mOnPlay2Listener.edit(position,position1,checkNum);
            }
        });

        holder.list3.setAdapter(adapter);

        if (bean != null && bean.size() > 0) {
            holder.tvName.setText(bean.get(position).getItemName());
            // Glide loads the picture into imgGoods in the background, tied to this context.
            Glide.with(mContext).load(bean.get(position).getListPic()).into(holder.imgGoods);
            adapter.SetData(bean.get(position).getSkuList());
            // isSelect true shows R.mipmap.select; false shows noselect.
            if(bean.get(position).isSelect()){
                holder.imgSelect.setImageResource(R.mipmap.select);
            }else {
                holder.imgSelect.setImageResource(R.mipmap.noselect);
            }
        }

        // The icon tap sends only the item position through select2. The group adapter adds the
        // group position in front.
        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPlay2Listener.select2(position);
            }
        });

        return convertView;
    }

    static class ViewHolder {

        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.img_goods)
        ImageView imgGoods;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_in_v1)
        TextView tvInV1;
        @BindView(R.id.tv_in_v2)
        TextView tvInV2;
        @BindView(R.id.tv_in_p)
        TextView tvInP;

        @BindView(R.id.list3)
        MyListView list3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);//初始化注解
        }
    }

    /**
     * Positions run outer first: item, then SKU.
     */
    public interface onPlay2Listener{
        void add(int position1,int position2);
        void jian(int position1, int position2);
        void select2(int position1);
        void select3(int position1,int position2);
        void edit(int position1,int position2,int checkNum);
    }
}
