/*
 * Finds the time, title, unread marker, detail text and the view-detail container of a detailed
 * message row and stores them on the holder; unbind nulls all five and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MessageListAdapter$ViewHolder_ViewBinding<T extends MessageListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MessageListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIsRead = finder.findRequiredViewAsType(source, R.id.tv_isRead, "field 'tvIsRead'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    // The view-detail container must be a LinearLayout, since the adapter sets its click listener
    // through this field.
    target.linLookDetail = finder.findRequiredViewAsType(source, R.id.lin_look_detail, "field 'linLookDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.tvTitle = null;
    target.tvIsRead = null;
    target.tvDetail = null;
    target.linLookDetail = null;

    this.target = null;
  }
}
