/*
 * Connects the home page column row holder to its view binding; ButterKnife.bind finds this class
 * by name, and bind creates the binding.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class FragmentHomepageListAdapter$ViewHolder_ViewBinder implements ViewBinder<FragmentHomepageListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(final Finder finder, final FragmentHomepageListAdapter.ViewHolder target,
      Object source) {
    return new FragmentHomepageListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
