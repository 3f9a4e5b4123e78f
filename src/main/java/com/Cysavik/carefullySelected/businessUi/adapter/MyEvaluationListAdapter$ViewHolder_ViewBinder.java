/*
 * Supplies ButterKnife with the binder for MyEvaluationListAdapter's ViewHolder; bind only creates
 * the MyEvaluationListAdapter$ViewHolder_ViewBinding that does the lookups.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyEvaluationListAdapter$ViewHolder_ViewBinder
    implements ViewBinder<MyEvaluationListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyEvaluationListAdapter.ViewHolder target, Object source) {
    return new MyEvaluationListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
