/*
 * ButterKnife factory: each bind call creates a new MyAddressActivity_ViewBinding for the given
 * target and source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAddressActivity_ViewBinder implements ViewBinder<MyAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, MyAddressActivity target, Object source) {
    return new MyAddressActivity_ViewBinding<>(target, finder, source);
  }
}
