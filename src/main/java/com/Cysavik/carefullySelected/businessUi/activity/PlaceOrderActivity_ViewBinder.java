/*
 * Gives ButterKnife a PlaceOrderActivity_ViewBinding built from the target activity, the Finder
 * and the source object, returned as an Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlaceOrderActivity_ViewBinder implements ViewBinder<PlaceOrderActivity> {
    @Override public Unbinder bind(Finder finder, PlaceOrderActivity target, Object source) {
        return new PlaceOrderActivity_ViewBinding<>(target, finder, source);
    }
}
