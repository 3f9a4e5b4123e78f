/*
 * Binds the four text views of a contact row holder by layout id and clears them on unbind, which
 * may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class ContactDetailListAdapter$ViewHolder_ViewBinding<T extends ContactDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ContactDetailListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each view is required: a missing id or a view of the wrong class makes binding fail.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = finder.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulled the holder reference at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.tvEmail = null;

    this.target = null;
  }
}
