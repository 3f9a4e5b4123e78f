/*
 * Factory that ButterKnife calls to bind a PowerComparisonActivity: it builds the binding, which
 * wires the views and click listeners, and returns it as the Unbinder the caller later uses to
 * release them.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PowerComparisonActivity_ViewBinder implements ViewBinder<PowerComparisonActivity> {
    @Override
    public Unbinder bind(Finder finder, PowerComparisonActivity target, Object source) {
        return new PowerComparisonActivity_ViewBinding<>(target, finder, source);
    }
}
