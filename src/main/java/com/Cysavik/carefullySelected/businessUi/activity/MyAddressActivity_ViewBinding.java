/*
 * Connects a MyAddressActivity to its layout. The constructor looks up the back bar, title, top
 * bar, address list and add-address button in source and stores them in the activity's fields. It
 * also sends clicks on the back bar and the add-address button to the activity's onClick. unbind
 * undoes this wiring and can succeed only once for each binding, after the constructor has run.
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

public class MyAddressActivity_ViewBinding<T extends MyAddressActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back bar view so unbind can still detach its click listener after the activity's own
   * lyTopBack field has been nulled.
   */
  private View view2131362514;

  private View view2131363017;

  /**
   * findRequiredView and findRequiredViewAsType throw if an id is absent from source, and castView
   * throws if the view has the wrong type. A layout missing any of these ids therefore fails at
   * bind time.
   */
  public MyAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has handled this one, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listMyAddress = finder.findRequiredViewAsType(source, R.id.list_my_address, "field 'listMyAddress'", MyListView.class);
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131363017 = view;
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
    // target is nulled at the end of unbind, so a second call fails here instead of touching views
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.listMyAddress = null;
    target.tvAddAddress = null;

    // The anonymous listeners captured target, and removing them drops that reference to the
    // activity.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;
    view2131363017.setOnClickListener(null);
    view2131363017 = null;

    this.target = null;
  }
}
