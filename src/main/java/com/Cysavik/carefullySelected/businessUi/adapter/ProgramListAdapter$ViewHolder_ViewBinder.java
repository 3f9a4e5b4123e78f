/*
 * Supplies ButterKnife with a binder for ProgramListAdapter.ViewHolder, whose bind method builds
 * the matching ViewBinding, which fills the holder's views and is returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramListAdapter$ViewHolder_ViewBinder implements ViewBinder<ProgramListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProgramListAdapter.ViewHolder target, Object source) {
    return new ProgramListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
