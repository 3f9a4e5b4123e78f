/*
 * Gives ButterKnife the entry point for binding MyEvaluationActivity by building its binding and
 * returning it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEvaluationActivity_ViewBinder implements ViewBinder<MyEvaluationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyEvaluationActivity target, Object source) {
    return new MyEvaluationActivity_ViewBinding<>(target, finder, source);
  }
}
