/*
 * Lets ButterKnife bind SelectPowerFragment: bind creates a SelectPowerFragment_ViewBinding for
 * the given target, finder and source and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectPowerFragment_ViewBinder implements ViewBinder<SelectPowerFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectPowerFragment target, Object source) {
    return new SelectPowerFragment_ViewBinding<>(target, finder, source);
  }
}
