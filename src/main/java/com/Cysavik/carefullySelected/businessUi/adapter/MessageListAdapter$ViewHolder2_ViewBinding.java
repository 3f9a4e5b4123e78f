/*
 * Finds the time, picture, unread marker and detail text views of a compact message row and stores
 * them on the holder; unbind clears the four fields and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MessageListAdapter$ViewHolder2_ViewBinding<T extends MessageListAdapter.ViewHolder2> implements Unbinder {
  protected T target;

  public MessageListAdapter$ViewHolder2_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.imgMessage = finder.findRequiredViewAsType(source, R.id.img_message, "field 'imgMessage'", ImageView.class);
    // The unread marker is bound as a TextView, so the layout's tv_isRead must be one.
    target.tvIsRead = finder.findRequiredViewAsType(source, R.id.tv_isRead, "field 'tvIsRead'", TextView.class);
    target.tvDetail = finder.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTime = null;
    target.imgMessage = null;
    target.tvIsRead = null;
    target.tvDetail = null;

    this.target = null;
  }
}
