/*
 * Fills a MyAfterSaleDetailListAdapter.ViewHolder with the timeline-row views: three connector
 * markers, a dot, the message text, an image strip and a time label. unbind nulls them all and the
 * target, so a binding can be cleared only once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyAfterSaleDetailListAdapter$ViewHolder_ViewBinding<T extends MyAfterSaleDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyAfterSaleDetailListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The three markers are fetched with the untyped findRequiredView because the holder declares
    // them as plain View; only their presence is checked.
    target.view1 = finder.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = finder.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = finder.findRequiredView(source, R.id.view3, "field 'view3'");
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tvText = finder.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.linImg = finder.findRequiredViewAsType(source, R.id.lin_img, "field 'linImg'", LinearLayout.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, and repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tv1 = null;
    target.tvText = null;
    target.linImg = null;
    target.tvTime = null;

    this.target = null;
  }
}
