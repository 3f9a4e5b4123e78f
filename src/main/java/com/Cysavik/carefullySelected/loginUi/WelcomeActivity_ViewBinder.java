/*
 * ButterKnife's entry point for WelcomeActivity: bind builds a WelcomeActivity_ViewBinding and
 * returns it as the Unbinder that later releases the views.
 */
package com.Cysavik.carefullySelected.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WelcomeActivity_ViewBinder implements ViewBinder<WelcomeActivity> {
  @Override
  public Unbinder bind(Finder finder, WelcomeActivity target, Object source) {
    return new WelcomeActivity_ViewBinding<>(target, finder, source);
  }
}
