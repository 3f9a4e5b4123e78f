/*
 * Supplies ButterKnife with the binder for MyEvaluationChildListAdapter's ViewHolder; bind just
 * creates a MyEvaluationChildListAdapter$ViewHolder_ViewBinding that performs the lookups and can
 * be unbound later.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEvaluationChildListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MyEvaluationChildListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyEvaluationChildListAdapter.ViewHolder target,
      Object source) {
    return new MyEvaluationChildListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
