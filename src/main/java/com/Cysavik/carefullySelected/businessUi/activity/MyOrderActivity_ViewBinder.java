/*
 * Gives Butter Knife a factory for MyOrderActivity: bind builds a MyOrderActivity_ViewBinding for
 * the target and source and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyOrderActivity_ViewBinder implements ViewBinder<MyOrderActivity> {
  @Override
  public Unbinder bind(Finder finder, MyOrderActivity target, Object source) {
    return new MyOrderActivity_ViewBinding<>(target, finder, source);
  }
}
