/*
 * Fills a goods-list ViewHolder with its image, name and price views found in source, and clears
 * them in unbind. No listeners are attached, so unbind only nulls the three fields and target. A
 * second unbind throws because target is then null.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class AboutGoodsListAdapter$ViewHolder_ViewBinding<T extends AboutGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public AboutGoodsListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the item layout lacks the id or the view found is not of the stated
    // type.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;

    this.target = null;
  }
}
