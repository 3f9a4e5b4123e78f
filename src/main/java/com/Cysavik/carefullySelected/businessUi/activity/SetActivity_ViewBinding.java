/*
 * Binds SetActivity's view fields from its layout and routes clicks on seven views to its onClick.
 * The constructor looks up each id in source in turn. For each clickable view it casts to the
 * field type, remembers the view and attaches a debouncing listener that forwards to
 * target.onClick. unbind nulls all fourteen fields, detaches the seven listeners and clears
 * target, so it can run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class SetActivity_ViewBinding<T extends SetActivity> implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Clickable views are held separately so unbind can detach their listeners after the activity's
   * fields are cleared.
   */
  private View lyTopBackView;

  private View linClearView;

  private View linUserRuleView;

  private View linYsRuleView;

  private View imgOpenView;

  private View linDeleteAccountView;

  private View tvLoginOutView;

  public SetActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Lookup fails with this description if the layout lacks the id; the cast below fails if the
    // view is not a LinearLayout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_clear, "field 'linClear' and method 'onClick'");
    target.linClear = finder.castView(view, R.id.lin_clear, "field 'linClear'", LinearLayout.class);
    linClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linVersion = finder.findRequiredViewAsType(source, R.id.lin_version, "field 'linVersion'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.lin_user_rule, "field 'linUserRule' and method 'onClick'");
    target.linUserRule = finder.castView(view, R.id.lin_user_rule, "field 'linUserRule'", LinearLayout.class);
    linUserRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_ys_rule, "field 'linYsRule' and method 'onClick'");
    target.linYsRule = finder.castView(view, R.id.lin_ys_rule, "field 'linYsRule'", LinearLayout.class);
    linYsRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The push Switch gets the same click routing as the rows. By the time onClick sees it the
    // Switch has already toggled itself, and SetActivity then sets its state from the stored flag.
    view = finder.findRequiredView(source, R.id.img_open, "field 'imgOpen' and method 'onClick'");
    target.imgOpen = finder.castView(view, R.id.img_open, "field 'imgOpen'", Switch.class);
    imgOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_delete_account, "field 'linDeleteAccount' and method 'onClick'");
    target.linDeleteAccount = finder.castView(view, R.id.lin_delete_account, "field 'linDeleteAccount'", LinearLayout.class);
    linDeleteAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.linMessage = finder.findRequiredViewAsType(source, R.id.lin_message, "field 'linMessage'", LinearLayout.class);
    target.tvFile = finder.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.tvVersion = finder.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_login_out, "field 'tvLoginOut' and method 'onClick'");
    target.tvLoginOut = finder.castView(view, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    tvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // vMessage needs no cast because its field is a plain View.
    target.vMessage = finder.findRequiredView(source, R.id.v_message, "field 'vMessage'");
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.linClear = null;
    target.linVersion = null;
    target.linUserRule = null;
    target.linYsRule = null;
    target.imgOpen = null;
    target.linDeleteAccount = null;
    target.linMessage = null;
    target.tvFile = null;
    target.tvVersion = null;
    target.tvLoginOut = null;
    target.vMessage = null;

    // Removing the listeners keeps a late click from reaching the activity after its fields are
    // null.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    linClearView.setOnClickListener(null);
    linClearView = null;

    linUserRuleView.setOnClickListener(null);
    linUserRuleView = null;

    linYsRuleView.setOnClickListener(null);
    linYsRuleView = null;

    imgOpenView.setOnClickListener(null);
    imgOpenView = null;

    linDeleteAccountView.setOnClickListener(null);
    linDeleteAccountView = null;

    tvLoginOutView.setOnClickListener(null);
    tvLoginOutView = null;

    this.target = null;
  }
}
