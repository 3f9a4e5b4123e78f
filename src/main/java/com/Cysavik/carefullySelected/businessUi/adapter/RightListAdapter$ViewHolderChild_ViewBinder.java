/*
 * Supplies ButterKnife with a binder for RightListAdapter.ViewHolderChild, whose bind method
 * returns a new ViewBinding that finds the grid view and serves as its Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RightListAdapter$ViewHolderChild_ViewBinder implements ViewBinder<RightListAdapter.ViewHolderChild> {
  @Override
  public Unbinder bind(Finder finder, RightListAdapter.ViewHolderChild target, Object source) {
    return new RightListAdapter$ViewHolderChild_ViewBinding<>(target, finder, source);
  }
}
