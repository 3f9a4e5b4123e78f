/*
 * Factory that returns a new EditShopCartNumDialog$ViewHolder_ViewBinding for the given
 * ViewHolder, as ButterKnife's ViewBinder contract expects.
 */
package com.Cysavik.carefullySelected.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class EditShopCartNumDialog$ViewHolder_ViewBinder implements ViewBinder<EditShopCartNumDialog.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, EditShopCartNumDialog.ViewHolder target, Object source) {
    return new EditShopCartNumDialog$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
