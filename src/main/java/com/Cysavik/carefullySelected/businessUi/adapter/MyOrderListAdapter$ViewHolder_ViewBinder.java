/*
 * Creates the binding for the order list row ViewHolder; the returned Unbinder fills all fourteen
 * view fields at once and clears them on unbind.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyOrderListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final MyOrderListAdapter.ViewHolder target, Object source) {
    return new MyOrderListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
