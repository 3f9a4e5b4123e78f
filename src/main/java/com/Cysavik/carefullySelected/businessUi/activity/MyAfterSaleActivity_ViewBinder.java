/*
 * Gives ButterKnife a binder for MyAfterSaleActivity: bind builds a
 * MyAfterSaleActivity_ViewBinding and returns it as the Unbinder that later clears those bindings.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAfterSaleActivity_ViewBinder implements ViewBinder<MyAfterSaleActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAfterSaleActivity target, Object source) {
    return new MyAfterSaleActivity_ViewBinding<>(target, finder, source);
  }
}
