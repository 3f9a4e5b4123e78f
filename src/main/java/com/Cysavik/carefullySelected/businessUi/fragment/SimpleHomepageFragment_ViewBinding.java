/*
 * Finds the fragment's list, no-data view and refresh layout in the inflated layout by id and
 * writes them into its package-private fields; unbind sets them back to null.
 * findRequiredViewAsType fails at bind time if a view is missing or has another type. A second
 * unbind throws, because target is already null.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleHomepageFragment_ViewBinding<T extends SimpleHomepageFragment> implements Unbinder {
    protected T target;

    public SimpleHomepageFragment_ViewBinding(T target, Finder finder, Object source) {
        this.target = target;

        target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
        target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
        target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.list = null;
        target.linNodata = null;
        target.refreshLayout = null;

        this.target = null;
    }
}
