/*
 * ButterKnife binder for SimpleOrderFragment; bind passes target, finder and source to a new
 * SimpleOrderFragment_ViewBinding, returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleOrderFragment_ViewBinder implements ViewBinder<SimpleOrderFragment> {
  @Override
  public Unbinder bind(Finder finder, SimpleOrderFragment target, Object source) {
    return new SimpleOrderFragment_ViewBinding<>(target, finder, source);
  }
}
