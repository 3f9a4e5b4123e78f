/*
 * Links the brand goods row holder to its view binding. ButterKnife.bind finds this class by the
 * holder's binary name plus the _ViewBinder suffix, and bind just constructs that binding.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandAboutGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<BrandAboutGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final BrandAboutGoodsListAdapter.ViewHolder target,
      Object source) {
    return new BrandAboutGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
