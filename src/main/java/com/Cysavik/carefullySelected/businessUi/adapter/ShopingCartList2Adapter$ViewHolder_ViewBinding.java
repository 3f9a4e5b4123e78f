/*
 * Looks up the item row's seven views in source and stores them in the holder's fields. unbind
 * sets each field back to null and then drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class ShopingCartList2Adapter$ViewHolder_ViewBinding<T extends ShopingCartList2Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShopingCartList2Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or the view is of another type. The item
    // layout must therefore contain all seven views, including the three tvIn text views and the
    // nested list3.
    target.imgSelect = finder.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgSelect = null;
    target.imgGoods = null;
    target.tvName = null;
    target.tvInV1 = null;
    target.tvInV2 = null;
    target.tvInP = null;
    target.list3 = null;

    // Clearing target last marks the binding as spent. The null check above turns any repeat call
    // into an error instead of touching a released holder.
    this.target = null;
  }
}
