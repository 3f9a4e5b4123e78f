/*
 * Fills MyBillInformationActivity's view fields from the inflated layout and sends clicks on the
 * back and add views to the activity's onClick. It keeps those two views so unbind can detach
 * their listeners and clear every field it set. The constructor runs on the UI thread once the
 * layout exists, and unbind may be called only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class MyBillInformationActivity_ViewBinding<T extends MyBillInformationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View lyTopBackView;

  private View tvAddBillView;

  @UiThread
  public MyBillInformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout. The description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The debouncing listener passes each accepted click to onClick, which then switches on the
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and type-checked in a single call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listMyBillInformation = finder.findRequiredViewAsType(source, R.id.list_my_bill_information, "field 'listMyBillInformation'", MyListView.class);
    view = finder.findRequiredView(source, R.id.tv_add_bill, "field 'tvAddBill' and method 'onClick'");
    target.tvAddBill = finder.castView(view, R.id.tv_add_bill, "field 'tvAddBill'", TextView.class);
    tvAddBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.listMyBillInformation = null;
    target.tvAddBill = null;

    // Detaching the listeners drops the views' references to the activity through the click
    // callbacks.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvAddBillView.setOnClickListener(null);
    tvAddBillView = null;

    // A null target marks this binding as released.
    this.target = null;
  }
}
