/*
 * Binds ProgramFragment's six view fields from source and sends clicks on the search row to its
 * onClick(View). unbind() reverses this once: it clears the fields, removes the listener and drops
 * the target. A second call throws.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ProgramFragment_ViewBinding<T extends ProgramFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind() can still remove the listener after target.linSearch has been nulled.
   */
  private View linSearchClickView;

  public ProgramFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // etSearch is bound as a plain TextView with no listener; only linSearch routes clicks to
    // onClick.
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    View view;
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.gvType = finder.findRequiredViewAsType(source, R.id.gv_type, "field 'gvType'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already cleared
    // linSearchClickView.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.etSearch = null;
    target.linSearch = null;
    target.list = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.gvType = null;

    linSearchClickView.setOnClickListener(null);
    linSearchClickView = null;

    this.target = null;
  }
}
