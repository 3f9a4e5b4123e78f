package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * A {@link ViewBinder} to help the developer set values to the fields of an Activity
 */
public final class AddBillActivity_ViewBinder implements ViewBinder<AddBillActivity> {
    /**
     * ButterKnife calls this to bind. Each call builds a new binding that keeps the views until
     * unbind.
     */
    @Override
    public Unbinder bind(Finder finder, AddBillActivity target, Object source) {
        return new AddBillActivity_ViewBinding<>(target, finder, source);
    }
}
