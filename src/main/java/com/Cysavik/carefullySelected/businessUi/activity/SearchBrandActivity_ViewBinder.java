/*
 * Entry point for ButterKnife: creates the SearchBrandActivity_ViewBinding, which binds the
 * activity's views at once, and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchBrandActivity_ViewBinder implements ViewBinder<SearchBrandActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchBrandActivity target, Object source) {
        return new SearchBrandActivity_ViewBinding<>(target, finder, source);
    }
}
