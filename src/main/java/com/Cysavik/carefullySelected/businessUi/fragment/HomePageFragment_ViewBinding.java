/*
 * Connects a HomePageFragment's view fields to the views of its layout, sends clicks on seven of
 * those views to the fragment's onClick, and undoes all of it in unbind. The constructor looks up
 * each view by id inside source and stores it in the matching field of the target. For each
 * clickable view it also keeps its own reference, so the listener can be removed later. unbind
 * must run after construction and only once: it nulls every target field, detaches the seven
 * listeners and clears target, so a second call throws IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.superluo.textbannerlibrary.TextBannerView;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding<T extends HomePageFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Clickable views are held here as well as in the target's fields, because unbind nulls the
   * target's fields first and still needs these references to remove the listeners.
   */
  private View viewTvSelectType1;

  private View viewTvSelectType2;

  private View viewLinSearch;

  private View viewImgFilter;

  private View viewLinSearch2;

  private View viewTvInformation;

  private View viewLinKf;

  /**
   * Every lookup is required, so a missing id makes the finder fail and report the description
   * string. The layout passed as source must therefore contain every id used below.
   */
  public HomePageFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a failed lookup reports which binding
    // needed this view.
    view = finder.findRequiredView(source, R.id.tv_select_type1, "field 'tvSelectType1' and method 'onClick'");
    target.tvSelectType1 = finder.castView(view, R.id.tv_select_type1, "field 'tvSelectType1'", TextView.class);
    viewTvSelectType1 = view;
    // DebouncingOnClickListener filters out clicks that come in rapid succession before passing
    // one on to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All seven listeners call the same target.onClick, which has to tell the views apart by
        // the id of the view it is passed.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_select_type2, "field 'tvSelectType2' and method 'onClick'");
    target.tvSelectType2 = finder.castView(view, R.id.tv_select_type2, "field 'tvSelectType2'", TextView.class);
    viewTvSelectType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    viewLinSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click binding are found and cast in one step and need no extra reference in
    // this class.
    target.linearlayout = finder.findRequiredViewAsType(source, R.id.linearlayout, "field 'linearlayout'", LinearLayout.class);
    target.tvBanner = finder.findRequiredViewAsType(source, R.id.tv_banner, "field 'tvBanner'", TextBannerView.class);
    target.detailToolbar = finder.findRequiredViewAsType(source, R.id.detail_toolbar, "field 'detailToolbar'", Toolbar.class);
    target.toolbarLayout = finder.findRequiredViewAsType(source, R.id.toolbar_layout, "field 'toolbarLayout'", CollapsingToolbarLayout.class);
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    // The filter image follows the same pattern as the other clickable views: it is looked up,
    // cast, remembered for unbind and given a click listener.
    view = finder.findRequiredView(source, R.id.img_filter, "field 'imgFilter' and method 'onClick'");
    target.imgFilter = finder.castView(view, R.id.img_filter, "field 'imgFilter'", ImageView.class);
    viewImgFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.appBar = finder.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.viewpager, "field 'vp'", ViewPager.class);
    target.viewBar = finder.findRequiredViewAsType(source, R.id.view_bar, "field 'viewBar'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_search2, "field 'linSearch2' and method 'onClick'");
    target.linSearch2 = finder.castView(view, R.id.lin_search2, "field 'linSearch2'", LinearLayout.class);
    viewLinSearch2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // gvItem is bound as the custom MyGridView type, so the view under gv_item must be of that
    // class or the cast fails.
    target.gvItem = finder.findRequiredViewAsType(source, R.id.gv_item, "field 'gvItem'", MyGridView.class);
    view = finder.findRequiredView(source, R.id.tv_information, "field 'tvInformation' and method 'onClick'");
    target.tvInformation = finder.castView(view, R.id.tv_information, "field 'tvInformation'", TextView.class);
    viewTvInformation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_kf, "field 'linKf' and method 'onClick'");
    target.linKf = finder.castView(view, R.id.lin_kf, "field 'linKf'", LinearLayout.class);
    viewLinKf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgTopBg = finder.findRequiredViewAsType(source, R.id.img_top_bg, "field 'imgTopBg'", ImageView.class);
    target.imgAdv = finder.findRequiredViewAsType(source, R.id.img_adv, "field 'imgAdv'", ImageView.class);
    target.advBanner = finder.findRequiredViewAsType(source, R.id.adv_banner, "field 'advBanner'", Banner.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This check turns a second unbind into an exception instead of a silent second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvSelectType1 = null;
    target.tvSelectType2 = null;
    target.linSearch = null;
    target.linearlayout = null;
    target.tvBanner = null;
    target.detailToolbar = null;
    target.toolbarLayout = null;
    target.tlSeltctType = null;
    target.imgFilter = null;
    target.appBar = null;
    target.vp = null;
    target.viewBar = null;
    target.linSearch2 = null;
    target.gvItem = null;
    target.tvInformation = null;
    target.linKf = null;
    target.imgTopBg = null;
    target.imgAdv = null;
    target.advBanner = null;

    // The listeners are removed through the saved references, because the target's fields were
    // already nulled above. Removing them drops each listener's hold on the fragment.
    viewTvSelectType1.setOnClickListener(null);
    viewTvSelectType1 = null;
    viewTvSelectType2.setOnClickListener(null);
    viewTvSelectType2 = null;
    viewLinSearch.setOnClickListener(null);
    viewLinSearch = null;
    viewImgFilter.setOnClickListener(null);
    viewImgFilter = null;
    viewLinSearch2.setOnClickListener(null);
    viewLinSearch2 = null;
    viewTvInformation.setOnClickListener(null);
    viewTvInformation = null;
    viewLinKf.setOnClickListener(null);
    viewLinKf = null;

    // Clearing target last is what makes any later unbind fail at the check at the top.
    this.target = null;
  }
}
