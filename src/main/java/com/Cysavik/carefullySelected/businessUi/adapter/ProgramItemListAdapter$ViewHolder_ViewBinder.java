/*
 * Supplies ButterKnife's ViewBinder for the category list row holder; bind returns a
 * ViewHolder_ViewBinding that has already filled the holder's image and text fields.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramItemListAdapter$ViewHolder_ViewBinder
  implements ViewBinder<ProgramItemListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, ProgramItemListAdapter.ViewHolder target, Object source) {
    return new ProgramItemListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
