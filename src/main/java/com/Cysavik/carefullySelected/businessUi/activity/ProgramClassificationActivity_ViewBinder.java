/*
 * Creates the view binding object that ButterKnife.bind uses to wire views and clicks into
 * ProgramClassificationActivity.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramClassificationActivity_ViewBinder implements ViewBinder<ProgramClassificationActivity> {
  @Override
  public Unbinder bind(Finder finder, ProgramClassificationActivity target, Object source) {
    return new ProgramClassificationActivity_ViewBinding<>(target, finder, source);
  }
}
