/*
 * Gives ButterKnife the binder for PopupwindowBill.ViewHolder; each bind call creates a binding
 * that fills that holder's view fields.
 */
package com.Cysavik.carefullySelected.dialog;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupwindowBill$ViewHolder_ViewBinder
  implements ViewBinder<PopupwindowBill.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PopupwindowBill.ViewHolder target, Object source) {
    return new PopupwindowBill$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
