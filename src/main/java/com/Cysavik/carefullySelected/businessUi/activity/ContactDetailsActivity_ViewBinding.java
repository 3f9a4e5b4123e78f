/*
 * Connects ContactDetailsActivity to its layout. The constructor looks up each view by id, casts
 * it to the field's type and assigns it to the activity. The back bar gets a debounced listener
 * that forwards the clicked view to onClick. That view is kept in view2131362514 so unbind can
 * remove the listener. unbind nulls every field and target, so calling it again throws.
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

public class ContactDetailsActivity_ViewBinding<T extends ContactDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131362514;

  public ContactDetailsActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is used in the error that findRequiredView raises when the id is
    // absent from the layout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    // Further clicks are ignored until the debouncer re-enables itself on the main thread, so a
    // quick double tap finishes the screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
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
    // Checks for a cleared target before anything else, so a second unbind throws before it can
    // touch the already null view reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.list = null;
    target.linNodata = null;
    target.refreshLayout = null;

    // The saved back bar reference is the only way left to reach that view once lyTopBack has been
    // nulled.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;

    this.target = null;
  }
}
