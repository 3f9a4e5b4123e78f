/*
 * Hands ButterKnife a LoginOutSuccessActivity_ViewBinding for the given activity, with the Finder
 * resolving views from source.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginOutSuccessActivity_ViewBinder implements ViewBinder<LoginOutSuccessActivity> {
  @Override
  public Unbinder bind(Finder finder, LoginOutSuccessActivity target, Object source) {
    return new LoginOutSuccessActivity_ViewBinding<>(target, finder, source);
  }
}
