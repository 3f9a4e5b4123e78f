/*
 * Fills the picture, name, price and price-container fields of a related-goods row holder from a
 * row view, and clears them on unbind. All four lookups run in the constructor. Unbind may run
 * only once, because it nulls the holder's fields and then this object's reference to the holder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class GoodsDetailAboutGoodsListAdapter$ViewHolder_ViewBinding<T extends GoodsDetailAboutGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsDetailAboutGoodsListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, and names
    // the field in the message.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.linPrice = finder.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind again throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.linPrice = null;

    this.target = null;
  }
}
