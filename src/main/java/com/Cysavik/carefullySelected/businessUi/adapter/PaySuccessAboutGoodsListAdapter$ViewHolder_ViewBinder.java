/*
 * Connects PaySuccessAboutGoodsListAdapter.ViewHolder to its binding: bind creates the binding
 * that fills the holder's four view fields and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaySuccessAboutGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<PaySuccessAboutGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, PaySuccessAboutGoodsListAdapter.ViewHolder target,
      Object source) {
    return new PaySuccessAboutGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
