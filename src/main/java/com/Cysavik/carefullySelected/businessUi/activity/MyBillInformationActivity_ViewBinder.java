/*
 * Gives ButterKnife the entry point for binding MyBillInformationActivity by building its binding,
 * which it returns as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBillInformationActivity_ViewBinder implements ViewBinder<MyBillInformationActivity> {
  @Override
  public Unbinder bind(Finder finder, MyBillInformationActivity target, Object source) {
    return new MyBillInformationActivity_ViewBinding<>(target, finder, source);
  }
}
