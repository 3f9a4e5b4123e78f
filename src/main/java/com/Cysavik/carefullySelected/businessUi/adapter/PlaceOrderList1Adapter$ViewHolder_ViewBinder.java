/*
 * Connects PlaceOrderList1Adapter.ViewHolder to its binding: bind creates the binding that fills
 * the holder's five view fields and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlaceOrderList1Adapter$ViewHolder_ViewBinder implements ViewBinder<PlaceOrderList1Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlaceOrderList1Adapter.ViewHolder target, Object source) {
    return new PlaceOrderList1Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
