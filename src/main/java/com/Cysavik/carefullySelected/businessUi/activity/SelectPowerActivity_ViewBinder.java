/*
 * Creates the SelectPowerActivity_ViewBinding that binds SelectPowerActivity's views and returns
 * it as the Unbinder for later clearing.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPowerActivity_ViewBinder implements ViewBinder<SelectPowerActivity> {
  @Override
  public Unbinder bind(Finder finder, SelectPowerActivity target, Object source) {
    return new SelectPowerActivity_ViewBinding<>(target, finder, source);
  }
}
