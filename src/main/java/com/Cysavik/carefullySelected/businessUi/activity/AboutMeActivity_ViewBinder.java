/*
 * Binds AboutMeActivity through ButterKnife by returning a new AboutMeActivity_ViewBinding, which
 * also acts as the Unbinder that clears its views.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutMeActivity_ViewBinder implements ViewBinder<com.Cysavik.carefullySelected.businessUi.activity.AboutMeActivity> {


  @Override
  public Unbinder bind(Finder finder, com.Cysavik.carefullySelected.businessUi.activity.AboutMeActivity target, Object source) {
    return new com.Cysavik.carefullySelected.businessUi.activity.AboutMeActivity_ViewBinding<>(target, finder, source);
  }
}
