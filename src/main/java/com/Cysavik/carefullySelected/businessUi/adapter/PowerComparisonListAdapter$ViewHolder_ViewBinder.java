/*
 * Supplies ButterKnife's ViewBinder for the comparison list row holder: bind builds a
 * ViewHolder_ViewBinding that fills the holder's view fields from source and returns it as the
 * Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PowerComparisonListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<PowerComparisonListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PowerComparisonListAdapter.ViewHolder target, Object source) {
    return new PowerComparisonListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
