/*
 * Shows a payment success dialog for one order. The caller passes the price and order number to
 * showDialog, which sizes the window, starts a request for the platform's bank details and binds
 * the views. The request callback writes the bank, account name, account number and service phone
 * into the shared ViewHolder. initView sets the price and order text and wires the close and copy
 * buttons, and copy puts the order label's text on the system clipboard.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.app.MyApp;
import com.Cysavik.carefullySelected.bean.PublicBean;
import com.Cysavik.carefullySelected.okhttp3.HttpUtil;
import com.Cysavik.carefullySelected.okhttp3.LYResultBean;
import com.Cysavik.carefullySelected.okhttp3.OnResultListener;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

/**
 * description：线下支付成功提示框
 */
public class OutLinePaySuccessDialog extends Dialog {
    private Context context;
    ViewHolder holder;
    private PublicBean mPublicBean;
    private String price = "";
    private String orderSn = "";

    public OutLinePaySuccessDialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
    }

    public void showDialog(String price, String orderSn) {
        this.price = price;
        this.orderSn = orderSn;
        Configure.init((Activity) context);
        View view = View.inflate(context, R.layout.dialog_out_line_pay_success, null);
        // Width is 90% of the screen and height wraps the content, for example 972 pixels wide on
        // a 1080-pixel screen.
        int w = Configure.screenWidth * 9 / 10;
        setContentView(view, new ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.WRAP_CONTENT));
        // initData runs before initView assigns holder, yet its callback writes to holder, so the
        // response has to arrive after initView returns.
        initData();
        initView(view);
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

    public void initView(View view) {
        holder = new ViewHolder(view);
        holder.imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        holder.tvCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取剪贴板管理器：
                try {
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // 创建普通字符型ClipData
                    ClipData mClipData = ClipData.newPlainText("Label", holder.tvOrderId.getText().toString());
                    // 将ClipData内容放到系统剪贴板里。
                    cm.setPrimaryClip(mClipData);
                    // The copied text is the label's full contents, which include the prefix that
                    // initView adds before orderSn.
                    Toast.makeText(context, "复制成功", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                }
            }
        });
        // The price is shown exactly as passed in; the order number is shown after a fixed prefix.
        holder.tvPrice.setText(price);
        holder.tvOrderId.setText("订单号：" + orderSn);
    }

    public void initData() {
        Map<String, String> mapRequest = new HashMap<>();
        HttpUtil.getInstance().httpPostRequest("https://www.shop.example/api/v1/info/platform_info", mapRequest, new OnResultListener<LYResultBean>() {
            @Override
            public void onResult(LYResultBean resultBean) {
                // Status 1 means success: data is parsed into a PublicBean whose fields fill the
                // bank labels; any other status shows the server's msg as a toast.
                if (resultBean.status == 1) {
                    Gson gson = new Gson();
                    mPublicBean = gson.fromJson(resultBean.data, PublicBean.class);
                    holder.tvBank.setText(mPublicBean.getOpening_bank());
                    holder.tvCompanyName.setText(mPublicBean.getAccount_name());
                    holder.tvCardId.setText(mPublicBean.getAccount_number());
                    holder.tvPhone.setText("汇款后，请尽快与我们联系，我们将及时为您处理，如有任何疑问，请联系客服：" + mPublicBean.getService_tel());
                } else {
                    MyApp.getInstance().ShowToast(resultBean.msg);
                }
            }

            @Override
            public void onError(Exception e) {
                // A network failure shows a generic toast and leaves the bank labels as they were.
                MyApp.getInstance().ShowToast("网络异常");
            }
        });
    }

    /**
     * The fields are package-private because the generated ViewBinding assigns them directly.
     */
    static class ViewHolder {
        ImageView imgExit;
        TextView tvOrderId;
        TextView tvPhone;
        TextView tvCopy;
        TextView tvPrice;
        TextView tvCompanyName;
        TextView tvBank;
        TextView tvCardId;
        TextView tvStatus;
        LinearLayout linPaySuccess;

        ViewHolder(View view) {
            // ButterKnife.bind finds the generated ViewBinding for this class, and a required view
            // that is missing from the layout makes it throw here.
            ButterKnife.bind(this, view);
        }
    }
}
