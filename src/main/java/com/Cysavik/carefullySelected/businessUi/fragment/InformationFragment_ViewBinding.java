/*
 * Connects InformationFragment's fields to views found by id inside source, and sends clicks on
 * the search row and the filter image to the fragment's onClick. unbind reverses all of it once:
 * it nulls the fields, removes both listeners and clears target.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.youth.banner.Banner;

public class InformationFragment_ViewBinding<T extends InformationFragment> implements Unbinder {
  protected T target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the target's
   * fields are nulled.
   */
  private View viewLinSearch;

  private View viewImgFilter;

  /**
   * Every lookup is required, so the layout passed as source must contain all ten ids bound here.
   */
  public InformationFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    viewLinSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same onClick, which tells the two views apart by id.
        target.onClick(p0);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    view = finder.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onClick'");
    target.imgFilter = finder.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    viewImgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
    target.detailToolbar = finder.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
    target.toolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    // The coordinator view is bound here so the fragment can make it visible after a successful
    // load.
    target.coordinatorView = finder.findRequiredViewAsType(source, R.id.coordinator_view, "field 'coordinatorView'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.linSearch = null;
    target.banner = null;
    target.tlSeltctType = null;
    target.imgFilter = null;
    target.vp = null;
    target.detailToolbar = null;
    target.toolbarLayout = null;
    target.appBar = null;
    target.coordinatorView = null;

    // The listeners are removed through the saved references, because the target's fields were
    // nulled above.
    viewLinSearch.setOnClickListener(null);
    viewLinSearch = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;

    this.target = null;
  }
}
