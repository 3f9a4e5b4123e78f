/*
 * Binds MallFragment's nineteen view fields from an inflated source. It also connects five
 * clickable views (back, search, tvSelect, imgCar and tvRechage) to the fragment's single onClick,
 * which has to tell them apart by view id. Every lookup is required, so the layout must contain
 * all nineteen ids or construction fails with the finder's error. Each clickable view is also
 * stored here so unbind can detach its listener. unbind then nulls the fragment's fields and
 * clears target, and any later unbind call throws IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MallFragment_ViewBinding<T extends MallFragment> implements Unbinder {
  /**
   * Set for the binding's lifetime; null marks that unbind has already run.
   */
  protected T target;

  /**
   * One raw view per clickable id, each held only so unbind can remove the click listener set on
   * it.
   */
  private View lyTopBackView;

  private View linSearchView;

  private View tvSelectView;

  private View imgCarView;

  private View tvRechageView;

  @UiThread
  public MallFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Clickable views are found untyped first so the same View can be cast for the field and also
    // kept for unbind.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // Debounced: a tap that comes right after one already handled is dropped before it reaches
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgClose = finder.findRequiredViewAsType(source, R.id.img_close, "field 'imgClose'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Typed lookups cast on the spot, so an id that points at a different widget class fails here
    // at bind time, not at first use.
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
    target.tvSelect = finder.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
    tvSelectView = view;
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
    // viewBgP is typed as TextView, so the view under that id must be a TextView or a subclass of
    // it.
    target.viewBgP = finder.findRequiredViewAsType(source, R.id.view_bg_p, "field 'viewBgP'", TextView.class);
    target.linSelectType = finder.findRequiredViewAsType(source, R.id.lin_select_type, "field 'linSelectType'", LinearLayout.class);
    target.linSelect = finder.findRequiredViewAsType(source, R.id.lin_select, "field 'linSelect'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onClick'");
    target.imgCar = finder.castView(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    imgCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShoppingCartNum = finder.findRequiredViewAsType(source, R.id.tv_shopping_cart_num, "field 'tvShoppingCartNum'", TextView.class);
    target.relActivity = finder.findRequiredViewAsType(source, R.id.rel_activity, "field 'relActivity'", RelativeLayout.class);
    // Fifth and last clickable view, bound the same way as the other four, with its own field kept
    // for unbind.
    view = finder.findRequiredView(source, R.id.tv_rechage, "field 'tvRechage' and method 'onClick'");
    target.tvRechage = finder.castView(view, R.id.tv_rechage, "field 'tvRechage'", TextView.class);
    tvRechageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last lookup; unbind nulls the fields in the same order they are bound here.
    target.linHttpError = finder.findRequiredViewAsType(source, R.id.lin_http_error, "field 'linHttpError'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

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
    target.relActivity = null;
    target.tvRechage = null;
    target.linHttpError = null;

    // Each stored clickable view loses its listener and is released, so none of them can call back
    // into the fragment.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;
    tvSelectView.setOnClickListener(null);
    tvSelectView = null;
    imgCarView.setOnClickListener(null);
    imgCarView = null;
    tvRechageView.setOnClickListener(null);
    tvRechageView = null;

    // Clearing the target last makes any further unbind fail the null check above.
    this.target = null;
  }
}
