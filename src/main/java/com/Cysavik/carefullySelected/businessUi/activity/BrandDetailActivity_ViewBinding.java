/*
 * Connects BrandDetailActivity to its layout. The constructor finds each view by id, casts it and
 * stores it in the activity's field. It also gives the back bar and the phone text debounced
 * listeners that call target.onClick with the clicked view. Those two views are kept in
 * view2131362514 and view2131363142 so that unbind can detach their listeners after the fields are
 * cleared. unbind nulls every field and drops target, so a second call throws.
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
import com.flyco.tablayout.SlidingTabLayout;

public class BrandDetailActivity_ViewBinding<T extends BrandDetailActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind uses its null value to detect a repeated call.
   */
  protected T target;

  private View view2131362514;

  private View view2131363142;

  public BrandDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step has run on
    // the main thread, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.imgBrand = finder.findRequiredViewAsType(source, R.id.img_brand, "field 'imgBrand'", ImageView.class);
    target.tvBrandName = finder.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    target.tvBrandEmall = finder.findRequiredViewAsType(source, R.id.tv_brand_emall, "field 'tvBrandEmall'", TextView.class);
    // Wired the same way as the back bar; the activity's onClick tells the two apart by view id.
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view2131363142 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tlSeltctType = finder.findRequiredViewAsType(source, R.id.tl_seltct_type, "field 'tlSeltctType'", SlidingTabLayout.class);
    target.vp = finder.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the saved views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.imgBrand = null;
    target.tvBrandName = null;
    target.tvBrandEmall = null;
    target.tvPhone = null;
    target.tlSeltctType = null;
    target.vp = null;

    // The views can be reached only through these saved references once the fields above have been
    // nulled, so the listeners are removed here.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;
    view2131363142.setOnClickListener(null);
    view2131363142 = null;

    this.target = null;
  }
}
