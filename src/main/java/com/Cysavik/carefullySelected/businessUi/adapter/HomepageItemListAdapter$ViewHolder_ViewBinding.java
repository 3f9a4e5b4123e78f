/*
 * Binds the two views of a HomepageItemListAdapter row holder by id in the constructor and clears
 * them in unbind. A missing or mistyped view makes findRequiredViewAsType throw, and a second
 * unbind throws IllegalStateException because target is already null.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class HomepageItemListAdapter$ViewHolder_ViewBinding<T extends HomepageItemListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public HomepageItemListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgItem = finder.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
    target.tvItem = finder.findRequiredViewAsType(source, R.id.tv_item, "field 'tvItem'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgItem = null;
    target.tvItem = null;

    this.target = null;
  }
}
