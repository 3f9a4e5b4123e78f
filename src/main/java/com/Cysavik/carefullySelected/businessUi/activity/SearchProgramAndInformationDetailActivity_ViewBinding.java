/*
 * Fills the view fields of a SearchProgramAndInformationDetailActivity from its layout and sends
 * taps on the top back area to the activity's no-argument onClick, which closes it. Every lookup
 * happens in the constructor and throws for a missing or mistyped view. unbind clears those fields
 * and the back area's listener, and may run only once.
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

public class SearchProgramAndInformationDetailActivity_ViewBinding<T extends SearchProgramAndInformationDetailActivity> implements Unbinder {
  protected T target;

  private View view2131362514;

  public SearchProgramAndInformationDetailActivity_ViewBinding(final T target, Finder finder,
      Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    // The back view is kept so unbind can remove its listener, which holds the activity.
    view2131362514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target's onClick takes no argument.
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.list = null;
    target.linNodata = null;
    // Nulling the fields lets the views be released even while the binding object itself is still
    // referenced.
    target.refreshLayout = null;

    view2131362514.setOnClickListener(null);
    view2131362514 = null;

    this.target = null;
  }
}
