/*
 * Hands ButterKnife's bind call for SimpleHomepageFragment to a new
 * SimpleHomepageFragment_ViewBinding and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleHomepageFragment_ViewBinder
        implements ViewBinder<SimpleHomepageFragment> {
    @Override
    public Unbinder bind(Finder finder, SimpleHomepageFragment target, Object source) {
        return new SimpleHomepageFragment_ViewBinding<>(target, finder, source);
    }
}
