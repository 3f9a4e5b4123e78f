/*
 * Lists BrandListBean.DataBean entries as rows, each showing a logo loaded by Glide and the brand
 * name. SetData replaces the list and redraws. getView reuses rows through a ViewHolder stored in
 * the row's tag.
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
import com.Cysavik.carefullySelected.bean.BrandListBean;
import com.bumptech.glide.Glide;

import java.util.List;

public class SearchBrandListAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Null until SetData is called; getCount treats null as an empty list.
     */
    private List<BrandListBean.DataBean> bean;


    public SearchBrandListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<BrandListBean.DataBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return bean != null ? bean.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns the position, not the DataBean at that position.
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_brand_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if ( bean != null && bean.size() > 0) {
            // Unlike ProgramListAdapter, the logo is loaded without rounding. Calling Glide's into
            // on the same ImageView cancels the request the recycled row started earlier, so a
            // late old image cannot overwrite this logo.
            Glide.with(mContext).load(bean.get(i).getBrand_logo()).into(holder.brandImg);
            holder.tvBrandName.setText(bean.get(i).getBrand_name());
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.brand_img)
        ImageView brandImg;
        @BindView(R.id.tv_brand_name)
        TextView tvBrandName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
