package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.Cysavik.carefullySelected.R;

/**
 * Bottom popup showing the given layout, inflated into mMenuView, and dimming the host activity
 * while it is open; a touch outside it or the back key closes it. The context must be an Activity.
 */
public class PopupwindowUtils {
    protected Activity mContext;
    public View mMenuView;
    protected PopupWindow popupWindow;

    public PopupwindowUtils(Context context, int xmlId) {
        this.mContext = (Activity) context;
        mMenuView = LayoutInflater.from(mContext).inflate(xmlId, null);
        popupWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setAnimationStyle(R.style.BottomAnimation);
        popupWindow.setBackgroundDrawable(new ColorDrawable(mContext.getResources().getColor(R.color.transparent)));
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                PopupwindowUtils.this.onDismiss();
            }
        });
    }

    /**
     * Runs whenever the popup closes, however it was closed.
     */
    protected void onDismiss() {
        background(1f);
    }

    private void background(float alpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = alpha;
        mContext.getWindow().setAttributes(lp);
        mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    public void show() {
        background(0.5f);
        ViewGroup parent = (ViewGroup) mContext.findViewById(android.R.id.content);
        popupWindow.showAtLocation(parent.getChildAt(0), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }
}
