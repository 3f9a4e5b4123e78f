/*
 * Butter Knife view binder for the goods-list row holder; bind returns a new binding that fills
 * the holder's view fields and later clears them.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGoodsListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<SelectGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, SelectGoodsListAdapter.ViewHolder target, Object source) {
    return new SelectGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
