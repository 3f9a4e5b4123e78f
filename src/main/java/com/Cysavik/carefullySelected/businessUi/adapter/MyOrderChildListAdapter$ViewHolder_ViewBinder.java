/*
 * Creates the binding for the child order list ViewHolder; the returned Unbinder fills every view
 * field at once, and its unbind later clears them.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderChildListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyOrderChildListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, final MyOrderChildListAdapter.ViewHolder target, Object source) {
    return new MyOrderChildListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
