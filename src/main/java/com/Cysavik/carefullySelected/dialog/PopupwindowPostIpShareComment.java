/*
 * Shows a popup anchored to the bottom of the screen, built from a layout resource id. The
 * constructor inflates the layout and creates a focusable, full-width PopupWindow right away. show
 * dims the host activity's window to alpha 0.5 and displays the popup at bottom center, and the
 * dismiss listener restores alpha 1 whichever way the popup closes. A touch listener on the
 * content closes the popup when a press is released outside the content's height.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.Cysavik.carefullySelected.R;

public class PopupwindowPostIpShareComment implements View.OnTouchListener{
    private Activity mContext;
    public View mMenuView;
    public PopupWindow popupWindow;
    private int mXml;

    public PopupwindowPostIpShareComment(Activity Context, int XmlId){
        this.mContext=Context;
        this.mXml=XmlId;
        newPopu();
    }
    private void newPopu(){
        mMenuView= LayoutInflater.from(mContext).inflate(mXml,null);
        popupWindow=new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,true);
        popupWindow.setAnimationStyle(R.style.BottomAnimation);
        ColorDrawable dw=new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        //因为已经0.5了，所以消失的时候需要修改回来
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                background(1f);
            }
        });
        mMenuView.setOnTouchListener(this);
    }
    private void background(float alpha) {
        // Changes the alpha of the activity's own window, not the popup's; FLAG_DIM_BEHIND is
        // added on every call, including the restore to 1.
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int height = mMenuView.getHeight();
        // y is relative to mMenuView, so only a release outside its own height dismisses. Every
        // event is consumed.
        int y = (int) event.getY();
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (y < 0 || y > height) {
                popupWindow.dismiss();
            }
        }
        return true;
    }
    public void show(){
        background(0.5f);
        // Anchors to the first child of the activity's content frame, so the activity must have
        // set its content view before show; getChildAt returns null otherwise.
        ViewGroup parent= (ViewGroup) mContext.findViewById(android.R.id.content);
        View view=parent.getChildAt(0);
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }
    public void dismiss(){
        popupWindow.dismiss();
    }
}
