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

import java.util.List;

/**
 * Shows the SKUs of one cart item: spec text, price, count, a selection icon, and add and subtract
 * tap targets around the count. It keeps no cart state beyond the list it is given. Each of the
 * four taps is passed as a SKU position to the onPlay3Listener, which ShopingCartList2Adapter
 * supplies so it can put the item position in front.
 */
public class ShopingCartList3Adapter extends BaseAdapter{

    private Context mContext;
    private onPlay3Listener mOnPlay3Listener;

    public ShopingCartList3Adapter(Context context, onPlay3Listener mOnPlay3Listener) {
        mContext = context;
        this.mOnPlay3Listener = mOnPlay3Listener;
    }

    private List<ShoppingCartListBean.CartListBean.ItemListBean.SkuListBean> bean;

    /**
     * Stores the list reference itself. With null, getCount gives zero and no rows are drawn.
     */
    public void SetData(List<ShoppingCartListBean.CartListBean.ItemListBean.SkuListBean> pagesList){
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
        // Inflates a new row and holder on every call rather than reusing convertView, so the tag
        // set below is not read back here.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_shoping_cart_list3, null);
        ViewHolder holder = new ViewHolder(view);
        view.setTag(holder);

        if (bean != null && bean.size() > 0) {
            holder.tvName.setText(bean.get(position).getSpecInfo());
            // Appending an empty string turns the count into text. setText with a bare int would
            // be taken as a string resource id.
            holder.tvNum.setText(bean.get(position).getNums()+"");
            holder.tvPrice.setText(bean.get(position).getPrice());
            // getIsCheck of 0 shows noselect; any other value, such as 1, shows select.
            if(bean.get(position).getIsCheck()==0){
                holder.imgSelect.setImageResource(R.mipmap.noselect);
            }else {
                holder.imgSelect.setImageResource(R.mipmap.select);
            }
        }

        holder.imgSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPlay3Listener.select3(position);
            }
        });

        holder.tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPlay3Listener.add(position);
            }
        });
        holder.tvJian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPlay3Listener.jian(position);
            }
        });
        // The count is read from bean when the tap happens, not when the row was drawn. edit
        // therefore gets the list's current value for this position.
        holder.tvNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnPlay3Listener.edit(position,bean.get(position).getNums());
            }
        });

        return view;
    }

    static class ViewHolder {

        @BindView(R.id.img_select)
        ImageView imgSelect;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_jian)
        TextView tvJian;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_add)
        TextView tvAdd;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);//初始化注解
        }
    }

    /**
     * Every method receives the SKU's position in this adapter's list. edit also gets that SKU's
     * count from getNums.
     */
    public interface onPlay3Listener{
        void add(int position);
        void jian(int position);
        void select3(int position);
        void edit(int position,int checkNum);
    }
}
