/*
 * Hands ButterKnife's bind call for SimpleInformationFragment to a new
 * SimpleInformationFragment_ViewBinding and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleInformationFragment_ViewBinder
        implements ViewBinder<SimpleInformationFragment> {
    @Override
    public Unbinder bind(Finder finder, SimpleInformationFragment target, Object source) {
        return new SimpleInformationFragment_ViewBinding<>(target, finder, source);
    }
}
