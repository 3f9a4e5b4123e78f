/*
 * Lists a brand's contacts, one row per entry showing name, address, phone and email. SetData
 * swaps in a new list and triggers a redraw. getView reuses rows through a ViewHolder stored in
 * the view tag.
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
import com.Cysavik.carefullySelected.bean.BrandDetailBean;

import java.util.List;

public class ContactDetailListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData is called, in which case getCount reports zero rows.
     */
    private List<BrandDetailBean.DetailBean.ContactBean> bean;

    public ContactDetailListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<BrandDetailBean.DetailBean.ContactBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ContactDetailListAdapter.ViewHolder holder;

        // A recycled view already carries its holder in the tag, so inflation and id lookups
        // happen only for new rows.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_contact_details_list, null);
            holder = new ContactDetailListAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ContactDetailListAdapter.ViewHolder) view.getTag();
        }

        // All four fields are set on every pass, so a recycled row never keeps the previous
        // contact's text.
        if (bean != null && bean.size() > 0) {
            holder.tvName.setText(bean.get(i).getName());
            holder.tvPhone.setText(bean.get(i).getTelphone());
            holder.tvAddress.setText(bean.get(i).getAddress());
            holder.tvEmail.setText(bean.get(i).getEmail());
        }

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_phone)
        TextView tvPhone;
        @BindView(R.id.tv_email)
        TextView tvEmail;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
