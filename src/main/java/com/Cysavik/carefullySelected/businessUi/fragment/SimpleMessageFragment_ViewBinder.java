/*
 * Hands ButterKnife's bind call for SimpleMessageFragment to a new
 * SimpleMessageFragment_ViewBinding and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SimpleMessageFragment_ViewBinder
        implements ViewBinder<SimpleMessageFragment> {
    @Override
    public Unbinder bind(Finder finder, SimpleMessageFragment target, Object source) {
        return new SimpleMessageFragment_ViewBinding<>(target, finder, source);
    }
}
