/*
 * Hands ButterKnife a new ApplyAfterSaleActivity_ViewBinding for the target, which does every view
 * lookup and click wiring.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyAfterSaleActivity_ViewBinder implements ViewBinder<ApplyAfterSaleActivity> {
  @Override
  public Unbinder bind(Finder finder, ApplyAfterSaleActivity target, Object source) {
    return new ApplyAfterSaleActivity_ViewBinding<>(target, finder, source);
  }
}
