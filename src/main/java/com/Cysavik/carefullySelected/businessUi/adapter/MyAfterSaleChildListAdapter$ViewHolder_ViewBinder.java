/*
 * Gives ButterKnife a factory for MyAfterSaleChildListAdapter.ViewHolder that builds the binding
 * which fills the holder's views from a row view and can later clear them.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAfterSaleChildListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAfterSaleChildListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAfterSaleChildListAdapter.ViewHolder target, Object source) {
    return new MyAfterSaleChildListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
