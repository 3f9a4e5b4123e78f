/*
 * Butter Knife entry point for the live list row holder; bind builds a new binding that looks up
 * the row's views and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SearchLiveListAdapter$ViewHolder_ViewBinder implements ViewBinder<SearchLiveListAdapter.ViewHolder> {
  @Override public Unbinder bind(Finder finder, SearchLiveListAdapter.ViewHolder target, Object source) {
    return new SearchLiveListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
