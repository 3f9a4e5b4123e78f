/*
 * Hands ButterKnife a new BillInformationActivity_ViewBinding, which looks up the activity's views
 * and wires its back button.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BillInformationActivity_ViewBinder implements ViewBinder<BillInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, BillInformationActivity target, Object source) {
    return new BillInformationActivity_ViewBinding<>(target, finder, source);
  }
}
