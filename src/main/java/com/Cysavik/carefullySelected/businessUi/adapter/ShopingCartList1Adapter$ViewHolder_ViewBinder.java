/*
 * Supplies the ButterKnife ViewBinder for the cart-group row holder: each bind call returns a new
 * binding that ties the holder's fields to views found in source.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopingCartList1Adapter$ViewHolder_ViewBinder implements ViewBinder<ShopingCartList1Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ShopingCartList1Adapter.ViewHolder target, Object source) {
    return new ShopingCartList1Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
