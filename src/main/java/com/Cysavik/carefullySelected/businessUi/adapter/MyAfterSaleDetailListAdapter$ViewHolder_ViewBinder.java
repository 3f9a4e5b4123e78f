/*
 * Gives ButterKnife a factory for MyAfterSaleDetailListAdapter.ViewHolder that returns the binding
 * which fills and later clears the holder's view fields.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAfterSaleDetailListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAfterSaleDetailListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAfterSaleDetailListAdapter.ViewHolder target, Object source) {
    return new MyAfterSaleDetailListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
