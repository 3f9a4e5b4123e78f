/*
 * Binds OrderPayActivity's view fields by looking up each id in the source and casting the view to
 * the field's type. It attaches debounced click listeners to the back, two option and pay views,
 * and each listener forwards to target.onClick. unbind undoes the work by nulling the fields,
 * detaching the listeners and dropping the target. The description strings passed to the Finder
 * are used only in the error raised when a required id is missing or has the wrong type.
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

public class OrderPayActivity_ViewBinding<T extends OrderPayActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks bindings as already cleared.
   */
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View lyTopBackClick;

  private View linWxClick;

  private View linZfbClick;

  private View tvOrderPayClick;

  public OrderPayActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // A view that needs both a field and a listener is found once with findRequiredView and then
    // cast; views that need only a field use findRequiredViewAsType.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClick = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on pay does not
    // start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvOrderId = finder.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.imgPayWx = finder.findRequiredViewAsType(source, R.id.img_pay_wx, "field 'imgPayWx'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_wx, "field 'linWx' and method 'onClick'");
    target.linWx = finder.castView(view, R.id.lin_wx, "field 'linWx'", LinearLayout.class);
    linWxClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgPayZfb = finder.findRequiredViewAsType(source, R.id.img_pay_zfb, "field 'imgPayZfb'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_zfb, "field 'linZfb' and method 'onClick'");
    target.linZfb = finder.castView(view, R.id.lin_zfb, "field 'linZfb'", LinearLayout.class);
    linZfbClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_order_pay, "field 'tvOrderPay' and method 'onClick'");
    target.tvOrderPay = finder.castView(view, R.id.tv_order_pay, "field 'tvOrderPay'", TextView.class);
    tvOrderPayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Calling this twice throws IllegalStateException; the first call nulls the target.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvGoodsPrice = null;
    target.tvOrderId = null;
    target.imgPayWx = null;
    target.linWx = null;
    target.imgPayZfb = null;
    target.linZfb = null;
    target.tvOrderPay = null;

    // Removing the listeners releases the anonymous classes that hold the final target reference.
    lyTopBackClick.setOnClickListener(null);
    lyTopBackClick = null;
    linWxClick.setOnClickListener(null);
    linWxClick = null;
    linZfbClick.setOnClickListener(null);
    linZfbClick = null;
    tvOrderPayClick.setOnClickListener(null);
    tvOrderPayClick = null;

    this.target = null;
  }
}
