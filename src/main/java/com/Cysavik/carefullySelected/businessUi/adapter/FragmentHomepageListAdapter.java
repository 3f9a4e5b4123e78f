/*
 * Renders home page column articles as list rows with an optional rounded image, an optional
 * label, a title, a formatted add time and a view count. SetData replaces the list and redraws.
 * getView reuses rows through the holder kept in the view tag and sets visibility in both
 * directions, so recycled rows do not carry over the previous item's state.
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
import com.Cysavik.carefullySelected.bean.HomePageBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FragmentHomepageListAdapter extends BaseAdapter {

    private Context mContext;
    private List<HomePageBean.IndexColumnBean.ColumnBean> bean;

    public FragmentHomepageListAdapter(Context context) {
        this.mContext = context;
    }

    public void SetData(List<HomePageBean.IndexColumnBean.ColumnBean> bean) {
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
        FragmentHomepageListAdapter.ViewHolder holder;

        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.item_fragment_information_list, null);
            holder = new FragmentHomepageListAdapter.ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (FragmentHomepageListAdapter.ViewHolder) view.getTag();
        }

        if (bean != null && bean.size() > 0) {
            // A null or empty picture hides the image. Any other value shows the image and loads
            // it through Glide with a 30-pixel corner radius.
            if (bean.get(i).getLitpic()==null || bean.get(i).getLitpic().equals("")) {
                holder.imgItem.setVisibility(View.GONE);
            } else {
                holder.imgItem.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(bean.get(i).getLitpic()).
                        apply(RequestOptions.bitmapTransform
                                (new RoundedCorners(30))).into(holder.imgItem);
            }
            // Label visibility follows the same null-or-empty test, and the label text is set
            // afterwards either way.
            if (bean.get(i).getLabel()==null || bean.get(i).getLabel().equals("")){
                holder.tvType.setVisibility(View.GONE);
            }else {
                holder.tvType.setVisibility(View.VISIBLE);
            }
            holder.tvTitle.setText(bean.get(i).getTitle());
            holder.tvType.setText(bean.get(i).getLabel());
            // The add time is converted with intValue before Configure.getTime2 formats it.
            holder.tvTime.setText(Configure.getTime2(bean.get(i).getAdd_time().intValue()));
            // The hit count is joined to a fixed suffix by string concatenation.
            holder.tvLookNum.setText(bean.get(i).getHits() + "次浏览");
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_look_num)
        TextView tvLookNum;
        @BindView(R.id.img_item)
        ImageView imgItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
