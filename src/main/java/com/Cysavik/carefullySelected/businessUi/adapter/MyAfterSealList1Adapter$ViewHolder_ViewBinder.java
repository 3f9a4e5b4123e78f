/*
 * Gives ButterKnife a factory for MyAfterSealList1Adapter.ViewHolder that returns the binding
 * which assigns and later clears the holder's two views.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAfterSealList1Adapter$ViewHolder_ViewBinder implements ViewBinder<MyAfterSealList1Adapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAfterSealList1Adapter.ViewHolder target, Object source) {
    return new MyAfterSealList1Adapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
