/*
 * Binds SelectPowerFragment's views and clicks. The constructor finds the left list, the right
 * expandable list and the reset and confirm views in source, stores them in the fragment's fields,
 * and routes clicks on the two buttons to the fragment's onClick. unbind reverses this by clearing
 * the fields and the listeners.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyExpandableListView;

public class SelectPowerFragment_ViewBinding<T extends SelectPowerFragment> implements Unbinder {
  protected T target;

  private View tvResetView;

  private View tvSureView;

  public SelectPowerFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.listLeft = finder.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.lvRightList = finder.findRequiredViewAsType(source, R.id.lv_right_list, "field 'lvRightList'", MyExpandableListView.class);
    View view;
    // The reset and confirm views are also kept here so that unbind can detach their listeners.
    // DebouncingOnClickListener calls doClick, which forwards the tapped view so that onClick can
    // branch on its id.
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.listLeft = null;
    target.lvRightList = null;
    target.tvReset = null;
    target.tvSure = null;

    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
