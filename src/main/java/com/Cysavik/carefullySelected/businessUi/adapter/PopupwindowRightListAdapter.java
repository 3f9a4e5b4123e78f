/*
 * Feeds an expandable filter list. Each group is either the brand group, at position 0, or one
 * label of a category, and each group has exactly one child, a grid of choices. setData picks the
 * category: an index of 0 reads the bean's "all" entry, and any index n above 0 reads section n-1.
 * Group headers show "展开" or "收起" with a matching icon, depending on select flags held in the
 * bean. setSelectData only redraws, so headers pick up flags changed since the last draw. A tap in
 * a child grid reports the group index and the cell index to the PlayListener.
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

/**
 * 分类-右侧对应的ListView
 */
public class PopupwindowRightListAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private CateBrandListBean mBean;
    private PlayListener mPlayListener;
    /**
     * Category index from setData: 0 selects getAll(), and n selects getSection().get(n - 1).
     */
    private int mPosition1;
    private Resources res;
    /**
     * Overwritten on every getChildView call, so it holds the grid adapter of the child bound most
     * recently.
     */
    private GvSelectFilterRightListAdapter mGvSelectFilterRightListAdapter;

    public PopupwindowRightListAdapter(Context mContext, PlayListener mPlayListener) {
        this.mContext = mContext;
        res = mContext.getResources();
        this.mPlayListener = mPlayListener;
        // The context is cast to Activity, so constructing this adapter with any other kind of
        // Context throws ClassCastException.
        Configure.init((Activity) mContext);
    }

    public void setData(CateBrandListBean mBean, int position) {
        this.mBean = mBean;
        this.mPosition1 = position;
        notifyDataSetChanged();
    }

    public void setSelectData() {
        notifyDataSetChanged();

    }

    @Override
    public int getGroupCount() {
        // The extra group is the brand group. With three labels the count is 4: group 0 is the
        // brand group and groups 1 to 3 are labels 0 to 2. The count is 0 until setData supplies a
        // bean.
        if (mPosition1 == 0) {
            return mBean != null ? mBean.getAll().getLabel_list().size() + 1 : 0;
        } else {
            return mBean != null ? mBean.getSection().get(mPosition1 - 1).getLabel_list().size() + 1 : 0;
        }
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group has one child, the grid built in getChildView.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child data lives in the grid adapter, so no child object is returned.
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids equal positions, which stay stable only while the bean and the category index do not
        // change between redraws.
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_classification_child, null);
            holder = new ViewHolderGroup(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGroup) convertView.getTag();
        }
        // This method is asked for only the groups counted by getGroupCount, so mBean is non-null
        // here.
        if (mPosition1 == 0) {
            if (groupPosition == 0) {
                holder.tvClassificationName.setText("品牌");
                // A true flag shows "展开" with the down icon, and a false flag shows "收起" with the
                // up icon. Every branch below follows the same mapping.
                if (mBean.getAll().isSelect()) {
                    holder.tvShou.setText("展开");
                    holder.imgShou.setImageResource(R.mipmap.down);
                } else {
                    holder.tvShou.setText("收起");
                    holder.imgShou.setImageResource(R.mipmap.up);
                }
            } else {
                // Group n maps to label n-1, because group 0 is the brand group.
                holder.tvClassificationName.setText(mBean.getAll().getLabel_list().get(groupPosition - 1).getTitle());
                if (mBean.getAll().getLabel_list().get(groupPosition - 1).isSelect()) {
                    holder.tvShou.setText("展开");
                    holder.imgShou.setImageResource(R.mipmap.down);
                } else {
                    holder.tvShou.setText("收起");
                    holder.imgShou.setImageResource(R.mipmap.up);
                }
            }
        } else {
            if (groupPosition == 0) {
                holder.tvClassificationName.setText("品牌");
                // Inside a section, the brand group's flag is isBrandListSelect rather than an
                // isSelect on the section.
                if (mBean.getSection().get(mPosition1 - 1).isBrandListSelect()) {
                    holder.tvShou.setText("展开");
                    holder.imgShou.setImageResource(R.mipmap.down);
                } else {
                    holder.tvShou.setText("收起");
                    holder.imgShou.setImageResource(R.mipmap.up);
                }
            } else {
                holder.tvClassificationName.setText(mBean.getSection().get(mPosition1 - 1).getLabel_list().get(groupPosition - 1).getTitle());
                if (mBean.getSection().get(mPosition1 - 1).getLabel_list().get(groupPosition - 1).isSelect()) {
                    holder.tvShou.setText("展开");
                    holder.imgShou.setImageResource(R.mipmap.down);
                } else {
                    holder.tvShou.setText("收起");
                    holder.imgShou.setImageResource(R.mipmap.up);
                }
            }
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopclassification_list_group, null);
            holder = new ViewHolderChild(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }
        // A new grid adapter is created and given the bean, the category index and the group index
        // on every bind, so a recycled child row never keeps stale cells.
        mGvSelectFilterRightListAdapter = new GvSelectFilterRightListAdapter(mContext);
        holder.mGridRight.setAdapter(mGvSelectFilterRightListAdapter);
        mGvSelectFilterRightListAdapter.SetData(mBean, mPosition1, groupPosition);
        // Replacing the listener on each bind makes a tap report the group this row is now bound
        // to. The first argument to select uses the same numbering as the groups, with 0 for
        // brand, and the second is the cell index in the grid.
        holder.mGridRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 二级分类下标
                mPlayListener.select(groupPosition, position);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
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

    static class ViewHolderChild {
        @BindView(R.id.grid_right)
        MyGridView mGridRight;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receives the group index and the grid cell index of a tapped choice.
     */
    public  interface PlayListener {
        void select(int position1,int position2);
    }
}
