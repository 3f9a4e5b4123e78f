/*
 * Gives ButterKnife a factory that builds the binding which fills and later clears the header
 * views of a PopupwindowRightListAdapter.ViewHolderGroup.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PopupwindowRightListAdapter$ViewHolderGroup_ViewBinder
  implements ViewBinder<PopupwindowRightListAdapter.ViewHolderGroup>
{
  public Unbinder bind(Finder finder, PopupwindowRightListAdapter.ViewHolderGroup holder, Object source)
  {
    return new PopupwindowRightListAdapter$ViewHolderGroup_ViewBinding<>(holder, finder, source);
  }
}
