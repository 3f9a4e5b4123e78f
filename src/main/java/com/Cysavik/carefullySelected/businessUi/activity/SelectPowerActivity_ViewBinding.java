/*
 * Binds SelectPowerActivity's title, list, no-data, refresh and button views from its layout and
 * sends taps on the top back area and the confirm text to onClick(View), which switches on the
 * view id. Every view is required, so a missing or mistyped id throws during construction. The two
 * clickable views are held in private fields so unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class SelectPowerActivity_ViewBinding<T extends SelectPowerActivity> implements Unbinder {
  protected T target;

  private View view2131362514;

  private View view2131363182;

  public SelectPowerActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    // Clicks pass through ButterKnife's debouncing listener, which suppresses a rapid repeat tap
    // before forwarding the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listGoods = finder.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    // The refresh layout is only bound; this binding attaches no listener to it.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131363182 = view;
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
    // Clearing twice is an error, because target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.listGoods = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.tvSure = null;

    view2131362514.setOnClickListener(null);
    view2131362514 = null;
    view2131363182.setOnClickListener(null);
    view2131363182 = null;

    // Dropping target also lets the activity be collected.
    this.target = null;
  }
}
