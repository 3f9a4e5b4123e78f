/*
 * Connects the views of InformationActivity's layout to the activity's fields and sends clicks on
 * the search bar, the filter icon and the top back area to the activity's onClick(View). The
 * constructor looks up each view by id in source through finder, which fails when a required view
 * is missing or has the wrong type. It keeps the three clickable views so that unbind() can detach
 * their listeners. unbind() must be called only once: it nulls the activity's view fields, and a
 * second call throws IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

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

public class InformationActivity_ViewBinding<T extends InformationActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are held here so that unbind() can remove their listeners after the
   * activity's own fields have been cleared.
   */
  private View linSearchView;

  private View imgFilterView;

  private View lyTopBackView;

  public InformationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    View view;
    // Each clickable view is looked up once as a plain View, then cast for the field, and the same
    // instance is kept for unbinding.
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    // Clicks are passed through a debouncing listener before target.onClick sees them. The
    // activity tells the views apart by id, because all three listeners call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    view = finder.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onClick'");
    target.imgFilter = finder.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    imgFilterView = view;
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
    target.coordinatorView = finder.findRequiredViewAsType(source, R.id.coordinator_view, "field 'coordinatorView'", CoordinatorLayout.class);
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvBannerText = finder.findRequiredViewAsType(source, R.id.tv_banner_text, "field 'tvBannerText'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a repeated call fails loudly.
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
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvBannerText = null;

    // Detaching the listeners drops their references to the target, so the views no longer hold on
    // to the activity after unbinding.
    linSearchView.setOnClickListener(null);
    linSearchView = null;
    imgFilterView.setOnClickListener(null);
    imgFilterView = null;
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;

    // Clearing target last is what makes a second unbind() throw.
    this.target = null;
  }
}
