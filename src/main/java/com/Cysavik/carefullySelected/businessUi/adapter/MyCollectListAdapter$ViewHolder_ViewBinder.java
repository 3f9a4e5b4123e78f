/*
 * Supplies ButterKnife with the binder for MyCollectListAdapter's ViewHolder; bind only creates a
 * MyCollectListAdapter$ViewHolder_ViewBinding, which does the view lookups and can later be
 * unbound.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyCollectListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MyCollectListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyCollectListAdapter.ViewHolder target, Object source) {
    return new MyCollectListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
