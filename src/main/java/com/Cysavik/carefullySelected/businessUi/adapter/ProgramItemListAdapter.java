/*
 * Lists categories from InformationListBean.SetListBean with one extra trailing row for all
 * categories. SetData stores the list and redraws; getCount adds one to its size. getView reuses
 * recycled rows through the tagged ViewHolder. It shows icon and title for real items, and a fixed
 * image and label at the index equal to the list size.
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
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 分类列表适配器，末尾附加“全部分类”一项
 */

public class ProgramItemListAdapter extends BaseAdapter {

    private Context mContext;
    private List<InformationListBean.SetListBean> bean;



    public ProgramItemListAdapter(Context context) {
        mContext = context;
    }

    public void SetData(List<InformationListBean.SetListBean> bean) {
        this.bean = bean;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        if (bean != null) {
            // The extra row sits at index bean.size(); for three categories getCount is 4 and
            // position 3 is the all-categories row.
            count = bean.size()+1;
        }
        return count;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_program_item_list, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // For an empty list getCount is still 1, but this check skips binding, so that row keeps
        // its inflated or recycled content.
        if (bean != null && bean.size() > 0) {

            if (position == bean.size()){
                viewHolder.imgItem.setImageResource(R.mipmap.img_all_type);
                viewHolder.tvItem.setText("全部分类");
            }else {
                // The image is cleared when the icon path is null or empty.
                if (bean.get(position).getIcon_path() != null && !bean.get(position).getIcon_path().isEmpty()){
                    Glide.with(mContext).load(bean.get(position).getIcon_path()).into(viewHolder.imgItem);
                } else {
                    Glide.with(mContext).load((String) null).into(viewHolder.imgItem);
                }
                viewHolder.tvItem.setText(bean.get(position).getTitle());
            }

        }
        return convertView;
    }

    /**
     * ButterKnife.bind fills imgItem and tvItem from the row view through
     * ProgramItemListAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {
        @BindView(R.id.img_item)
        ImageView imgItem;
        @BindView(R.id.tv_item)
        TextView tvItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
