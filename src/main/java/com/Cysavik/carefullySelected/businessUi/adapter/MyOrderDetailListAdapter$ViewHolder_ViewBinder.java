/*
 * Creates the binding for the order detail list ViewHolder; the returned Unbinder fills its five
 * view fields at once and clears them on unbind.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderDetailListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyOrderDetailListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final MyOrderDetailListAdapter.ViewHolder target, Object source) {
    return new MyOrderDetailListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
