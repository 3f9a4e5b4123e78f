/*
 * Hands ButterKnife a new BrandDetailActivity_ViewBinding, which fills the activity's view fields
 * and wires its two click handlers.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandDetailActivity_ViewBinder implements ViewBinder<BrandDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, BrandDetailActivity target, Object source) {
    return new BrandDetailActivity_ViewBinding<>(target, finder, source);
  }
}
