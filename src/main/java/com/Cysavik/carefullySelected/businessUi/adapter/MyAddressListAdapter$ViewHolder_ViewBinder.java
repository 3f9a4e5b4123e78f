/*
 * Gives ButterKnife a factory for MyAddressListAdapter.ViewHolder: from a Finder, the holder and
 * the row view, it returns a binding that fills the holder's view fields and can clear them later.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAddressListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAddressListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAddressListAdapter.ViewHolder target, Object source) {
    return new MyAddressListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
