/*
 * Gives ButterKnife a new HotGoodsListAdapter ViewBinding for the given holder, finder and source;
 * that object performs every view lookup for the row.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class HotGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<HotGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, HotGoodsListAdapter.ViewHolder target, Object source) {
    return new HotGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
