/*
 * Hands ButterKnife a SearchProgramAndInformationDetailActivity_ViewBinding, which binds the
 * activity's views in its constructor and is returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchProgramAndInformationDetailActivity_ViewBinder implements ViewBinder<SearchProgramAndInformationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchProgramAndInformationDetailActivity target, Object source) {
    return new SearchProgramAndInformationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
