/*
 * Looks up PaySuccessActivity's views by id, assigns them to its package-visible fields and
 * attaches debounced listeners on three views. Those views are the order, homepage and amount
 * links, and each listener forwards to target.onClick. unbind nulls every field, removes the three
 * listeners and clears the target, so it may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means bindings were already released.
   */
  protected T target;

  /**
   * The three click views are kept so their listeners can be removed in unbind.
   */
  private View tvLookOrderClick;

  private View tvToHomepageClick;

  private View tvLookAmountClick;

  public PaySuccessActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A single lookup serves both the field and the listener, so the id is checked and cast only
    // once.
    view = finder.findRequiredView(source, R.id.tv_look_order, "field 'tvLookOrder' and method 'onClick'");
    target.tvLookOrder = finder.castView(view, R.id.tv_look_order, "field 'tvLookOrder'", TextView.class);
    tvLookOrderClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_to_homepage, "field 'tvToHomepage' and method 'onClick'");
    target.tvToHomepage = finder.castView(view, R.id.tv_to_homepage, "field 'tvToHomepage'", TextView.class);
    tvToHomepageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // listAboutGoods gets no listener here; the activity sets its item click handler itself in
    // onCreate.
    target.listAboutGoods = finder.findRequiredViewAsType(source, R.id.list_about_goods, "field 'listAboutGoods'", MyGridView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvOffLine = finder.findRequiredViewAsType(source, R.id.tv_off_line, "field 'tvOffLine'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_look_amount, "field 'tvLookAmount' and method 'onClick'");
    target.tvLookAmount = finder.castView(view, R.id.tv_look_amount, "field 'tvLookAmount'", TextView.class);
    tvLookAmountClick = view;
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
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvLookOrder = null;
    target.tvToHomepage = null;
    target.listAboutGoods = null;
    target.tvStatus = null;
    target.tvRemark = null;
    target.tvOffLine = null;
    target.tvLookAmount = null;

    // Detaching the listeners drops the anonymous classes' hold on the target.
    tvLookOrderClick.setOnClickListener(null);
    tvLookOrderClick = null;
    tvToHomepageClick.setOnClickListener(null);
    tvToHomepageClick = null;
    tvLookAmountClick.setOnClickListener(null);
    tvLookAmountClick = null;

    this.target = null;
  }
}
