/*
 * Finds a delivery-option row's name text and selection icon and stores them on the holder; unbind
 * clears both and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class LogisticsListAdapter$ViewHolder_ViewBinding<T extends LogisticsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LogisticsListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Both ids must exist in the row layout with these view types, or binding fails.
    target.imgS = finder.findRequiredViewAsType(source, R.id.img_s, "field 'imgS'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.imgS = null;

    this.target = null;
  }
}
