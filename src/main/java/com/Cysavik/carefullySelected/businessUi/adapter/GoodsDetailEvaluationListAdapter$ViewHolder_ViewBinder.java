/*
 * Connects ButterKnife to the evaluation row holder: bind passes the finder, holder and source
 * view to GoodsDetailEvaluationListAdapter$ViewHolder_ViewBinding, which does the lookups and is
 * returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsDetailEvaluationListAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsDetailEvaluationListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsDetailEvaluationListAdapter.ViewHolder target, Object
      source) {
    return new GoodsDetailEvaluationListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
