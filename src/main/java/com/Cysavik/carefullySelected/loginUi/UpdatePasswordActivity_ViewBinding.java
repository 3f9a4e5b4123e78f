/*
 * Wires the password-update screen's views into the target activity's fields and sends clicks on
 * the back bar, the get-code text and the confirm text to the activity's single onClick. The
 * constructor looks up each view by resource id, casts it to the field's type and attaches
 * debounced listeners. Calling unbind afterwards clears every field and listener, and it may be
 * called once per binding.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class UpdatePasswordActivity_ViewBinding<T extends UpdatePasswordActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here as well as in the target so unbind can detach their
   * listeners even if the activity has reassigned its fields.
   */
  private View lyTopBackView;

  private View tvGetCodeView;

  private View tvSureView;

  public UpdatePasswordActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this description if the id is missing from the
    // layout, so a layout change surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // All three listeners call the same target.onClick, so the activity must tell the views apart
    // by id; the debouncing base class drops rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views that take no click handler are found and cast in one step.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvPhone = finder.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = finder.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = finder.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linLab1 = finder.findRequiredViewAsType(source, R.id.lin_lab_1, "field 'linLab1'", LinearLayout.class);
    target.etPassword = finder.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.linLab2 = finder.findRequiredViewAsType(source, R.id.lin_lab_2, "field 'linLab2'", LinearLayout.class);
    target.linLab3 = finder.findRequiredViewAsType(source, R.id.lin_lab_3, "field 'linLab3'", LinearLayout.class);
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
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.linLab1 = null;
    target.etPassword = null;
    target.linLab2 = null;
    target.linLab3 = null;
    target.tvSure = null;

    // Each listener captures target, so removing it stops a view that outlives the activity from
    // keeping the activity reachable.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;

    this.target = null;
  }
}
