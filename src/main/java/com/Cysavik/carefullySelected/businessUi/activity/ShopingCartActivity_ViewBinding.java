/*
 * Wires the shopping cart screen's views into a ShopingCartActivity and later releases them. The
 * constructor looks up each required view by id in source and stores it in the matching target
 * field. For the five clickable views (back, edit, select-all, pay, buy) it also keeps the view in
 * a private field and attaches a debounced listener that passes the tapped view to target.onClick.
 * unbind must come after the constructor and run at most once: it nulls every target field,
 * detaches the five listeners and clears target, so a second call finds target null and throws.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

//购物车页面
public class ShopingCartActivity_ViewBinding<T extends ShopingCartActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind, and a null value here
   * is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the back button's listener; the four View fields below do the
   * same for edit, select-all, pay and buy.
   */
  private View lyTopBackView;

  private View tvEditView;

  private View linSelectAllView;

  private View tvGoPayView;

  private View tvGoBuyView;

  public ShopingCartActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description in its message if source has no view with
    // this id, so the layout must contain every id bound here.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // All five listeners call the same target.onClick with the tapped view, so that one method is
    // the entry point for all five buttons.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onClick'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.imgSelectAll = finder.findRequiredViewAsType(source, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_select_all, "field 'linSelectAll' and method 'onClick'");
    target.linSelectAll = finder.castView(view, R.id.lin_select_all, "field 'linSelectAll'", LinearLayout.class);
    linSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvMoney = finder.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = finder.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linAllPrice = finder.findRequiredViewAsType(source, R.id.lin_all_price, "field 'linAllPrice'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_go_buy, "field 'tvGoBuy' and method 'onClick'");
    target.tvGoBuy = finder.castView(view, R.id.tv_go_buy, "field 'tvGoBuy'", TextView.class);
    tvGoBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linBottom = finder.findRequiredViewAsType(source, R.id.lin_bottom, "field 'linBottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.tvEdit = null;
    target.list = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.imgSelectAll = null;
    target.linSelectAll = null;
    target.tvMoney = null;
    target.tvGoPay = null;
    target.linAllPrice = null;
    target.tvGoBuy = null;
    target.linBottom = null;

    // The stored Views are used here because the target fields were already nulled above. Clearing
    // each listener drops the reference it captured to target.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    linSelectAllView.setOnClickListener(null);
    linSelectAllView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvGoBuyView.setOnClickListener(null);
    tvGoBuyView = null;

    this.target = null;
  }
}
