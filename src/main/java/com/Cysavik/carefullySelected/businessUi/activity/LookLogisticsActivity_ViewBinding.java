/*
 * Binds the views of a logistics screen to fields of the target activity through ButterKnife's
 * Finder, and sends clicks on the back area to the target's onClick. The constructor does every
 * lookup at once. unbind reverses them and works only once per binding, because a second call
 * finds target already null and throws.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class LookLogisticsActivity_ViewBinding<T extends LookLogisticsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, because the matching target field is nulled
   * first and would no longer reach the view.
   */
  private View lyTopBackView;

  public LookLogisticsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The back area is looked up as a plain View first because it serves as both a field and a
    // click source; the description string names both for ButterKnife's error when the id is
    // missing from source.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // The listener captures the final target, so the view keeps the activity reachable until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvLogistic = finder.findRequiredViewAsType(source, R.id.tv_logistic, "field 'tvLogistic'", TextView.class);
    target.tvCopy = finder.findRequiredViewAsType(source, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.tvErrarMessage = finder.findRequiredViewAsType(source, R.id.tv_errar_message, "field 'tvErrarMessage'", TextView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.linearlayout = null;
    target.imgGoods = null;
    target.tvLogistic = null;
    target.tvCopy = null;
    target.list = null;
    target.tvErrarMessage = null;
    target.linNodata = null;

    // The listener is cleared before the reference is dropped; otherwise the view would still hold
    // the activity through the captured target.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    this.target = null;
  }
}
