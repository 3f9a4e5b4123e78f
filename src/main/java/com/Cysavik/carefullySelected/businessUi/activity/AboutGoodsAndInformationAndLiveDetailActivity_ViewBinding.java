/*
 * Looks up the activity's views by resource id, assigns them to the target's fields and makes the
 * back layout's click call the target's onClick; unbind reverses all of this. Every lookup is
 * required, so a layout without one of these ids fails during binding.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class AboutGoodsAndInformationAndLiveDetailActivity_ViewBinding<T extends com.Cysavik.carefullySelected.businessUi.activity.AboutGoodsAndInformationAndLiveDetailActivity> implements Unbinder {
  /**
   * Set to null by unbind, which makes a second unbind call throw IllegalStateException.
   */
  protected T target;

  /**
   * Keeps the back view so unbind can still remove its listener after the target's lyTopBack field
   * has been cleared.
   */
  private View view2131362514;

  public AboutGoodsAndInformationAndLiveDetailActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a fast double tap calls onClick and
    // finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // findRequiredViewAsType finds and casts the view in one call; a view of a different class
    // fails here.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.linNoData = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNoData'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", ListView.class);
    target.gvGoodsList = finder.findRequiredViewAsType(source, R.id.gv_goods_list, "field 'gvGoodsList'", GridView.class);
    target.gvLiveList = finder.findRequiredViewAsType(source, R.id.gv_live_list, "field 'gvLiveList'", GridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.linNoData = null;
    target.list = null;
    target.gvGoodsList = null;
    target.gvLiveList = null;

    // The listener is detached through the stored view because target.lyTopBack was already set to
    // null above.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;

    this.target = null;
  }
}
