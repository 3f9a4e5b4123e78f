package com.Cysavik.carefullySelected.loginUi;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Called by ButterKnife.bind for UpdatePasswordActivity; it returns the binding that undoes it.
 */
public final class UpdatePasswordActivity_ViewBinder implements ViewBinder<UpdatePasswordActivity> {
  @Override
  public Unbinder bind(Finder finder, UpdatePasswordActivity target, Object source) {
    return new UpdatePasswordActivity_ViewBinding<>(target, finder, source);
  }
}
