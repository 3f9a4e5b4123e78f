/*
 * Factory that ButterKnife.bind uses for OrderPayActivity; it returns an
 * OrderPayActivity_ViewBinding, whose constructor does all view lookups and click wiring.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class OrderPayActivity_ViewBinder implements ViewBinder<OrderPayActivity> {
    @Override public Unbinder bind(Finder finder, OrderPayActivity target, Object source) {
        return new OrderPayActivity_ViewBinding<>(target, finder, source);
    }
}
