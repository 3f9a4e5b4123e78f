/*
 * Wires LoginActivity's views at construction: each field is looked up by id in source and cast to
 * its declared type, and nine of the views also get a click listener that forwards to
 * target.onClick. The clickable views are kept in private fields so unbind can detach their
 * listeners after clearing the target's fields. unbind must run once, after the views are no
 * longer used.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

/**
 * Binds the login screen's sixteen view fields and routes the ids of LoginActivity.onClick's
 * switch to it; unbind reverses both.
 */
public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind, and the marker unbind uses to refuse a second call.
   */
  protected T target;

  /**
   * Holds the same view as target.imgSelect, kept here because unbind nulls the target field
   * before removing the listener; the eight View fields below play the same role for their ids.
   */
  private View imgSelectView;

  private View tvAgreeView;

  private View tvGetCodeView;

  private View tvLoginView;

  private View lyTopBackView;

  private View tvLeftView;

  private View tvRightView;

  private View tvRule1View;

  private View tvRule2View;

  /**
   * target is final so the anonymous listeners can call its onClick; they keep a reference to it
   * until unbind removes them.
   */
  public LoginActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception thrown when
    // the id is missing from the layout or the view has another type.
    view = finder.findRequiredView(source, R.id.img_select, "field 'imgSelect' and method 'onClick'");
    target.imgSelect = finder.castView(view, R.id.img_select, "field 'imgSelect'", ImageView.class);
    imgSelectView = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has handled the current one, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_agree, "field 'tvAgree' and method 'onClick'");
    target.tvAgree = finder.castView(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    tvAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Input fields and containers are bound without a listener, so unbind needs no saved view for
    // them.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.linCode = finder.findRequiredViewAsType(source, R.id.lin_code, "field 'linCode'", LinearLayout.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.linPassword = finder.findRequiredViewAsType(source, R.id.lin_password, "field 'linPassword'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_left, "field 'tvLeft' and method 'onClick'");
    target.tvLeft = finder.castView(view, R.id.tv_left, "field 'tvLeft'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = finder.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule1, "field 'tvRule1' and method 'onClick'");
    target.tvRule1 = finder.castView(view, R.id.tv_rule1, "field 'tvRule1'", TextView.class);
    tvRule1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_rule2, "field 'tvRule2' and method 'onClick'");
    target.tvRule2 = finder.castView(view, R.id.tv_rule2, "field 'tvRule2'", TextView.class);
    tvRule2View = view;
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
    // A second unbind throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls all sixteen target fields, so the activity holds no view after unbinding.
    target.imgSelect = null;
    target.tvAgree = null;
    target.etPhone = null;
    target.tvGetCode = null;
    target.tvLogin = null;
    target.etCode = null;
    target.linCode = null;
    target.etPassword = null;
    target.linPassword = null;
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.tvRule1 = null;
    target.tvRule2 = null;

    // Removing each listener breaks the view's reference to target, so the views no longer keep
    // the activity reachable through its onClick.
    imgSelectView.setOnClickListener(null);
    imgSelectView = null;
    tvAgreeView.setOnClickListener(null);
    tvAgreeView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    tvRule1View.setOnClickListener(null);
    tvRule1View = null;
    tvRule2View.setOnClickListener(null);
    tvRule2View = null;

    // Marks the binding as cleared for the check at the top.
    this.target = null;
  }
}
