/*
 * Butter Knife's hook that builds the binding object, which fills in and later clears the views of
 * a MyAfterSealListAdapter row holder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyAfterSealListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyAfterSealListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyAfterSealListAdapter.ViewHolder target, Object source) {
    // The binding does its view lookups in its constructor, so the returned Unbinder already holds
    // the bound views.
    return new MyAfterSealListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
