/*
 * Connects InformationClassificationActivity's exit, reset and confirm buttons, left list and
 * right expandable list to the activity's fields. Clicks on the three buttons go to its
 * onClick(View), which tells them apart by id. The constructor fails if any required view is
 * missing or has the wrong type. unbind() nulls the fields, detaches the listeners and throws if
 * it is called again.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyExpandableListView;

public class InformationClassificationActivity_ViewBinding<T extends InformationClassificationActivity> implements Unbinder {
  protected T target;

  /**
   * These fields keep the three clickable views so their listeners can be removed in unbind().
   */
  private View tvExitView;

  private View tvResetView;

  private View tvSureView;

  public InformationClassificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // Each button's debouncing listener calls the same target.onClick, so onClick must switch on
    // the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listLeft = finder.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.lvRightList = finder.findRequiredViewAsType(source, R.id.lv_right_list, "field 'lvRightList'", MyExpandableListView.class);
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
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExit = null;
    target.listLeft = null;
    target.lvRightList = null;
    target.tvReset = null;
    target.tvSure = null;

    // Removing the listeners breaks the link from each view back to the activity.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
