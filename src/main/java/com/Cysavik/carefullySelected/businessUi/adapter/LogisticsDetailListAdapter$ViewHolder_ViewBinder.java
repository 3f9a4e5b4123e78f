/*
 * Hooks the logistics-detail row holder into ButterKnife binding by returning a new binding object
 * built from the holder, finder and source view.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogisticsDetailListAdapter$ViewHolder_ViewBinder implements ViewBinder<LogisticsDetailListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LogisticsDetailListAdapter.ViewHolder target, Object source) {
    return new LogisticsDetailListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
