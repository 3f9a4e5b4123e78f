/*
 * Connects ButterKnife to the binding class for the hot-live grid cell holder, passing on the
 * finder, target and source view.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveHotListAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveHotListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveHotListAdapter.ViewHolder target, Object source) {
    return new LiveHotListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
