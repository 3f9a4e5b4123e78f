/*
 * Links ButterKnife's lookup to the binding class for the group-row holder of the classification
 * list, passing the finder, holder and source view to that class's constructor.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class InformationClassificationRightListAdapter$ViewHolderGroup_ViewBinder implements ViewBinder<InformationClassificationRightListAdapter.ViewHolderGroup> {
  @Override
  public Unbinder bind(Finder finder, InformationClassificationRightListAdapter.ViewHolderGroup target,
      Object source) {
    return new InformationClassificationRightListAdapter$ViewHolderGroup_ViewBinding<>(target, finder, source);
  }
}
