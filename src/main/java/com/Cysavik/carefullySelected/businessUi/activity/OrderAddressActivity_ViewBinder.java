/*
 * Creates the binding for an OrderAddressActivity; the returned Unbinder is what later releases
 * its views and click listeners.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderAddressActivity_ViewBinder implements ViewBinder<OrderAddressActivity> {
  @Override
  public Unbinder bind(Finder finder, OrderAddressActivity target, Object source) {
    return new OrderAddressActivity_ViewBinding<>(target, finder, source);
  }
}
