/*
 * Connects ComparisonDetailActivity to its layout. The constructor finds each view by id and
 * assigns it to the matching activity field. The back bar gets a debounced listener that calls the
 * activity's no-argument onClick. That view is kept in view2131362514 so unbind can detach its
 * listener. unbind nulls the fields and target, and a second call throws IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class ComparisonDetailActivity_ViewBinding<T extends ComparisonDetailActivity> implements Unbinder {
  protected T target;

  private View view2131362514;

  public ComparisonDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick takes no view, so the clicked view p0 is not passed on.
        target.onClick();
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.lin = finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Prevents a repeated unbind from reaching the listener removal below with view2131362514
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvName = null;
    target.lin = null;
    target.recyclerView = null;

    // Runs after the fields are nulled and uses the saved reference to the back bar.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;

    this.target = null;
  }
}
