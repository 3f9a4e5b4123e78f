/*
 * bind creates an InformationFragment_ViewBinding for the target and source and returns it as the
 * Unbinder that later releases the bindings.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationFragment_ViewBinder implements ViewBinder<InformationFragment> {
  @Override
  public Unbinder bind(Finder finder, InformationFragment target, Object source) {
    return new InformationFragment_ViewBinding<>(target, finder, source);
  }
}
