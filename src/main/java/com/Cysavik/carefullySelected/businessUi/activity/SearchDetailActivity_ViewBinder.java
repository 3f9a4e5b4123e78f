/*
 * Entry point for ButterKnife: creates the SearchDetailActivity_ViewBinding, which binds the
 * activity's views at once, and returns it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchDetailActivity_ViewBinder implements ViewBinder<SearchDetailActivity> {
    @Override
    public Unbinder bind(Finder finder, SearchDetailActivity target, Object source) {
        return new SearchDetailActivity_ViewBinding<>(target, finder, source);
    }
}
