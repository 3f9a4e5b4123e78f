/*
 * Fills the picture, name, three text and nested list fields of a
 * PlaceOrderList2Adapter.ViewHolder from a row view. Unbind nulls all six and drops the holder,
 * and it may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class PlaceOrderList2Adapter$ViewHolder_ViewBinding<T extends PlaceOrderList2Adapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws an exception naming the field when the row layout lacks the id or holds a
   * view of a different type.
   */
  public PlaceOrderList2Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInV1 = finder.findRequiredViewAsType(source, R.id.tv_in_v1, "field 'tvInV1'", TextView.class);
    target.tvInV2 = finder.findRequiredViewAsType(source, R.id.tv_in_v2, "field 'tvInV2'", TextView.class);
    target.tvInP = finder.findRequiredViewAsType(source, R.id.tv_in_p, "field 'tvInP'", TextView.class);
    target.list3 = finder.findRequiredViewAsType(source, R.id.list3, "field 'list3'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a second unbind throws rather than clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvInV1 = null;
    target.tvInV2 = null;
    target.tvInP = null;
    target.list3 = null;

    this.target = null;
  }
}
