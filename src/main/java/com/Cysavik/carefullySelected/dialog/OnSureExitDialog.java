/*
 * Shows a confirmation dialog: the confirm button runs the caller's Post callback and then
 * dismisses, while cancel or an outside touch just dismisses. The content view is attached in
 * showDialog, not in the constructor, so initView's lookups only work after setContentView.
 * Calling plain show() skips this setup.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.uitl.Configure;

public class OnSureExitDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView sure, canser;
    private PostOrCanser postOrCanser;

    private EditText etWechat, etMoney;

    public OnSureExitDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        // The context is cast here, so the dialog must be built with an Activity;
        // Configure.screenWidth is read right after.
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_exit_sure, null);
        // Width is 80% of the screen and height is half of that: a 1080-pixel-wide screen gives
        // 864 by 432.
        int w = Configure.screenWidth * 8 / 10;
        setContentView(view, new ViewGroup.LayoutParams(w, w * 5 / 10));
        initView();
        windowDeploy(0, 0);
        setCanceledOnTouchOutside(true);
        show();
    }

    public void windowDeploy(int x, int y) {
        Window window = getWindow(); //得到对话框
        window.setWindowAnimations(R.style.dialogWindowAnim); //设置窗口弹出动画
        window.setBackgroundDrawableResource(R.color.transparent); //设置对话框背景为透明
        WindowManager.LayoutParams wl = window.getAttributes();
        //根据x，y坐标设置窗口需要显示的位置
        wl.x = x; //x小于0左移，大于0右移
        wl.y = y; //y小于0上移，大于0下移
        window.setAttributes(wl);
    }

    public void initView() {
        sure = (TextView) findViewById(R.id.btn_post);
        canser = (TextView) findViewById(R.id.btn_cancle);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
    }

    public interface PostOrCanser {
        void Post();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                break;
            case R.id.btn_post:
                // Post runs before dismiss, so the callback fires while the dialog is still
                // showing.
                postOrCanser.Post();
                dismiss();
                break;
            default:
                break;
        }
    }

}
