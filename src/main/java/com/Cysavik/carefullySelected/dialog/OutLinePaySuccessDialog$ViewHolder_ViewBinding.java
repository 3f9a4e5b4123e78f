/*
 * Fills the ViewHolder's view fields from the layout and clears them again on unbind. The
 * constructor resolves each field by resource id through the Finder. unbind nulls every field and
 * then drops its own reference to the target, so the holder's views are no longer held here.
 */
package com.Cysavik.carefullySelected.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class OutLinePaySuccessDialog$ViewHolder_ViewBinding<T extends OutLinePaySuccessDialog.ViewHolder> implements Unbinder {
  protected T target;

  public OutLinePaySuccessDialog$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or the view has a
    // different type; the quoted field name is used in that error message.
    target.imgExit = finder.findRequiredViewAsType(source, R.id.img_exit, "field 'imgExit'", ImageView.class);
    target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvBank = finder.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvCardId = finder.findRequiredViewAsType(source, R.id.tv_card_id, "field 'tvCardId'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.linPaySuccess = finder.findRequiredViewAsType(source, R.id.lin_pay_success, "field 'linPaySuccess'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgExit = null;
    target.tvOrderId = null;
    target.tvPhone = null;
    target.tvCopy = null;
    target.tvPrice = null;
    target.tvCompanyName = null;
    target.tvBank = null;
    target.tvCardId = null;
    target.tvStatus = null;
    target.linPaySuccess = null;

    this.target = null;
  }
}
