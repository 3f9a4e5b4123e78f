/*
 * Links ButterKnife's lookup to this package's binding class for the child-row holder of the
 * classification list: bind hands the finder, holder and source view to that class's constructor,
 * which fills the holder's grid field.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationClassificationRightListAdapter$ViewHolderChild_ViewBinder implements ViewBinder<InformationClassificationRightListAdapter.ViewHolderChild> {
  @Override
  public Unbinder bind(Finder finder, InformationClassificationRightListAdapter.ViewHolderChild target,
      Object source) {
    return new InformationClassificationRightListAdapter$ViewHolderChild_ViewBinding<>(target, finder, source);
  }
}
