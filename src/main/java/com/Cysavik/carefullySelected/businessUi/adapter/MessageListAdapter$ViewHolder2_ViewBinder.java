/*
 * Hooks the compact message row holder into ButterKnife binding by returning a new binding object
 * built from it.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageListAdapter$ViewHolder2_ViewBinder implements ViewBinder<MessageListAdapter.ViewHolder2> {
  @Override
  public Unbinder bind(Finder finder, MessageListAdapter.ViewHolder2 target, Object source) {
    return new MessageListAdapter$ViewHolder2_ViewBinding<>(target, finder, source);
  }
}
