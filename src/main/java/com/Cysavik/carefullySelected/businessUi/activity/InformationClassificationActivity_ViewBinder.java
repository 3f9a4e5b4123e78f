/*
 * Creates an InformationClassificationActivity_ViewBinding for the activity. The returned Unbinder
 * later clears those bindings.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationClassificationActivity_ViewBinder implements ViewBinder<InformationClassificationActivity> {
  @Override
  public Unbinder bind(Finder finder, InformationClassificationActivity target, Object source) {
    return new InformationClassificationActivity_ViewBinding<>(target, finder, source);
  }
}
