/*
 * Finds the goods image, name and price views inside a row's source view and stores them on the
 * holder, then clears those same fields again when unbind is called.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class LiveStreamingAboutGoodsListAdapter$ViewHolder_ViewBinding<T extends LiveStreamingAboutGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveStreamingAboutGoodsListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the row
    // layout must hold all three ids with these view classes.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;

    this.target = null;
  }
}
