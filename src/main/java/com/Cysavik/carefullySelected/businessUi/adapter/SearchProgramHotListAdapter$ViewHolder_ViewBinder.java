/*
 * Butter Knife view binder for the hot-list row holder: bind creates the binding that fills the
 * holder's two text fields from the given source view.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchProgramHotListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<SearchProgramHotListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchProgramHotListAdapter.ViewHolder target, Object source) {
    return new SearchProgramHotListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
