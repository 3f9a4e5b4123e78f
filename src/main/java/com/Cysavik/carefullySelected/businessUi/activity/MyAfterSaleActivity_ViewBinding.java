/*
 * Wires MyAfterSaleActivity's header, tab strip and pager fields to views found in source, and
 * sends debounced back-bar clicks to the activity's onClick. unbind nulls the same five fields and
 * removes the click listener. It throws if the binding was already cleared.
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

public class MyAfterSaleActivity_ViewBinding<T extends MyAfterSaleActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the back bar's listener.
   */
  private View view2131362514;

  /**
   * Each lookup throws when its id is missing or the view's type does not match. A layout without
   * tl_seltct_type or vp, for example, fails here instead of at the later setAdapter or
   * setViewPager call in onCreate.
   */
  public MyAfterSaleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so a second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tlSeltctType = null;
    target.vp = null;

    // The anonymous listener captured target, and clearing it removes that reference to the
    // activity.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;

    this.target = null;
  }
}
