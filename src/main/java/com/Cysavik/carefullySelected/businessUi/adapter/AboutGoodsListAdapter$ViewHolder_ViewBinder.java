/*
 * Lets ButterKnife.bind, called from AboutGoodsListAdapter.ViewHolder's constructor, fill that
 * holder by creating an AboutGoodsListAdapter$ViewHolder_ViewBinding over the given source view.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<AboutGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AboutGoodsListAdapter.ViewHolder target, Object source) {
    return new AboutGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
