/*
 * Hooks the delivery-option row holder into ButterKnife binding by returning a new binding object
 * for it.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsListAdapter$ViewHolder_ViewBinder implements ViewBinder<LogisticsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LogisticsListAdapter.ViewHolder target, Object source) {
    return new LogisticsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
