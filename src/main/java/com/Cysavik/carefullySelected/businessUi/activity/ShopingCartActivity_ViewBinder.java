/*
 * Factory ButterKnife calls to bind a ShopingCartActivity, creating a
 * ShopingCartActivity_ViewBinding with the target, finder and source it receives.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ShopingCartActivity_ViewBinder implements ViewBinder<ShopingCartActivity> {
  @Override public Unbinder bind(Finder finder, ShopingCartActivity target, Object source) {
    return new ShopingCartActivity_ViewBinding<>(target, finder, source);
  }
}
