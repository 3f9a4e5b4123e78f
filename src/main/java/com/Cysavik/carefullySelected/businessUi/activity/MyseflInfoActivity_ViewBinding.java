/*
 * Connects the views of MyseflInfoActivity's layout to its fields and routes clicks on five of
 * them to its single onClick method. The constructor looks each id up in the source through the
 * Finder and stores the view on the target. For each clickable view it also keeps a private copy
 * so that unbind can remove the listener later. unbind reverses the work: it clears every target
 * field, detaches the five listeners and drops the target, after which a second call fails.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.CircleImageView;

public class MyseflInfoActivity_ViewBinding<T extends MyseflInfoActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; it is null afterward, which is how unbind detects a repeated
   * call.
   */
  protected T target;

  /**
   * Clickable views are kept apart from the target's fields because unbind nulls those fields
   * first and still needs the views to remove their listeners.
   */
  private View lyTopBackView;

  private View tvSexView;

  private View linUpdatePasswordView;

  private View tvSaveView;

  private View linHeardView;

  public MyseflInfoActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The anonymous listener captures the final target, so it keeps the activity reachable until
    // unbind removes it. The debouncing base class drops repeated taps that arrive before it
    // re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClick'");
    target.tvSex = finder.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // castView checks etPhone against TextView here, unlike the EditText checks around it.
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", TextView.class);
    target.etEmall = finder.findRequiredViewAsType(source, R.id.et_emall, "field 'etEmall'", EditText.class);
    target.etCompany = finder.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etZhiwu = finder.findRequiredViewAsType(source, R.id.et_zhiwu, "field 'etZhiwu'", EditText.class);
    target.tvJob = finder.findRequiredViewAsType(source, R.id.tv_job, "field 'tvJob'", EditText.class);
    view = finder.findRequiredView(source, R.id.lin_update_password, "field 'linUpdatePassword' and method 'onClick'");
    target.linUpdatePassword = finder.castView(view, R.id.lin_update_password, "field 'linUpdatePassword'", LinearLayout.class);
    linUpdatePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // imgHeard gets no click listener; only the linHeard view bound next routes taps to onClick.
    target.imgHeard = finder.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", CircleImageView.class);
    view = finder.findRequiredView(source, R.id.lin_heard, "field 'linHeard' and method 'onClick'");
    target.linHeard = finder.castView(view, R.id.lin_heard, "field 'linHeard'", LinearLayout.class);
    linHeardView = view;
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
    // A null target means unbind already ran, so a second call fails here instead of running into
    // null view copies.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.etName = null;
    target.tvSex = null;
    target.etPhone = null;
    target.etEmall = null;
    target.etCompany = null;
    target.etZhiwu = null;
    target.tvJob = null;
    target.linUpdatePassword = null;
    target.tvSave = null;
    target.imgHeard = null;
    target.linHeard = null;

    // Listeners are removed through the private copies after the target fields are cleared, so the
    // views stop referencing the activity through the captured target.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    linUpdatePasswordView.setOnClickListener(null);
    linUpdatePasswordView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    linHeardView.setOnClickListener(null);
    linHeardView = null;

    this.target = null;
  }
}
