/*
 * Binds SearchDetailActivity to its layout by looking up and assigning seventeen view fields. Four
 * of them, the back area, close icon, select label and cart icon, are wired to the activity's
 * onClick(View). Every lookup is required, so a missing or mistyped id fails during construction
 * instead of leaving a null field. unbind clears all fields and the four listeners, and throws if
 * called a second time.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SearchDetailActivity_ViewBinding<T extends SearchDetailActivity> implements Unbinder {
  protected T target;

  /**
   * One reference for each clickable view, kept only so unbind can detach its listener; the other
   * views need none.
   */
  private View viewLyTopBack;

  private View viewImgClose;

  private View viewTvSelect;

  private View viewImgCar;

  public SearchDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    viewLyTopBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the single onClick can tell the four sources
        // apart by id.
        target.onClick(p0);
      }
    });
    // The view local is reused for each clickable lookup; it is copied to its own field before
    // being reassigned.
    view = finder.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
    target.imgClose = finder.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    viewImgClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are looked up and cast in one call.
    target.linSearch = finder.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    viewTvSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvKeyword = finder.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tvKeyword'", TextView.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    // Bound as a TextView; the lookup throws if the layout element cannot be cast to that type.
    target.viewBgP = finder.findRequiredViewAsType(source, R.id.view_bg_p, "field 'viewBgP'", TextView.class);
    target.linSelectType = finder.findRequiredViewAsType(source, R.id.lin_select_type, "field 'linSelectType'", LinearLayout.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    // Same pattern as the other clickable views: look up, cast, remember for unbind, then attach
    // the debounced listener.
    view = finder.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onClick'");
    target.imgCar = finder.castView(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    viewImgCar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoppingCartNum = finder.findRequiredViewAsType(source, R.id.tv_shopping_cart_num, "field 'tvShoppingCartNum'", TextView.class);
    target.tvHiht = finder.findRequiredViewAsType(source, R.id.tv_hiht, "field 'tvHiht'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind has already run, so a second call throws instead of touching
    // the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are nulled so the activity no longer holds references to these views.
    target.lyTopBack = null;
    target.imgClose = null;
    target.linSearch = null;
    target.tlSeltctType = null;
    target.linearlayout = null;
    target.tvSelect = null;
    target.linNodata = null;
    target.list = null;
    target.refreshLayout = null;
    target.tvKeyword = null;
    target.vp = null;
    target.viewBgP = null;
    target.linSelectType = null;
    target.linSelect = null;
    target.imgCar = null;
    target.tvShoppingCartNum = null;
    target.tvHiht = null;

    // Each remembered view drops its listener, which captured target and would otherwise keep the
    // activity reachable.
    viewLyTopBack.setOnClickListener(null);
    viewLyTopBack = null;
    viewImgClose.setOnClickListener(null);
    viewImgClose = null;
    viewTvSelect.setOnClickListener(null);
    viewTvSelect = null;
    viewImgCar.setOnClickListener(null);
    viewImgCar = null;

    this.target = null;
  }
}
