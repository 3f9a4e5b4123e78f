/*
 * Pops up a single-choice filter with seven options plus confirm and reset actions. The
 * constructor inflates the layout and binds its views, then sets the window to full width, two
 * fifths of the window height and a transparent background. Clicking an option records its index
 * in Position and shows only that option's check image. Confirm passes Position to
 * PlayListener.sure, reset calls PlayListener.reset, and both dismiss. Releasing a touch above or
 * below the item area also dismisses.
 */
package com.Cysavik.carefullySelected.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.uitl.UnitSociax;

/**
 * 功能：单选筛选弹窗
 */
public class FilterPopupAllSelectWindow extends PopupWindow implements View.OnClickListener {

    TextView tvSure;
    TextView tvReset;
    LinearLayout relItem;
    TextView tv1;
    ImageView img1;
    TextView tv2;
    ImageView img2;
    TextView tv3;
    ImageView img3;
    TextView tv4;
    ImageView img4;
    TextView tv5;
    ImageView img5;
    TextView tv6;
    ImageView img6;
    TextView tv7;
    ImageView img7;
    //获取上下文
    private Context mContext;
    //设置Dialog的布局
    private View mPopView;
    //点击事件监听
    private PlayListener mPlayListener;

    //要传入的值
    private int Position = 0;

    /**
     * init must run before setPopupWindow, which uses mPopView as the content and for the touch
     * listener.
     */
    public FilterPopupAllSelectWindow(Context context, PlayListener playListener) {
        super(context);
        this.mContext = context;
        this.mPlayListener = playListener;
        init(context);
        setPopupWindow();
    }

    private void init(Context context) {
        mPopView = LayoutInflater.from(context).inflate(R.layout.filter_all_select_popupwindow, null);
        // Fills the tv and img fields from the inflated layout; they stay null until this runs.
        ButterKnife.bind(this, mPopView);
    }

    private void setPopupWindow() {
        //设置PopupWindow的View
        this.setContentView(mPopView);
        //设置PopupWindow弹出窗体的宽度(width,height)
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Integer math: a 2000-pixel window height gives 2000*2/5 = 800 pixels.
        this.setHeight(UnitSociax.getWindowHeight(mContext) * 2 / 5);
        //设置PopupWindow弹出窗体可点击
        this.setFocusable(true);
        //设置PopupWindow的动画
        this.setAnimationStyle(R.style.mypopwindow_anim_style);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        this.setBackgroundDrawable(dw);
        //mPopView 的OnTouch监听，可以实现当手指滑出PopupWindow显示的View的时候关闭PopupWindow
        mPopView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the vertical position is checked. For example, with rel_item top 100 and
                // bottom 500, a release at y 40 or y 620 dismisses, while y 300 does not.
                int top = mPopView.findViewById(R.id.rel_item).getTop();
                int bottom = mPopView.findViewById(R.id.rel_item).getBottom();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < top || (y > bottom)) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on mPopView, including ones inside the item
                // area.
                return true;
            }
        });
    }

    /**
     * 点击事件的监听
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sure:
                // Position keeps the last chosen index, and it is 0 even before any option is
                // tapped.
                mPlayListener.sure(Position);
                dismiss();
                break;
            case R.id.tv_reset:
                mPlayListener.reset();
                dismiss();
                break;
            case R.id.tv1:
                // Each option stores its zero-based index, so tv3 gives 2. It then hides every
                // check image before showing its own, so exactly one stays visible.
                Position = 0;
                setGone();
                img1.setVisibility(View.VISIBLE);
                break;
            case R.id.tv2:
                Position = 1;
                setGone();
                img2.setVisibility(View.VISIBLE);
                break;
            case R.id.tv3:
                Position = 2;
                setGone();
                img3.setVisibility(View.VISIBLE);
                break;
            case R.id.tv4:
                Position = 3;
                setGone();
                img4.setVisibility(View.VISIBLE);
                break;
            case R.id.tv5:
                Position = 4;
                setGone();
                img5.setVisibility(View.VISIBLE);
                break;
            case R.id.tv6:
                Position = 5;
                setGone();
                img6.setVisibility(View.VISIBLE);
                break;
            case R.id.tv7:
                Position = 6;
                setGone();
                img7.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Hides all seven check images before the selected one is shown.
     */
    private void setGone() {
        img1.setVisibility(View.GONE);
        img2.setVisibility(View.GONE);
        img3.setVisibility(View.GONE);
        img4.setVisibility(View.GONE);
        img5.setVisibility(View.GONE);
        img6.setVisibility(View.GONE);
        img7.setVisibility(View.GONE);
    }

    /**
     * 设置监听
     */
    public interface PlayListener {
        /**
         * Receives the zero-based index of the chosen option, 0 to 6.
         */
        void sure(int position);

        void reset();
    }
}
