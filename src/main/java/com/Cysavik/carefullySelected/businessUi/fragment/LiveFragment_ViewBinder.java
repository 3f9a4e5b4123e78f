/*
 * Gives ButterKnife a factory that binds a LiveFragment by constructing LiveFragment_ViewBinding
 * with the given finder and source.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class LiveFragment_ViewBinder implements ViewBinder<LiveFragment> {
  @Override
  public Unbinder bind(Finder finder, LiveFragment target, Object source) {
    return new LiveFragment_ViewBinding<>(target, finder, source);
  }
}
