/*
 * Returns a new HomepageItemListAdapter ViewBinding for the given holder, finder and source, so
 * ButterKnife can fill that row holder's views.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HomepageItemListAdapter$ViewHolder_ViewBinder implements ViewBinder<HomepageItemListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HomepageItemListAdapter.ViewHolder target, Object source) {
    return new HomepageItemListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
