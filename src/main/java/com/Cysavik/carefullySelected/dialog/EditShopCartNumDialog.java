/*
 * Lets the user type a new quantity for a cart item. showDialog inflates and sizes the layout.
 * initView then fills in the current number, puts the cursor at its end and opens the soft
 * keyboard after a short delay. The confirm button parses the text, passes the number to
 * PostOrCanser.Post, hides the keyboard and dismisses. The exit button only hides the keyboard and
 * dismisses, and touching outside also closes the dialog.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.uitl.Configure;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 编辑购物车商品数量弹框
 */
public class EditShopCartNumDialog extends Dialog {

    private Context context;
    private PostOrCanser postOrCanser;
    private int num;

    public EditShopCartNumDialog(Context context, int num, PostOrCanser postOrCanserls) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.num = num;
        this.postOrCanser = postOrCanserls;
    }

    public void showDialog() {
        // The context is cast to Activity, so it must be one.
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_edit_shopcart_num, null);
        int dialogWidth = (Configure.screenWidth) * 9 / 10;
        setContentView(view, new ViewGroup.LayoutParams(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        // initView needs the inflated view, because the ViewHolder binds its fields from it.
        initView(view);
        windowDeploy(0, 0);    //设置窗口位置
        setCanceledOnTouchOutside(true);   //设置点击Dialog外部任意区域关闭Dialog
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


    public void initView(View v) {
        final ViewHolder holder = new ViewHolder(v);

        String numStr = num + "";
        holder.etNum.setText(numStr);
        // Moves the cursor after the last digit; for example, num 12 gives "12" and selection
        // index 2.
        holder.etNum.setSelection(numStr.length());
        KeyBoard(holder.etNum, "open");

        holder.tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInput(holder.etNum);
                dismiss();
            }
        });
        holder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String editString = holder.etNum.getText().toString();
                // Empty text does nothing and leaves the dialog open.
                if (editString.length() > 0) {
                    int num = 0;
                    // Takes the index of the first character whose code is above zero. Any typed
                    // digit qualifies, so for "05" the index is 0 and Integer.valueOf("05") parses
                    // to 5.
                    for (int i = 0; i < editString.length(); i++) {
                        int charCode = Integer.valueOf(editString.charAt(i));
                        if (charCode > 0) {
                            num = i;
                            break;
                        }
                    }

                    // Text that is not an integer within int range makes Integer.valueOf throw
                    // NumberFormatException here.
                    int nums = Integer.valueOf(editString.substring(num));
                    postOrCanser.Post(nums);
                    hideInput(holder.etNum);
                    dismiss();
                }
            }
        });

    }


    /**
     * Holds the three views that ButterKnife.bind fills through the generated binding when the
     * holder is constructed.
     */
    static class ViewHolder {
        TextView tvExit;
        TextView tvSure;
        EditText etNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public interface PostOrCanser {
        void Post(int num);
    }


    /**
     * Focus is requested first so the input method targets this field.
     */
    public void showInput(EditText edt) {
        edt.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(edt, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void hideInput(EditText edt) {
        InputMethodManager inputMgr = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // A null field is skipped; otherwise the keyboard is hidden using the field's window
        // token.
        if (edt != null) {
            inputMgr.hideSoftInputFromWindow(edt.getWindowToken(), 0);
        }
    }


    public void HideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only while the input method reports itself active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }

    public void ShowKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
    }

    /**
     * 延时打开或关闭软键盘
     */
    public static void KeyBoard(final EditText field, final String status) {
        // The Timer runs its task once on a background thread after 300 ms, and cancelling inside
        // run ends that thread after this single run.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            public void run() {
                timer.cancel();
                InputMethodManager m = (InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Any status other than "open" hides the keyboard.
                if (status.equals("open")) {
                    m.showSoftInput(field, InputMethodManager.SHOW_FORCED);
                } else {
                    m.hideSoftInputFromWindow(field.getWindowToken(), 0);
                }
            }
        }, 300);
    }

}
