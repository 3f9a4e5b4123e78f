/*
 * Looks up the six goods-row views of a MyAfterSaleChildListAdapter.ViewHolder by id when
 * constructed and assigns them to its fields. unbind nulls those fields and the target, after
 * which the binding is spent.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyAfterSaleChildListAdapter$ViewHolder_ViewBinding<T extends MyAfterSaleChildListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyAfterSaleChildListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required and typed: a missing id or a view of another class makes
    // construction throw, and the error names the field.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind twice reaches this check with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvPlay = null;

    this.target = null;
  }
}
