/*
 * Supplies the ButterKnife ViewBinder for the SKU row holder: each bind call returns a new binding
 * that ties the holder's fields to views found in source.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopingCartList3Adapter$ViewHolder_ViewBinder implements ViewBinder<ShopingCartList3Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopingCartList3Adapter.ViewHolder target, Object source) {
    return new ShopingCartList3Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
