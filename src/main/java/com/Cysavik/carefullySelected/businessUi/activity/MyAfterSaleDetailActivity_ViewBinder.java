/*
 * Gives ButterKnife a MyAfterSaleDetailActivity_ViewBinding for a target. The returned Unbinder is
 * what later nulls the bound fields.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAfterSaleDetailActivity_ViewBinder implements ViewBinder<MyAfterSaleDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAfterSaleDetailActivity target, Object source) {
    return new MyAfterSaleDetailActivity_ViewBinding<>(target, finder, source);
  }
}
