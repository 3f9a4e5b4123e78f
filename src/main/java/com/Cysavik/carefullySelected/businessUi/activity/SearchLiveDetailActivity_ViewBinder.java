/*
 * Gives ButterKnife the binding for the live-search activity by creating
 * SearchLiveDetailActivity_ViewBinding from the target, finder and source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchLiveDetailActivity_ViewBinder implements ViewBinder<SearchLiveDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchLiveDetailActivity target, Object source) {
    return new SearchLiveDetailActivity_ViewBinding<>(target, finder, source);
  }
}
