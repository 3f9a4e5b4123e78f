/*
 * Fills a ViewHolder's exit text, confirm text and number input from the dialog layout by id, and
 * clears those three fields again on unbind.
 */
package com.Cysavik.carefullySelected.dialog;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class EditShopCartNumDialog$ViewHolder_ViewBinding<T extends EditShopCartNumDialog.ViewHolder> implements Unbinder {
  protected T target;

  public EditShopCartNumDialog$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if its id is absent or the view is
    // of another type.
    target.tvExit = finder.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.etNum = finder.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvExit = null;
    target.tvSure = null;
    target.etNum = null;

    this.target = null;
  }
}
