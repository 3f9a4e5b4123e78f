/*
 * Binds a ProgramDetailActivity by constructing ProgramDetailActivity_ViewBinding, which performs
 * all view lookups and click wiring and is returned as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ProgramDetailActivity_ViewBinder implements ViewBinder<ProgramDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, ProgramDetailActivity target, Object source) {
        return new ProgramDetailActivity_ViewBinding<>(target, finder, source);
    }
}
