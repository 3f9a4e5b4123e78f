/*
 * Links BrandAboutGoodsFragment to its binding: bind passes the fragment and view source to
 * BrandAboutGoodsFragment_ViewBinding and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BrandAboutGoodsFragment_ViewBinder implements ViewBinder<BrandAboutGoodsFragment> {
  @Override
  public Unbinder bind(Finder finder, BrandAboutGoodsFragment target, Object source) {
    return new BrandAboutGoodsFragment_ViewBinding<>(target, finder, source);
  }
}
