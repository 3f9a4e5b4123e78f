/*
 * Shows an agreement dialog whose text holds two clickable links, each opening WebActivity with a
 * title and URL. showDialog sizes and shows the dialog, and a touch outside does not close it.
 * Accept calls the caller's Post and then dismisses. Decline dismisses, then after 500 ms opens
 * the home screen and kills the app's own process. initView must follow setContentView because its
 * lookups search the inflated layout, and tests attaches the links once the text view has been
 * found.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.businessUi.activity.WebActivity;
import com.Cysavik.carefullySelected.uitl.Configure;

public class OnSureLoginRuleDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView sure, canser, tvTxt;
    private PostOrCanser postOrCanser;

    public OnSureLoginRuleDialog(Context context, PostOrCanser postOrCanser) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.postOrCanser = postOrCanser;
    }

    public void showDialog() {
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_login_rule, null);
        // Width is 90% of the screen and height is 110% of that width: 1080 pixels gives 972 by
        // 1069, with the fraction dropped by integer division.
        int w = Configure.screenWidth * 9 / 10;
        setContentView(view, new ViewGroup.LayoutParams(w, w * 11 / 10));
        initView();
        windowDeploy(0, 0);
        // A touch outside the dialog does not dismiss it.
        setCanceledOnTouchOutside(false);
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
        tvTxt = (TextView)findViewById(R.id.tv_txt);
        sure.setOnClickListener(this);
        canser.setOnClickListener(this);
        tests();
    }

    private void tests() {
        // The span ranges below are fixed character offsets into this string, so any edit before
        // or inside them changes which characters are clickable.
        String str = "        欢迎使用示例优品商城App! 在你使用时，需要连接数据网络或者WLAN网络，产生的流量费用请咨询当地运营商。我公司非常重视你的隐私保护和个人信息保护。在你使用示例优品商城App服务前，请认真阅读《用户服务协议》及《隐私政策》全部条款，你同意并接受全部条款后再开始使用我们的服务。\n" +
                "\n";
        SpannableString spannableString1 = new SpannableString(str);
        // Each span calls super in updateDrawState, which keeps ClickableSpan's default link
        // styling, and then replaces only the color.
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", "https://www.shop.example//info/htmlDetail/67");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.bg_client_tab));
            }
        }, 105, 113, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击事件的位置
        spannableString1.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", "https://www.shop.example//info/htmlDetail/68");
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.bg_client_tab));
            }
        }, 114, 120, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置点击事件的位置
        // Without LinkMovementMethod the text view would not pass taps on to the ClickableSpans.
        tvTxt.setMovementMethod(LinkMovementMethod.getInstance());
        tvTxt.setText(spannableString1);
        tvTxt.setHighlightColor(Color.TRANSPARENT); //设置点击后的颜色为透明

    }

    public interface PostOrCanser {
        void Post();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancle:
                dismiss();
                // The Handler is created on the thread running onClick, and the exit runs there
                // 500 ms after dismiss.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent launcherIntent = new Intent(Intent.ACTION_MAIN);
                        launcherIntent.addCategory(Intent.CATEGORY_HOME);
                        launcherIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        context.startActivity(launcherIntent);
                        // killProcess ends this app's process right after the home screen is
                        // launched, so no later code in the app runs.
                        android.os.Process.killProcess(android.os.Process.myPid());
                    }
                }, 500);
                break;
            case R.id.btn_post:
                // Accepting calls Post first, then dismisses.
                postOrCanser.Post();
                dismiss();
                break;
            default:
                break;
        }
    }
}
