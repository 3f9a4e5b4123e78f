/*
 * Butter Knife entry point for the detail list row holder: bind hands the holder and source view
 * to a new binding object, which does all the view lookups and is returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SearchDetailListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchDetailListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SearchDetailListAdapter.ViewHolder target, Object source) {
    return new SearchDetailListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
