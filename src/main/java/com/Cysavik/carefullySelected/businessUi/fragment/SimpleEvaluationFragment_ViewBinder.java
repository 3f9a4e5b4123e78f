/*
 * Lets ButterKnife bind SimpleEvaluationFragment: bind creates a
 * SimpleEvaluationFragment_ViewBinding for the target and source and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleEvaluationFragment_ViewBinder implements ViewBinder<SimpleEvaluationFragment> {
  @Override
  public Unbinder bind(Finder finder, SimpleEvaluationFragment target, Object source) {
    return new SimpleEvaluationFragment_ViewBinding<>(target, finder, source);
  }
}
