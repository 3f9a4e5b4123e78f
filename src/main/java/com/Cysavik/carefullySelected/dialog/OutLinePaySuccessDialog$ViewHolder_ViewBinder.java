/*
 * A ButterKnife binder hook: bind hands each ViewHolder target to a new
 * OutLinePaySuccessDialog$ViewHolder_ViewBinding, which looks up views from source and serves as
 * the returned Unbinder.
 */
package com.Cysavik.carefullySelected.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OutLinePaySuccessDialog$ViewHolder_ViewBinder implements ViewBinder<OutLinePaySuccessDialog.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, OutLinePaySuccessDialog.ViewHolder target, Object source) {
    return new OutLinePaySuccessDialog$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
