/*
 * Gives ButterKnife a factory that builds the binding which fills and later clears the grid field
 * of a PopupwindowRightListAdapter.ViewHolderChild.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupwindowRightListAdapter$ViewHolderChild_ViewBinder
  implements ViewBinder<PopupwindowRightListAdapter.ViewHolderChild>
{
  public Unbinder bind(Finder finder, PopupwindowRightListAdapter.ViewHolderChild holder, Object source)
  {
    return new PopupwindowRightListAdapter$ViewHolderChild_ViewBinding<>(holder, finder, source);
  }
}
