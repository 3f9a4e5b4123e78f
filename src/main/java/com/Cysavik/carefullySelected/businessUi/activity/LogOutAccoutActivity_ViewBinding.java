/*
 * Wires the close-account screen's views into the activity for ButterKnife. The constructor looks
 * up each required view by id and stores it in the matching activity field. The five clickable
 * views also get a debouncing listener that forwards to the activity's onClick. The binding keeps
 * its own references to those five views so unbind can detach their listeners after the activity's
 * fields are already nulled; unbind may run once, and a second call throws.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class LogOutAccoutActivity_ViewBinding<T extends LogOutAccoutActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; a null target is how a repeated unbind is detected.
   */
  protected T target;

  private View lyTopBackClickView;

  private View tvGetCodeClickView;

  private View imgSelectClickView;

  private View tvRuleClickView;

  private View tvLoginOutClickView;

  /**
   * A required lookup fails when an id is absent from the bound view tree, and its description
   * string names the field in the error, so every id here must exist.
   */
  public LogOutAccoutActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are fetched untyped first, so the same View can be cast into the field and
    // also kept for listener removal.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // dispatched, so one quick double tap fires onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Display-only views are found and cast in one call and get no listener.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onClick'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule, "field 'tvRule' and method 'onClick'");
    target.tvRule = finder.castView(view, R.id.tv_rule, "field 'tvRule'", TextView.class);
    tvRuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = finder.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled click-view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.imgSelect = null;
    target.tvRule = null;
    target.tvLoginOut = null;

    // Listeners are removed through the kept references because the activity fields were nulled
    // just above.
    lyTopBackClickView.setOnClickListener(null);
    lyTopBackClickView = null;
    tvGetCodeClickView.setOnClickListener(null);
    tvGetCodeClickView = null;
    imgSelectClickView.setOnClickListener(null);
    imgSelectClickView = null;
    tvRuleClickView.setOnClickListener(null);
    tvRuleClickView = null;
    tvLoginOutClickView.setOnClickListener(null);
    tvLoginOutClickView = null;

    this.target = null;
  }
}
