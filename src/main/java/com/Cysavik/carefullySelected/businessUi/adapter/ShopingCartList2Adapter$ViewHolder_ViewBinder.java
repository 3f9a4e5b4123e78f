/*
 * Supplies the ButterKnife ViewBinder for the item row holder: each bind call returns a new
 * binding that ties the holder's fields to views found in source.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopingCartList2Adapter$ViewHolder_ViewBinder implements ViewBinder<ShopingCartList2Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopingCartList2Adapter.ViewHolder target, Object source) {
    return new ShopingCartList2Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
