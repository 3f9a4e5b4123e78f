/*
 * Connects ButterKnife to the information-list row holder: bind passes the finder, holder and
 * source view to FragmentInformationListAdapter$ViewHolder_ViewBinding, which does the lookups and
 * is returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentInformationListAdapter$ViewHolder_ViewBinder implements ViewBinder<FragmentInformationListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, FragmentInformationListAdapter.ViewHolder target, Object
      source) {
    return new FragmentInformationListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
