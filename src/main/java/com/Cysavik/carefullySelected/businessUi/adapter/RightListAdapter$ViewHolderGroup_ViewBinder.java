/*
 * Supplies ButterKnife with a binder for RightListAdapter.ViewHolderGroup, whose bind method
 * returns a ViewBinding that fills the group header's views and serves as their Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class RightListAdapter$ViewHolderGroup_ViewBinder implements ViewBinder<RightListAdapter.ViewHolderGroup> {
  @Override
  public Unbinder bind(Finder finder, RightListAdapter.ViewHolderGroup target, Object source) {
    return new RightListAdapter$ViewHolderGroup_ViewBinding<>(target, finder, source);
  }
}
