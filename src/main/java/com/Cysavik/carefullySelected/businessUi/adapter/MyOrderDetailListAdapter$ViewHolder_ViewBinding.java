/*
 * Looks up the five view fields of an order detail ViewHolder in the given source and later clears
 * them. Every lookup happens in the constructor, so the holder is ready when it returns. unbind
 * nulls the fields and the stored target, which makes a second unbind throw.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyOrderDetailListAdapter$ViewHolder_ViewBinding<T extends MyOrderDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyOrderDetailListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails if the id is missing or holds a view of another type, naming the quoted
    // field.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvNum = null;

    this.target = null;
  }
}
