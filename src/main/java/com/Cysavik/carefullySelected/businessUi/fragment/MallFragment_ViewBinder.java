/*
 * Gives ButterKnife a factory that binds a MallFragment by constructing MallFragment_ViewBinding
 * with the given finder and source.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings("unchecked")
public final class MallFragment_ViewBinder implements ViewBinder<MallFragment> {
  @Override
  public Unbinder bind(Finder finder, MallFragment target, Object source) {
    return new MallFragment_ViewBinding<>(target, finder, source);
  }
}
