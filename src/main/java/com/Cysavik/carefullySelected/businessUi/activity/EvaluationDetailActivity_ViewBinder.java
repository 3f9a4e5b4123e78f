/*
 * Gives ButterKnife a factory: bind builds an EvaluationDetailActivity_ViewBinding, which does
 * every view lookup for the given activity and source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EvaluationDetailActivity_ViewBinder implements ViewBinder<EvaluationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, EvaluationDetailActivity target, Object source) {
    return new EvaluationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
