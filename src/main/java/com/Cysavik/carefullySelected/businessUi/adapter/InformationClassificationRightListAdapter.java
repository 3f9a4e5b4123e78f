/*
 * Feeds a two-level expandable list of classifications: each group row shows a title and an
 * expand/collapse toggle, and each group has one child row holding a grid of that group's
 * sub-items. setData replaces the list and redraws. getGroupView reads each bean's select flag to
 * choose the toggle text and arrow icon. getChildView builds a fresh grid adapter for the group
 * and sends grid taps to the PlayListener as (group, item) positions. The context given to the
 * constructor must be an Activity.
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

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.InformationListBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.view.MyGridView;

import java.util.List;

public class InformationClassificationRightListAdapter extends BaseExpandableListAdapter {
    /**
     * Group list. It may be null before setData, and then getGroupCount reports zero groups.
     */
    private List<InformationListBean.SetListBean.ChildBean1> mBean;
    private Context mContext;
    /**
     * Holds only the grid adapter made by the most recent getChildView call, because every call
     * replaces it.
     */
    private InformationClassificationRightChileListAdapter mInformationClassificationRightChileListAdapter;
    private Resources res;
    private PlayListener mPlayListener;

    public InformationClassificationRightListAdapter(Context context, PlayListener playListener) {
        this.mContext = context;
        this.res = context.getResources();
        mPlayListener=playListener;
        // The cast makes an Activity context a requirement, since any other Context type throws
        // ClassCastException here.
        Configure.init((Activity) context);
    }

    public void setData(List<InformationListBean.SetListBean.ChildBean1> beans) {
        this.mBean = beans;
        notifyDataSetChanged();
    }
    /**
     * Redraws from the current list without replacing it, so changes made in place on the beans,
     * such as their select flags, show on screen.
     */
    public void  setSelectData(){
        notifyDataSetChanged();
    }
    @Override
    public int getGroupCount() {
        return mBean != null ? mBean.size() : 0;
    }

    @Override
    public int getChildrenCount(int i) {
        // Every group has exactly one child row, and that row's grid lays out all of the group's
        // sub-items.
        return 1;
    }

    @Override
    public Object getGroup(int i) {
        // Groups are identified by position only; getGroupId returns the same index and getChildId
        // the child index.
        return i;
    }

    @Override
    public Object getChild(int i, int i1) {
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
        // Reporting stable ids while the ids are plain positions means ids follow index, not the
        // bean, if the list order changes.
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolderGroup holderGroup;
        if (convertView == null) {
            // Inflating with a null parent ignores the root layout parameters of the layout file;
            // the holder is stored as the tag so recycled rows skip the view lookups.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_classification_child, null);
            holderGroup = new ViewHolderGroup(convertView);
            convertView.setTag(holderGroup);
        } else {
            holderGroup = (ViewHolderGroup) convertView.getTag();
        }
        holderGroup.tvClassificationName.setText(mBean.get(groupPosition).getTitle());
        // A selected group shows the "展开" label with the down arrow, and an unselected one shows
        // "收起" with the up arrow, so the flag drives the toggle's appearance.
        if (mBean.get(groupPosition).isSelect()){
            holderGroup.tvShou.setText("展开");
            holderGroup.imgShou.setImageResource(R.mipmap.down);
        }else {
            holderGroup.tvShou.setText("收起");
            holderGroup.imgShou.setImageResource(R.mipmap.up);
        }

        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        ViewHolderChild holderChild;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shopclassification_list_group, null);
            holderChild = new ViewHolderChild(convertView);
            convertView.setTag(holderChild);
        } else {
            holderChild = (ViewHolderChild) convertView.getTag();
        }
        // A new grid adapter is created on every bind, recycled rows included, so the grid always
        // shows the current group's children.
        mInformationClassificationRightChileListAdapter = new InformationClassificationRightChileListAdapter(mContext);
        holderChild.mGridRight.setAdapter(mInformationClassificationRightChileListAdapter);
        // The group position is passed along with the child list so the grid adapter knows which
        // group it renders.
        mInformationClassificationRightChileListAdapter.SetData(mBean.get(groupPosition).getChild(), groupPosition);
        // The listener is replaced on every bind, and groupPosition is captured here so a tap
        // reports the group this row was last bound to.
        holderChild.mGridRight.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // i is the tapped item's index inside the grid, so the callback gets, for example,
                // (2, 0) for the first item of the third group.
                mPlayListener.select(groupPosition, i);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        return true;
    }

    static class ViewHolderGroup {
        TextView tvClassificationName;
        TextView tvShou;
        ImageView imgShou;

        ViewHolderGroup(View view) {
            ButterKnife.bind(this, view);
        }
    }

    static class ViewHolderChild {
        MyGridView mGridRight;

        ViewHolderChild(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback through which the hosting screen learns which grid item of which group was tapped.
     */
    public static abstract interface PlayListener {
        public abstract void select(int groupPosition, int childPosition);
    }
}
