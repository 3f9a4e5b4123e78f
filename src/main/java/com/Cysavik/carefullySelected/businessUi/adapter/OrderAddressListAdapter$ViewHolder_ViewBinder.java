/*
 * Connects OrderAddressListAdapter.ViewHolder to its binding: bind passes the finder, holder and
 * source view to a new binding, which fills the holder's fields at once and is returned as the
 * Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAddressListAdapter$ViewHolder_ViewBinder implements ViewBinder<OrderAddressListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OrderAddressListAdapter.ViewHolder target, Object source) {
    return new OrderAddressListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
