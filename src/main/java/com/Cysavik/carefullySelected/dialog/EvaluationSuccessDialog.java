/*
 * Shows a confirmation with two buttons and no custom message. Confirm calls Post and return calls
 * Canser on the supplied listener, and each then dismisses. showDialog sizes the content to nine
 * tenths of the screen width, applies the window animation and transparent background, forbids
 * closing by outside touch and shows the dialog.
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

public class EvaluationSuccessDialog extends Dialog implements View.OnClickListener {

    private TextView sure, canser;
    private PostOrCanser postOrCanser;
    private Context context;

    public EvaluationSuccessDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        // The context must be an Activity because of this cast.
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_evaluation_success, null);
        // For example, a 1440-pixel screen gives 1440*9/10 = 1296.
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
        // Changes to x and y take effect only when passed back through setAttributes; with 0,0 the
        // window keeps its default position.
        WindowManager.LayoutParams wl = window.getAttributes();
        //根据x，y坐标设置窗口需要显示的位置
        wl.x = x; //x小于0左移，大于0右移
        wl.y = y; //y小于0上移，大于0下移
        window.setAttributes(wl);
    }

    public void initView() {
        // Called after setContentView, so these lookups find the inflated buttons.
        sure = (TextView) findViewById(R.id.tv_sure);
        canser = (TextView) findViewById(R.id.tv_return);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Clicks on any other view fall through without action.
        switch (v.getId()) {
            case R.id.tv_sure:
                postOrCanser.Post();
                dismiss();
                break;
            case R.id.tv_return:
                postOrCanser.Canser();
                dismiss();
                break;
        }
    }

    public interface PostOrCanser {
        void Post();

        void Canser();
    }
}
