/*
 * Hands ButterKnife a new ComparisonDetailActivity_ViewBinding, which fills the activity's view
 * fields and wires its back button.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ComparisonDetailActivity_ViewBinder implements ViewBinder<ComparisonDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ComparisonDetailActivity target, Object source) {
    return new ComparisonDetailActivity_ViewBinding<>(target, finder, source);
  }
}
