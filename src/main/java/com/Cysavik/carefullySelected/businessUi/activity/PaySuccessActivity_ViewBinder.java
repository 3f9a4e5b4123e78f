/*
 * Factory that ButterKnife.bind uses for PaySuccessActivity, returning a
 * PaySuccessActivity_ViewBinding that finds views and wires clicks in its constructor.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PaySuccessActivity_ViewBinder implements ViewBinder<PaySuccessActivity> {
    @Override public Unbinder bind(Finder finder, PaySuccessActivity target, Object source) {
        return new PaySuccessActivity_ViewBinding<>(target, finder, source);
    }
}
