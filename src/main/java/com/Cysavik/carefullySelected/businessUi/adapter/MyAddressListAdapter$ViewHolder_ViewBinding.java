/*
 * Fills every view field of a MyAddressListAdapter.ViewHolder from the row view when constructed,
 * and sets them all back to null on unbind. The stored target is both the object being filled and
 * the marker of whether the bindings are still live.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyAddressListAdapter$ViewHolder_ViewBinding<T extends MyAddressListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyAddressListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or the view has another class,
    // findRequiredViewAsType throws, and the quoted field name appears in that error.
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgEdit = finder.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.tvUserAddress = finder.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
    target.imgSelectAddress = finder.findRequiredViewAsType(source, R.id.img_select_address, "field 'imgSelectAddress'", ImageView.class);
    target.linSetAddress = finder.findRequiredViewAsType(source, R.id.lin_set_address, "field 'linSetAddress'", LinearLayout.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvUserName = null;
    target.tvDefault = null;
    target.imgDelete = null;
    target.imgEdit = null;
    target.tvUserAddress = null;
    target.imgSelectAddress = null;
    target.linSetAddress = null;
    target.llAddress = null;

    // Dropping the reference marks this binding as cleared and stops it from holding on to the
    // holder.
    this.target = null;
  }
}
