/*
 * Hooks the goods-list row holder into ButterKnife binding: bind passes the holder, finder and
 * source view to a new binding object and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStreamingAboutGoodsListAdapter$ViewHolder_ViewBinder implements ViewBinder<LiveStreamingAboutGoodsListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, LiveStreamingAboutGoodsListAdapter.ViewHolder target, Object source) {
    return new LiveStreamingAboutGoodsListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
