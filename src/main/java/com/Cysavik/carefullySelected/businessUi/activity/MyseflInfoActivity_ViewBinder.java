/*
 * Gives Butter Knife a factory for MyseflInfoActivity: bind builds a
 * MyseflInfoActivity_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyseflInfoActivity_ViewBinder implements ViewBinder<MyseflInfoActivity> {
  @Override
  public Unbinder bind(Finder finder, MyseflInfoActivity target, Object source) {
    return new MyseflInfoActivity_ViewBinding<>(target, finder, source);
  }
}
