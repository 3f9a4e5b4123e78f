/*
 * Finds the three connector views and the three text views of a logistics-detail row and stores
 * them on the holder; unbind clears all six fields and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class LogisticsDetailListAdapter$ViewHolder_ViewBinding<T extends LogisticsDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LogisticsDetailListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // The three connectors are looked up as plain Views, so any view type fits them; the three
    // text fields must be TextViews or the lookup fails.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so calling it twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tv1 = null;
    target.tvText = null;
    target.tvTime = null;

    this.target = null;
  }
}
