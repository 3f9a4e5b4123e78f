package com.Cysavik.carefullySelected.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * Bottom popup like PopupwindowUtils for layouts with text input: the window resizes above the
 * keyboard, and the field last handed to setEditText gives up its keyboard when the popup closes.
 */
public class PopupwindowSelectGoodsSkuUtils extends PopupwindowUtils {
    private EditText mEditText;

    public PopupwindowSelectGoodsSkuUtils(Context context, int xmlId) {
        super(context, xmlId);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public void setEditText(EditText editText) {
        mEditText = editText;
    }

    @Override
    protected void onDismiss() {
        if (mEditText != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
            mEditText.clearFocus();
        }
        super.onDismiss();
    }
}
