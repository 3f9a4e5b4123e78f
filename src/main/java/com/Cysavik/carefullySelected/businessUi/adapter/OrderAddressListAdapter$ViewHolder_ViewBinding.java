/*
 * Fills the six view fields of an OrderAddressListAdapter.ViewHolder from a row view, and clears
 * them again later. The constructor keeps the holder and assigns each field by its id. Unbind sets
 * the same fields to null and drops the holder, so it works only once per binding.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class OrderAddressListAdapter$ViewHolder_ViewBinding<T extends OrderAddressListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field when the id is missing from source or the
   * view has another type. The row layout must therefore contain all six ids.
   */
  public OrderAddressListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgSelectAddress = finder.findRequiredViewAsType(source, R.id.img_select_address, "field 'imgSelectAddress'", ImageView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.imgEdit = finder.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws here rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgSelectAddress = null;
    target.tvUserName = null;
    target.tvDefault = null;
    target.imgEdit = null;
    target.tvUserAddress = null;
    target.llAddress = null;

    this.target = null;
  }
}
