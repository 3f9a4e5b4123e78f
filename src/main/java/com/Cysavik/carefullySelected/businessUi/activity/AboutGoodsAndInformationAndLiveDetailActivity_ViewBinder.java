/*
 * Connects the activity to ButterKnife: bind builds an
 * AboutGoodsAndInformationAndLiveDetailActivity_ViewBinding for the target and returns it as the
 * Unbinder that later clears those bindings.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutGoodsAndInformationAndLiveDetailActivity_ViewBinder implements ViewBinder<com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity> {


  @Override
  public Unbinder bind(Finder finder, com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity target, Object source) {
    return new com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity_ViewBinding<>(target, finder, source);
  }
}
