/*
 * Fills eight view fields of SearchBrandActivity from the layout and makes the top back area call
 * the activity's onClick, which finishes it. The constructor does every lookup at once, so the
 * fields are usable right after binding. unbind nulls the fields again, removes the listener, and
 * may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchBrandActivity_ViewBinding<T extends SearchBrandActivity> implements Unbinder {
  protected T target;

  /**
   * Only the back area gets a listener, so it is the only view kept for unbind.
   */
  private View viewLyTopBack;

  public SearchBrandActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    viewLyTopBack = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // A missing id throws with the quoted field name in its message, so a layout change shows up
    // here instead of as a null later.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = finder.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.gvBrand = finder.findRequiredViewAsType(source, R.id.gv_brand, "field 'gvBrand'", MyGridView.class);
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
    target.gvBrand = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // Detaching the listener stops the view from keeping this binding and the activity reachable.
    viewLyTopBack.setOnClickListener(null);
    viewLyTopBack = null;

    this.target = null;
  }
}
