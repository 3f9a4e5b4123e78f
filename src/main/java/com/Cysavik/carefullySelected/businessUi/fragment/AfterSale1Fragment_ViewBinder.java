/*
 * Links AfterSale1Fragment to its binding: bind passes the fragment and view source to
 * AfterSale1Fragment_ViewBinding and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AfterSale1Fragment_ViewBinder implements ViewBinder<AfterSale1Fragment> {
  @Override
  public Unbinder bind(Finder finder, AfterSale1Fragment target, Object source) {
    return new AfterSale1Fragment_ViewBinding<>(target, finder, source);
  }
}
