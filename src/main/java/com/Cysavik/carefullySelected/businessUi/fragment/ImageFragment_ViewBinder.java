/*
 * bind creates an ImageFragment_ViewBinding for the target and source and returns it as the
 * Unbinder that later releases the bindings.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImageFragment_ViewBinder implements ViewBinder<ImageFragment> {
  @Override
  public Unbinder bind(Finder finder, ImageFragment target, Object source) {
    return new ImageFragment_ViewBinding<>(target, finder, source);
  }
}
