/*
 * Serves as ButterKnife's ViewBinder entry point for ProgramFragment, handing the work to
 * ProgramFragment_ViewBinding and returning it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramFragment_ViewBinder implements ViewBinder<ProgramFragment> {
  @Override
  public Unbinder bind(Finder finder, ProgramFragment target, Object source) {
    return new ProgramFragment_ViewBinding<>(target, finder, source);
  }
}
