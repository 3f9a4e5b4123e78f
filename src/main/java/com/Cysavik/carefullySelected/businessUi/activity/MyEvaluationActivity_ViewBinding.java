/*
 * Wires MyEvaluationActivity's tab layout, pager, back row, title and top bar to its fields, and
 * makes taps on the back row call the activity's no-argument onClick. The constructor looks up
 * each required view in source and assigns it. unbind reverses that work: it clears the fields,
 * detaches the click listener and drops the target, so the binding can be released only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MyEvaluationActivity_ViewBinding<T extends MyEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can take the click listener off the same view it was set on.
   */
  private View lyTopBackView;

  public MyEvaluationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each required lookup fails with an error naming the quoted field if the id is absent or the
    // view has another type.
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // Butter Knife's debouncing listener ignores taps that arrive before the previous tap has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here with an exception, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tlSeltctType = null;
    target.vp = null;
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;

    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    this.target = null;
  }
}
