/*
 * Butter Knife binder for LookCompanyInfoDialog.ViewHolder; bind looks up all the holder's views
 * right away by creating the matching ViewBinding.
 */
package com.Cysavik.carefullySelected.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LookCompanyInfoDialog$ViewHolder_ViewBinder implements ViewBinder<LookCompanyInfoDialog.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LookCompanyInfoDialog.ViewHolder target, Object source) {
    return new LookCompanyInfoDialog$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
