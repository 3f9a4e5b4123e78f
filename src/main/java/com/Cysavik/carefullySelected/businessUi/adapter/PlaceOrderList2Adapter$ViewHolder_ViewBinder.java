/*
 * Connects PlaceOrderList2Adapter.ViewHolder to its binding: bind creates the binding that fills
 * the holder's six view fields and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlaceOrderList2Adapter$ViewHolder_ViewBinder implements ViewBinder<PlaceOrderList2Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PlaceOrderList2Adapter.ViewHolder target, Object source) {
    return new PlaceOrderList2Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
