/*
 * Shows a modal notice whose message text comes from the constructor. showDialog sizes the content
 * to nine tenths of the screen width, wires the buttons, sets the window animation and transparent
 * background, then shows the dialog; touching outside does not close it. Both buttons only
 * dismiss, and no callback is invoked.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.uitl.Configure;

public class AccountErrorDialog extends Dialog implements View.OnClickListener {

    private TextView sure, canser;
    /**
     * Default text; the constructor always overwrites it with its msg argument.
     */
    private String msg = "您的账号出现异常，请联系平台，\\n\n联系电话：400 123 4567";
    private PostOrCanser postOrCanser;
    private Context context;

    public AccountErrorDialog(Context context, String msg) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.msg = msg;
    }

    public void showDialog() {
        // The context must be an Activity for this cast, and Configure.init runs before
        // Configure.screenWidth is read on the next lines.
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_account_error, null);
        // Integer math truncates: a 1080-pixel screen gives 1080*9/10 = 972.
        int dialogWidth = (Configure.screenWidth) * 9 / 10;
        setContentView(view, new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
        windowDeploy(0, 0);    //设置窗口位置
        setCanceledOnTouchOutside(false);   //点击Dialog外部区域不关闭Dialog
        show();
    }

    /**
     * 设置窗口显示
     *
     * @param x 设置x轴位置
     * @param y 设置y轴位置
     */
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

    /**
     * Must run after setContentView, since findViewById searches the content just set.
     */
    public void initView() {
        sure = (TextView) findViewById(R.id.tv_sure);
        canser = (TextView) findViewById(R.id.tv_return);
        TextView tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                dismiss();
                break;
            case R.id.tv_return:
                dismiss();
                break;
        }
    }

    public interface PostOrCanser {
        void Post();

        void Canser();
    }
}
