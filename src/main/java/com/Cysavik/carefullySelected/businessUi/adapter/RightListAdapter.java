/*
 * Drives an expandable list for one CateBrandListBean.SectionBean. Group 0 is a fixed brand
 * header, and each later group is one entry of the section's label list. Every group has exactly
 * one child row, which holds a grid. Each header picks its state text and arrow from the bean's
 * select flags on every redraw, so callers change a flag and then call setSelectData. Taps in a
 * child grid go to the PlayListener as the group position and the grid position.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.view.MyGridView;

public class RightListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Reassigned on every getChildView call, so it holds the grid adapter of whichever child row
     * was drawn last.
     */
    private ClassificationRightListAdapter mClassificationRightListAdapter;
    private CateBrandListBean.SectionBean mBean;
    private PlayListener mPlayListener;

    private Resources res;

    public RightListAdapter(Context context, PlayListener playListener) {
        mContext = context;
        res = context.getResources();
        mPlayListener = playListener;
        // The cast requires the context to be an Activity; any other Context throws
        // ClassCastException here.
        Configure.init((Activity) context);

    }

    public void setData(CateBrandListBean.SectionBean bean) {
        this.mBean = bean;
        notifyDataSetChanged();
    }


    /**
     * Only triggers a redraw; select flags already changed inside the held bean show up this way.
     */
    public void setSelectData() {
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        // Adds one group for the brand header at index 0, so three labels give four groups. A null
        // bean gives zero groups, which keeps getGroupView from reading mBean before setData is
        // called.
        return mBean != null ? mBean.getLabel_list().size() + 1 : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        return i;
    }

    @Override
    public Object getChild(int i, int i1) {
        // There is no child object; each child row reads directly from mBean using its group
        // position.
        return null;
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int i, int i1) {
        return i1;
    }

    @Override
    public boolean hasStableIds() {
        // Group ids equal group positions and child ids equal child positions.
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolderGroup holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_classification_child, null);
            holder = new ViewHolderGroup(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGroup) convertView.getTag();
        }
        // Index 0 uses the bean's brand flag. Other indexes shift down by one into the label list,
        // so group 2 reads label 1.
        if (i==0){
            holder.tvClassificationName.setText("品牌");
            if (mBean.isBrandListSelect()){
                holder.tvShou.setText("展开");
                holder.imgShou.setImageResource(R.mipmap.down);
            }else {
                holder.tvShou.setText("收起");
                holder.imgShou.setImageResource(R.mipmap.up);
            }
        }else {
            holder.tvClassificationName.setText(mBean.getLabel_list().get(i-1).getTitle());
            if (mBean.getLabel_list().get(i-1).isSelect()){
                holder.tvShou.setText("展开");
                holder.imgShou.setImageResource(R.mipmap.down);
            }else {
                holder.tvShou.setText("收起");
                holder.imgShou.setImageResource(R.mipmap.up);
            }
        }
        return convertView;
    }

    static class ViewHolderGroup {
        @BindView(R.id.tv_classification_name)
        TextView tvClassificationName;
        @BindView(R.id.tv_shou)
        TextView tvShou;
        @BindView(R.id.img_shou)
        ImageView imgShou;

        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean b, View convertView, ViewGroup parent) {
        ViewHolderChild holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopclassification_list_group, null);
            holder = new ViewHolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }
        // A new grid adapter is built on every bind and given the whole bean plus this group
        // position.
        mClassificationRightListAdapter = new ClassificationRightListAdapter(mContext);
        holder.mGridRight.setAdapter(mClassificationRightListAdapter);
        mClassificationRightListAdapter.SetData(mBean,groupPosition);
        // The listener is replaced on every bind, so a recycled row reports the group it now
        // shows; groupPosition is captured as an effectively final parameter.
        holder.mGridRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // For example, tapping the third cell under group 0 calls select(0, 2).
                mPlayListener.select(groupPosition,position);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }


    public interface PlayListener {
        void select(int cls, int items);
    }

    static class ViewHolderChild {
        @BindView(R.id.grid_right)
        MyGridView mGridRight;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
