/*
 * Assigns MyCollectActivity's view fields from its layout and wires the back and compare views to
 * the activity's onClick. It keeps references to those two views so unbind can detach their
 * listeners. Every lookup is required, so a missing id or wrong view type fails during
 * construction rather than at first use. unbind nulls each field it set and may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyCollectActivity_ViewBinding<T extends MyCollectActivity> implements Unbinder {
  protected T target;

  private View lyTopBackView;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View tvPowerComparisonView;

  @UiThread
  public MyCollectActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if the id is absent. The description names both the field and the onClick method it
    // feeds.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // Accepted clicks go to onClick, which tells the back and compare views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.listCollect = finder.findRequiredViewAsType(source, R.id.list_collect, "field 'listCollect'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    // Looked up and type-checked like the other plain views; none of them gets a listener here.
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    view = finder.findRequiredView(source, R.id.tv_power_comparison, "field 'tvPowerComparison' and method 'onClick'");
    target.tvPowerComparison = finder.castView(view, R.id.tv_power_comparison, "field 'tvPowerComparison'", TextView.class);
    tvPowerComparisonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A repeated unbind fails because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.listCollect = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.tvPowerComparison = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvPowerComparisonView.setOnClickListener(null);
    tvPowerComparisonView = null;

    // A null target marks the binding as released.
    this.target = null;
  }
}
