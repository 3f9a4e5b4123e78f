/*
 * Binds the views of LoginOutSuccessActivity for ButterKnife. Two views, the back bar and
 * tv_go_main, get debouncing click listeners that forward to the activity's onClick, and four more
 * are only looked up and cast. unbind nulls all six fields, detaches both listeners through the
 * kept references, and throws if called a second time.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class LoginOutSuccessActivity_ViewBinding<T extends LoginOutSuccessActivity> implements Unbinder {
  protected T target;

  private View lyTopBackClickView;

  private View tvGoMainClickView;

  public LoginOutSuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A missing id makes the required lookup throw, with the description string naming the field.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClickView = view;
    // The debouncing listener drops a second tap that arrives before the first has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitleName = finder.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_go_main, "field 'tvGoMain' and method 'onClick'");
    target.tvGoMain = finder.castView(view, R.id.tv_go_main, "field 'tvGoMain'", TextView.class);
    tvGoMainClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvLog = finder.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and the click-view fields are null by then too.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitleName = null;
    target.linTop = null;
    target.tvGoMain = null;
    target.tvLog = null;
    target.tvTitle = null;

    // The kept click views are needed here because the target fields were cleared above.
    lyTopBackClickView.setOnClickListener(null);
    lyTopBackClickView = null;
    tvGoMainClickView.setOnClickListener(null);
    tvGoMainClickView = null;

    this.target = null;
  }
}
