/*
 * Hands ButterKnife a LogOutAccoutActivity_ViewBinding for the given activity, with the Finder
 * resolving views from source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LogOutAccoutActivity_ViewBinder implements ViewBinder<LogOutAccoutActivity> {
  @Override
  public Unbinder bind(Finder finder, LogOutAccoutActivity target, Object source) {
    return new LogOutAccoutActivity_ViewBinding<>(target, finder, source);
  }
}
