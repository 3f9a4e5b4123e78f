/*
 * Answers each bind request for the fragment with a new SelectComprehensiveFragment_ViewBinding,
 * which sets the fragment's view fields and serves as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectComprehensiveFragment_ViewBinder implements ViewBinder<SelectComprehensiveFragment> {
  @Override public Unbinder bind(Finder finder, SelectComprehensiveFragment target, Object source) {
    return new SelectComprehensiveFragment_ViewBinding<>(target, finder, source);
  }
}
