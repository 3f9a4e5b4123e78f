/*
 * Builds the view binding for a GoodsEvaluationDetailActivity, which looks up its views from
 * source and returns the Unbinder that releases them.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsEvaluationDetailActivity_ViewBinder implements ViewBinder<GoodsEvaluationDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, GoodsEvaluationDetailActivity target, Object source) {
    return new GoodsEvaluationDetailActivity_ViewBinding<>(target, finder, source);
  }
}
