/*
 * Hands ButterKnife the binding object for a GoodsEvaluationDetailListAdapter row holder: bind
 * builds a new ViewBinding over the given target, finder and source, which then does every view
 * lookup.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodsEvaluationDetailListAdapter$ViewHolder_ViewBinder implements ViewBinder<GoodsEvaluationDetailListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, GoodsEvaluationDetailListAdapter.ViewHolder target,
      Object source) {
    return new GoodsEvaluationDetailListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
