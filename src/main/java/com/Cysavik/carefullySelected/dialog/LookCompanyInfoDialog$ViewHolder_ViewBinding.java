/*
 * Fills each view field of a LookCompanyInfoDialog.ViewHolder from its layout id as soon as it is
 * constructed. It keeps the holder so that unbind can set those fields back to null. It is created
 * through the ViewBinder's bind and is used only once.
 */
package com.Cysavik.carefullySelected.dialog;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.CircleImageView;

public class LookCompanyInfoDialog$ViewHolder_ViewBinding<T extends LookCompanyInfoDialog.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required, so a missing id or a view of the wrong type makes Butter Knife throw
   * during construction. The quoted field name is used in that error message.
   */
  public LookCompanyInfoDialog$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgExit = finder.findRequiredViewAsType(source, R.id.img_exit, "field 'imgExit'", ImageView.class);
    target.imgHeard = finder.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", CircleImageView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPeople = finder.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPeople'", TextView.class);
    target.tvCompanyName = finder.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.linMoney = finder.findRequiredViewAsType(source, R.id.lin_money, "field 'linMoney'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgExit = null;
    target.imgHeard = null;
    target.tvStatus = null;
    target.tvMoney = null;
    target.tvPeople = null;
    target.tvCompanyName = null;
    target.tvPhone = null;
    target.tvAddress = null;
    target.linMoney = null;

    // Clearing target here is what makes the check above detect a repeated unbind.
    this.target = null;
  }
}
