/*
 * Wires the activity's layout views into its fields and routes the three button clicks to its
 * onClick. The constructor runs during ButterKnife.bind. It keeps the clickable views so unbind
 * can later detach their listeners and null every field.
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

public class ProgramClassificationActivity_ViewBinding<T extends ProgramClassificationActivity> implements Unbinder {
  /**
   * Cleared to null by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view; the reset and confirm views
   * are stored for the same reason.
   */
  private View tvExitView;

  private View tvResetView;

  private View tvSureView;

  public ProgramClassificationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if the layout lacks this id, so the layout
    // must contain all five ids.
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitView = view;
    // Each button's clicks go through DebouncingOnClickListener to the one onClick method, which
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    target.listLeft = finder.findRequiredViewAsType(source, R.id.list_left, "field 'listLeft'", ListView.class);
    target.lvRightList = finder.findRequiredViewAsType(source, R.id.lv_right_list, "field 'lvRightList'", MyExpandableListView.class);
    view = finder.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onClick'");
    target.tvReset = finder.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvExit = null;
    target.listLeft = null;
    target.lvRightList = null;
    target.tvReset = null;
    target.tvSure = null;

    // Removes each listener before dropping the view reference, so the views no longer call back
    // into the activity.
    tvExitView.setOnClickListener(null);
    tvExitView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
