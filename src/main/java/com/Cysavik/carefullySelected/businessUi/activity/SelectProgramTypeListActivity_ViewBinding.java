/*
 * Binds SelectProgramTypeListActivity's view fields from its layout and routes clicks on two views
 * to its onClick. The constructor resolves each id in source and stores the view in the activity's
 * field. It attaches a debouncing listener to ly_top_back and lin_search and keeps both views so
 * unbind can detach them. unbind nulls every field and may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectProgramTypeListActivity_ViewBinding<T extends SelectProgramTypeListActivity> implements Unbinder {
  /**
   * Non-null until unbind; its null state is what makes a second unbind throw.
   */
  protected T target;

  private View lyTopBackView;

  private View linSearchView;

  public SelectProgramTypeListActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // If the layout has no such id, the failure message reports this description string.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, so a quick
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views with no click handling are looked up and cast in one call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.etSearch = null;
    target.linSearch = null;
    target.list = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Detaching the listeners drops their hold on the activity through the captured target.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    linSearchView.setOnClickListener(null);
    linSearchView = null;

    this.target = null;
  }
}
