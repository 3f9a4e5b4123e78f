/*
 * Factory ButterKnife calls to create a SelectProgramTypeListActivity_ViewBinding for an activity,
 * passing the finder and view source through unchanged.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectProgramTypeListActivity_ViewBinder implements ViewBinder<SelectProgramTypeListActivity> {
  @Override public Unbinder bind(Finder finder, SelectProgramTypeListActivity target, Object source
  ) {
    return new SelectProgramTypeListActivity_ViewBinding<>(target, finder, source);
  }
}
