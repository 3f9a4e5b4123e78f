/*
 * Fills the SKU row holder's six views from source and clears them on unbind. The constructor must
 * run before unbind, and unbind works once. Afterward target is null, and a second call throws
 * IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class ShopingCartList3Adapter$ViewHolder_ViewBinding<T extends ShopingCartList3Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShopingCartList3Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup requires the id to exist with the given type. The string names the field in the
    // failure message.
    target.imgSelect = finder.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvJian = finder.findRequiredViewAsType(source, R.id.tv_jian, "field 'tvJian'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvAdd = finder.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgSelect = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvJian = null;
    target.tvNum = null;
    target.tvAdd = null;

    // Dropping the target here lets the holder's views be released and arms the repeat-call check.
    this.target = null;
  }
}
