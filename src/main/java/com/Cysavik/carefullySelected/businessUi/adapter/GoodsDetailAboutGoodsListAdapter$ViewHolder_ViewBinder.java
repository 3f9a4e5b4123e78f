/*
 * Connects ButterKnife to the related-goods row holder: bind passes the finder, holder and source
 * view to GoodsDetailAboutGoodsListAdapter$ViewHolder_ViewBinding, which does the lookups and is
 * returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailAboutGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsDetailAboutGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailAboutGoodsListAdapter.ViewHolder target, Object
      source) {
    return new GoodsDetailAboutGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
