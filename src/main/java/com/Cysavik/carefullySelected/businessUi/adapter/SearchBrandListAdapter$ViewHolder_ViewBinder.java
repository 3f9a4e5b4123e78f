/*
 * Supplies ButterKnife with a binder for SearchBrandListAdapter.ViewHolder, whose bind method
 * returns a new ViewBinding that finds the logo and name views and serves as their Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchBrandListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchBrandListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SearchBrandListAdapter.ViewHolder target, Object source) {
    return new SearchBrandListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
