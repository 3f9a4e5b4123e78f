/*
 * Side popup for picking brand and tag filters for one tab of a CateBrandListBean. Tab position 0
 * works on the bean's getAll() block, and any other position p works on getSection().get(p - 1).
 * Every tap, group expand/collapse and reset changes selection flags directly in that shared bean,
 * then passes the bean back to the adapter with setData so the list redraws. Reset and confirm
 * report the same bean through PlayListener, and confirm also dismisses the popup.
 */
package com.Cysavik.carefullySelected.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.FilterSearchListAdapter;
import com.Cysavik.carefullySelected.businessUi.adapter.PopupwindowRightListAdapter;
import com.Cysavik.carefullySelected.uitl.UnitSociax;
import com.Cysavik.carefullySelected.view.MyExpandableListView;

public class LeftSelectFilterPopupWindow extends PopupWindow implements View.OnClickListener {

    private Context mContext;
    private View mPopView;

    private TextView mTvReset;
    private TextView mTvSure;
    private MyExpandableListView lvRightList;

    private PlayListener mPlayListener;

    /**
     * Tab index that picks the block of the bean to edit: 0 means getAll(), any n > 0 means
     * getSection().get(n - 1), so n must not exceed the section count.
     */
    private int mPosition1;

    private FilterSearchListAdapter adapter;
    /**
     * The caller's bean is held by reference, so every flag changed here is visible to the caller
     * even before sure or reset is called.
     */
    private CateBrandListBean mCateBrandListBean;
    private PopupwindowRightListAdapter mRightListAdapter;

    /**
     * init must run before setPopupWindow, because setPopupWindow installs mPopView as the content
     * view and adds a touch listener to it.
     */
    public LeftSelectFilterPopupWindow(Context mContext, CateBrandListBean cateBrandListBean, int position, PlayListener mPlayListener) {
        super(mContext);
        this.mContext = mContext;
        this.mPlayListener = mPlayListener;
        this.mCateBrandListBean = cateBrandListBean;
        this.mPosition1 = position;
        init(mContext);
        setPopupWindow();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.popwindow_left_select_fiter, null);
        mTvReset = (TextView) mPopView.findViewById(R.id.tv_reset);
        mTvSure = (TextView) mPopView.findViewById(R.id.tv_sure);
        lvRightList = (MyExpandableListView) mPopView.findViewById(R.id.lv_right_list);

