/*
 * Finds the back layout, title, top layout and expandable list by id, assigns them to
 * AboutMeActivity's fields and makes the back layout's click call onClick. unbind clears all four
 * fields and removes that listener, and it may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyExpandableListView;

public class AboutMeActivity_ViewBinding<T extends com.Cysavik.carefullySelected.businessUi.activity.AboutMeActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the click listener after lyTopBack itself has been cleared.
   */
  private View view2131362514;

  public AboutMeActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The view with id lv_list in the layout must be a MyExpandableListView, or this cast fails
    // during binding.
    target.lvList = finder.findRequiredViewAsType(source, R.id.lv_list, "field 'lvList'", MyExpandableListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call throws IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.lvList = null;

    view2131362514.setOnClickListener(null);
    view2131362514 = null;

    this.target = null;
  }
}
