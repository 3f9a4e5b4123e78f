/*
 * The constructor looks up SimpleEvaluationFragment's list, no-data layout and refresh layout in
 * source as required views, casts each to its type and stores it in the fragment's fields. unbind
 * clears those three fields and the held target.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SimpleEvaluationFragment_ViewBinding<T extends SimpleEvaluationFragment> implements Unbinder {
  protected T target;

  public SimpleEvaluationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.list = null;
    target.linNodata = null;
    target.refreshLayout = null;

    this.target = null;
  }
}
