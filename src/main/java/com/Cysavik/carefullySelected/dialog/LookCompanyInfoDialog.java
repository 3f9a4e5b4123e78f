/*
 * Dialog that shows a supplier's shop logo, deposit amount, keeper name, phone, address and
 * company name. The constructor only stores the context and the bean. showDialog then inflates the
 * layout at 90% of screen width, fills the views through a Butter Knife ViewHolder, applies the
 * window animation and transparent background, and shows the dialog. Tapping outside the dialog or
 * the exit image closes it.
 */
package com.Cysavik.carefullySelected.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.bean.GoodsSDetailBean;
import com.Cysavik.carefullySelected.uitl.Configure;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.bumptech.glide.Glide;

public class LookCompanyInfoDialog  extends Dialog {

    private Context context;
    private GoodsSDetailBean.ItemBean.SupplierInfoBean mBean;

    public LookCompanyInfoDialog(Context context, GoodsSDetailBean.ItemBean.SupplierInfoBean mBean) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.mBean = mBean;
    }

    /**
     * The context is cast to Activity, so building the dialog from any other Context throws
     * ClassCastException. Configure.init must run before screenWidth is read; for example, a width
     * of 1080 gives 972.
     */
    public void showDialog(){
        Configure.init((Activity) context);

        View view = View.inflate(context, R.layout.dialog_look_company_info, null);
        int width = Configure.screenWidth * 9 / 10;
        int hight = LinearLayout.LayoutParams.WRAP_CONTENT;
        setContentView(view, new ViewGroup.LayoutParams(width, hight));
        initView(view);
        // Passing offsets of 0, 0 leaves the window at its default gravity position.
        windowDeploy(0, 0);
        // 设置触摸对话框以外的地方取消对话框
        setCanceledOnTouchOutside(true);
        show();
    }

    public void windowDeploy(int x, int y) {
        Window window = getWindow();
        window.setWindowAnimations(R.style.dialogWindowAnim);
        window.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams wl = window.getAttributes();
        // 根据x，y坐标设置窗口需要显示的位置
        wl.x = x; // x小于0左移,大于0右移
        wl.y = y; // y小于0上移,大于0下移
        window.setAttributes(wl);
    }


        public void initView(View v) {
        final ViewHolder holder = new ViewHolder(v);


        holder.imgExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The logo is loaded only when its URL is non-null and non-empty; otherwise the image
        // keeps whatever the layout sets.
        if (mBean.getShop_logo() != null && !mBean.getShop_logo().equals("")){
            Glide.with(context).load(mBean.getShop_logo()).into(holder.imgHeard);
        }
        // A null margin hides the whole deposit row. Otherwise the "" + concatenation turns the
        // value into its string form.
        if (mBean.getMargin() == null){
            holder.linMoney.setVisibility(View.GONE);
        }else {
            holder.tvMoney.setText(""+ mBean.getMargin());
        }

        holder.tvAddress.setText(mBean.getAddr());
        holder.tvPeople.setText(mBean.getShopkeeper_name());
        holder.tvPhone.setText(mBean.getPhone());
        holder.tvCompanyName.setText(mBean.getName());

    }

    /**
     * The fields are package-private because the binding class assigns them directly.
     */
    static class ViewHolder {
        ImageView imgExit;
        CircleImageView imgHeard;
        TextView tvStatus;
        TextView tvMoney;
        TextView tvPeople;
        TextView tvCompanyName;
        TextView tvPhone;
        TextView tvAddress;
        LinearLayout linMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
