/*
 * Gives ButterKnife a factory whose bind builds a GoEvaluationActivity_ViewBinding for the given
 * activity and view source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoEvaluationActivity_ViewBinder implements ViewBinder<GoEvaluationActivity> {
  @Override
  public Unbinder bind(Finder finder, GoEvaluationActivity target, Object source) {
    return new GoEvaluationActivity_ViewBinding<>(target, finder, source);
  }
}
