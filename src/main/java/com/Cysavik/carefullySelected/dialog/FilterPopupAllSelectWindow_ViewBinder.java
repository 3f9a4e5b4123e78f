/*
 * Factory that creates a FilterPopupAllSelectWindow_ViewBinding for a FilterPopupAllSelectWindow
 * and returns it as the Unbinder that ButterKnife's ViewBinder contract requires.
 */
package com.Cysavik.carefullySelected.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FilterPopupAllSelectWindow_ViewBinder implements ViewBinder<FilterPopupAllSelectWindow> {
  @Override
  public Unbinder bind(Finder finder, FilterPopupAllSelectWindow target, Object source) {
    return new FilterPopupAllSelectWindow_ViewBinding<>(target, finder, source);
  }
}
