/*
 * Gives ButterKnife a factory that takes a finder, a MySelfFragment and the source object, builds
 * the MySelfFragment_ViewBinding for them, and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MySelfFragment_ViewBinder implements ViewBinder<com.Cysavik.carefullySelected.businessUi.fragment.MySelfFragment> {
  @Override
  public Unbinder bind(Finder finder, com.Cysavik.carefullySelected.businessUi.fragment.MySelfFragment target,
      Object source) {
    return new com.Cysavik.carefullySelected.businessUi.fragment.MySelfFragment_ViewBinding<>(target, finder, source);
  }
}