        mTvReset.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        // click_position is the group index and position2 is the child index. Group 0 is the brand
        // list, and group k >= 1 is label k - 1; for example, (2, 3) toggles tag value 3 of label
        // 1.
        mRightListAdapter = new PopupwindowRightListAdapter(mContext, new PopupwindowRightListAdapter.PlayListener() {
            @Override
            public void select(int click_position, int position2) {
                if (mPosition1 == 0){
                    if (click_position == 0){
                        if (mCateBrandListBean.getAll().getBrand_list().get(position2).isSelect()){
                            mCateBrandListBean.getAll().getBrand_list().get(position2).setSelect(false);
                        }else {
                            mCateBrandListBean.getAll().getBrand_list().get(position2).setSelect(true);
                        }
                    }else {
                        if (mCateBrandListBean.getAll().getLabel_list().get(click_position - 1).getTag_values().get(position2).isSelect()){
                            mCateBrandListBean.getAll().getLabel_list().get(click_position - 1).getTag_values().get(position2).setSelect(false);
                        }else {
                            mCateBrandListBean.getAll().getLabel_list().get(click_position - 1).getTag_values().get(position2).setSelect(true);
                        }
                    }
                }else {
                    if (click_position == 0){
                        if (mCateBrandListBean.getSection().get(mPosition1 - 1).getBrand_list().get(position2).isSelect()){
                            mCateBrandListBean.getSection().get(mPosition1 - 1).getBrand_list().get(position2).setSelect(false);
                        }else {
                            mCateBrandListBean.getSection().get(mPosition1 - 1).getBrand_list().get(position2).setSelect(true);
                        }
                    }else {
                        if (mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(click_position - 1).getTag_values().get(position2).isSelect()){
                            mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(click_position - 1).getTag_values().get(position2).setSelect(false);
                        }else {
                            mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(click_position - 1).getTag_values().get(position2).setSelect(true);
                        }
                    }
                }
                // The adapter gets the bean again after each toggle so the changed check state
                // shows up.
                mRightListAdapter.setData(mCateBrandListBean, mPosition1);
            }
        });
        lvRightList.setAdapter(mRightListAdapter);
        // Collapsing group 0 sets the brand-level flag, and collapsing group k sets label k - 1's
        // flag, both to true; the expand listener below sets them back to false.
        lvRightList.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
                if (mPosition1 == 0){
                    if (groupPosition == 0){
                        mCateBrandListBean.getAll().setSelect(true);
                    }else {
                        mCateBrandListBean.getAll().getLabel_list().get(groupPosition - 1).setSelect(true);
                    }
                }else {
                    if (groupPosition == 0){
                        mCateBrandListBean.getSection().get(mPosition1 - 1).setBrandListSelect(true);
                    }else {
                        mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(groupPosition - 1).setSelect(true);
                    }
                }
                mRightListAdapter.setData(mCateBrandListBean, mPosition1);
            }
        });
        lvRightList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                if (mPosition1 == 0){
                    if (groupPosition == 0){
                        mCateBrandListBean.getAll().setSelect(false);
                    }else {
                        mCateBrandListBean.getAll().getLabel_list().get(groupPosition - 1).setSelect(false);
                    }
                }else {
                    if (groupPosition == 0){
                        mCateBrandListBean.getSection().get(mPosition1 - 1).setBrandListSelect(false);
                    }else {
                        mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(groupPosition - 1).setSelect(false);
                    }
                }
                mRightListAdapter.setData(mCateBrandListBean, mPosition1);
            }
        });
        // The data is set before the expand loop so the groups exist when expandGroup is called.
        mRightListAdapter.setData(mCateBrandListBean, mPosition1);
        // brand group plus one group per label
        int groupCount;
        if (mPosition1 == 0){
            groupCount = mCateBrandListBean.getAll().getLabel_list().size() + 1;
        }else {
            groupCount = mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().size() + 1;
        }
        // The listeners are already attached, so each expansion also runs onGroupExpand and clears
        // the group flags. With 3 labels, groupCount = 4 groups (0..3) open.
        for (int i = 0; i < groupCount; i++){
            lvRightList.expandGroup(i);
        }

    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        // The width is computed as an int with the multiply done first, so a 1080-pixel window
        // gives 1080 * 9 / 10 = 972.
        this.setWidth(UnitSociax.getWindowWidth(mContext) * 9 / 10);// 设置弹框宽度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹框高度
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style_left);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        this.setBackgroundDrawable(dw);

        // Only a touch release to the left of rel_item's left edge dismisses the popup. The
        // listener returns true for every event on the root view, so it consumes them all.
        mPopView.setOnTouchListener(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                int left = mPopView.findViewById(R.id.rel_item).getLeft();
                int x = (int) event.getX();
                // 如果点击位置在自己区域的外面  就消失
                if (event.getAction() == MotionEvent.ACTION_UP && x < left) {
                    dismiss();
                }
                return true;
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Reset clears the flags but keeps the popup open; sure passes the bean back and then
        // closes it.
        switch (view.getId()){

            case R.id.tv_reset:
                // Reset clears three levels in the active block: the block or brand-list flag,
                // every brand, and every label together with each of its tag values.
                if (mPosition1 == 0){
                    mCateBrandListBean.getAll().setSelect(false);
                    for (int i = 0; i < mCateBrandListBean.getAll().getBrand_list().size(); i++){
                        mCateBrandListBean.getAll().getBrand_list().get(i).setSelect(false);
                    }
                    for (int i = 0; i < mCateBrandListBean.getAll().getLabel_list().size(); i++){
                        mCateBrandListBean.getAll().getLabel_list().get(i).setSelect(false);
                        for (int j = 0; j < mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().size(); j++){
                            mCateBrandListBean.getAll().getLabel_list().get(i).getTag_values().get(j).setSelect(false);
                        }
                    }
                }else {
                    mCateBrandListBean.getSection().get(mPosition1 - 1).setBrandListSelect(false);
                    for (int i = 0; i < mCateBrandListBean.getSection().get(mPosition1 - 1).getBrand_list().size(); i++){
                        mCateBrandListBean.getSection().get(mPosition1 - 1).getBrand_list().get(i).setSelect(false);
                    }
                    for (int i = 0; i < mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().size(); i++){
                        mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(i).setSelect(false);
                        for (int j = 0; j < mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(i).getTag_values().size(); j++){
                            mCateBrandListBean.getSection().get(mPosition1 - 1).getLabel_list().get(i).getTag_values().get(j).setSelect(false);
                        }
                    }
                }
                // The listener is told about the reset before the adapter refreshes, and both see
                // the same cleared bean.
                mPlayListener.reset(mCateBrandListBean);

                mRightListAdapter.setData(mCateBrandListBean, mPosition1);
                break;
            case R.id.tv_sure:
                mPlayListener.sure(mCateBrandListBean);

                dismiss();
                break;
        }

    }

    /**
     * Callbacks to the host; both receive the same bean instance that was passed to the
     * constructor.
     */
    public interface PlayListener {
        void sure(CateBrandListBean mCateBrandListBean);
        void reset(CateBrandListBean mCateBrandListBean);
    }
}
