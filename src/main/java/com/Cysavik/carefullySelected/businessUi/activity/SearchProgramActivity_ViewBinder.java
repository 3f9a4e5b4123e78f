/*
 * Gives ButterKnife the binding for the search screen by creating
 * SearchProgramActivity_ViewBinding from the target, finder and source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchProgramActivity_ViewBinder implements ViewBinder<SearchProgramActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchProgramActivity target, Object source) {
    return new SearchProgramActivity_ViewBinding<>(target, finder, source);
  }
}
