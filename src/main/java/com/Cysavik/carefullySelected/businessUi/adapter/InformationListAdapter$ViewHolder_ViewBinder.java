/*
 * Connects ButterKnife to the binding class for the information list row holder, handing it the
 * finder, target holder and source view.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationListAdapter$ViewHolder_ViewBinder implements ViewBinder<InformationListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, InformationListAdapter.ViewHolder target, Object source) {
    return new InformationListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
