/*
 * Shows a popup grid of selectable brands or tag values taken from a CateBrandListBean and lets
 * the user toggle, reset or confirm them. Two indices pick the list. position1 of 0 means
 * getAll(), and n greater than 0 means getSection().get(n-1). position2 of 0 means that group's
 * brand list, and n greater than 0 means the tag values of getLabel_list().get(n-1). Taps flip the
 * isSelect flag on the bean in place and hand the bean back to the adapter. Reset clears the
 * chosen list, then calls PlayListener.reset. Sure calls PlayListener.sure. Both then dismiss the
 * popup.
 */
package com.Cysavik.carefullySelected.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.CateBrandListBean;
import com.Cysavik.carefullySelected.businessUi.adapter.FilterSearchListAdapter;
import com.Cysavik.carefullySelected.uitl.UnitSociax;

public class FilterPopupWindow extends PopupWindow implements View.OnClickListener {
    private PlayListener mPlayListener;
    private TextView mTvReset;
    private TextView mTvSure;
    private GridView mGridView;
    private View mPopView;
    private Context mContext;
    /**
     * The caller's instance, changed directly by taps and reset, so the caller sees selections
     * even without a listener callback.
     */
    private CateBrandListBean mCateBrandListBean;
    /**
     * Offset by one: 0 picks getAll(), and 3 picks getSection().get(2).
     */
    private int mPosition1;
    /**
     * Offset by one: 0 picks the brand list, and 2 picks getLabel_list().get(1).getTag_values().
     */
    private int mPosition2;
    private FilterSearchListAdapter adapter;

    /**
     * Fields are assigned before init because init reads the bean and both indices. init runs
     * before setPopupWindow because setContentView needs the inflated mPopView.
     */
    public FilterPopupWindow(Context context, CateBrandListBean cateBrandListBean, int position1, int position2, PlayListener playListener) {
        super(context);
        mContext = context;
        mPlayListener = playListener;
        mCateBrandListBean = cateBrandListBean;
        mPosition1 = position1;
        mPosition2 = position2;
        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        // Inflated with a null parent, so the size comes from the setWidth and setHeight calls in
        // setPopupWindow.
        mPopView = LayoutInflater.from(context).inflate(R.layout.filter_popupwindow, null);
        mTvReset = mPopView.findViewById(R.id.tv_reset);
        mTvSure = mPopView.findViewById(R.id.tv_sure);
        mGridView = mPopView.findViewById(R.id.list);

        // Both buttons share this class's onClick, which dispatches on view id.
        mTvReset.setOnClickListener(this);
        mTvSure.setOnClickListener(this);

        adapter = new FilterSearchListAdapter(context);
        mGridView.setAdapter(adapter);


        // The adapter receives the bean and both indices before the popup is shown.
        adapter.SetData(mCateBrandListBean, mPosition1, mPosition2);


        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Example: with position1=2 and position2=3, a tap at grid position 5 toggles
                // getSection().get(1).getLabel_list().get(2).getTag_values().get(5).
                if (mPosition1 == 0) {
                    if (mPosition2 == 0) {
                        // Toggle: a selected item becomes unselected and the reverse, so tapping
                        // twice restores the flag.
                        if(mCateBrandListBean.getAll().getBrand_list().get(position).isSelect()){
                            mCateBrandListBean.getAll().getBrand_list().get(position).setSelect(false);
                        }else {
                            mCateBrandListBean.getAll().getBrand_list().get(position).setSelect(true);
                        }
                    } else {
                        if(mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values().get(position).isSelect()){
                            mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values().get(position).setSelect(false);
                        }else {
                            mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values().get(position).setSelect(true);
                        }
                    }
                } else {
                    if (mPosition2 == 0) {
                        if(mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().get(position).isSelect()){
                            mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().get(position).setSelect(false);
                        }else {
                            mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().get(position).setSelect(true);
                        }
                    } else {
                        if(mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values().get(position).isSelect()){
                            mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values().get(position).setSelect(false);
                        }else {
                            mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values().get(position).setSelect(true);
                        }
                    }
                }
                // Passing the bean again lets the adapter redraw the flag that was just flipped.
                adapter.SetData(mCateBrandListBean,mPosition1,mPosition2);
            }
        });
    }

    private void setPopupWindow() {
        this.setContentView(mPopView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Full width, and two fifths of the window height by integer math: 1920 gives 3840 / 5 =
        // 768.
        this.setHeight((UnitSociax.getWindowHeight(mContext) * 2) / 5);
        // Focusable, so the popup takes key input, including back, while shown.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        this.setBackgroundDrawable(dw);

        // Dismiss when the touch is released outside the content area
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // rel_item's top and bottom are in mPopView's coordinates, the same frame as
                // motionEvent.getY() here.
                int top = mPopView.findViewById(R.id.rel_item).getTop();
                int buttom = mPopView.findViewById(R.id.rel_item).getBottom();
                int y = (int) motionEvent.getY();
                // Only the release decides. With top=0 and bottom=600, a lift at y=700 dismisses,
                // and one at y=300 does not.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || y > buttom) {
                        dismiss();
                    }
                }
                // Consuming every event, ACTION_DOWN included, keeps the later ACTION_UP coming to
                // this listener.
                return true;
            }
        });
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_reset:
                // Reset clears only the list chosen by the two indices. Other brand or tag lists
                // in the bean keep their flags.
                if (mPosition1 == 0) {
                    if (mPosition2 == 0) {
                        for (int i = 0; i < mCateBrandListBean.getAll().getBrand_list().size(); i++) {
                            mCateBrandListBean.getAll().getBrand_list().get(i).setSelect(false);
                        }
                    } else {
                        // The tag-value branches loop only when the list is non-null and
                        // non-empty.
                        if(mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values()!=null&&mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values().size()>0){
                            for (int i = 0; i < mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values().size(); i++) {
                                mCateBrandListBean.getAll().getLabel_list().get(mPosition2-1).getTag_values().get(i).setSelect(false);
                            }
                        }
                    }
                } else {
                    if (mPosition2 == 0) {
                        for (int i = 0; i < mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().size(); i++) {
                            mCateBrandListBean.getSection().get(mPosition1-1).getBrand_list().get(i).setSelect(false);
                        }
                    } else {
                        if(mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values()!=null&&mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values().size()>0){
                            for (int i = 0; i < mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values().size(); i++) {
                                mCateBrandListBean.getSection().get(mPosition1-1).getLabel_list().get(mPosition2-1).getTag_values().get(i).setSelect(false);
                            }
                        }
                    }
                }
                // Order: refresh the grid, report the cleared bean through reset, then close.
                adapter.SetData(mCateBrandListBean,mPosition1,mPosition2);
                mPlayListener.reset(mCateBrandListBean);
                dismiss();
                break;
            case R.id.tv_sure:
                // Selections were already written into the bean by the taps, so confirming just
                // hands over the same instance.
                mPlayListener.sure(mCateBrandListBean);
                dismiss();
                break;
        }
    }

    /**
     * Callbacks for the two buttons. Each receives the same bean instance given to the
     * constructor.
     */
    public interface PlayListener {
        void reset(CateBrandListBean cateBrandListBean);

        void sure(CateBrandListBean cateBrandListBean);
    }
}
