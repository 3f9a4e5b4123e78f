/*
 * Fills the image, name, price and price-container fields of a
 * PaySuccessAboutGoodsListAdapter.ViewHolder from a row view. Unbind nulls them and releases the
 * holder, and it can run only once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class PaySuccessAboutGoodsListAdapter$ViewHolder_ViewBinding<T extends PaySuccessAboutGoodsListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each required lookup throws an exception naming the field if the id is absent or the view is
   * of another type.
   */
  public PaySuccessAboutGoodsListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.linPrice = finder.findRequiredViewAsType(source, R.id.lin_price, "field 'linPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, calling unbind again throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.linPrice = null;

    this.target = null;
  }
}
