/*
 * Hands ButterKnife a LookLogisticsActivity_ViewBinding for the given activity, with the Finder
 * resolving views from source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookLogisticsActivity_ViewBinder implements ViewBinder<LookLogisticsActivity> {
  @Override
  public Unbinder bind(Finder finder, LookLogisticsActivity target, Object source) {
    return new LookLogisticsActivity_ViewBinding<>(target, finder, source);
  }
}
