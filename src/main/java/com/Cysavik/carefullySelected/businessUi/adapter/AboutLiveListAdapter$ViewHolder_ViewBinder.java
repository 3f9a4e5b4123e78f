/*
 * Lets ButterKnife.bind, called from AboutLiveListAdapter.ViewHolder's constructor, fill that
 * holder by creating an AboutLiveListAdapter$ViewHolder_ViewBinding over the given source view.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AboutLiveListAdapter$ViewHolder_ViewBinder implements ViewBinder<AboutLiveListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, AboutLiveListAdapter.ViewHolder target, Object source) {
    return new AboutLiveListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
