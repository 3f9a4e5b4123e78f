/*
 * Binds and clears the two views of a ProgramItemListAdapter.ViewHolder. The constructor finds
 * img_item and tv_item in source and fails if either is missing or of the wrong type. unbind nulls
 * both fields and throws if called a second time.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class ProgramItemListAdapter$ViewHolder_ViewBinding<T extends ProgramItemListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public ProgramItemListAdapter$ViewHolder_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imgItem = finder.findRequiredViewAsType(source, R.id.img_item, "field \'imgItem\'", ImageView.class);
    target.tvItem = finder.findRequiredViewAsType(source, R.id.tv_item, "field \'tvItem\'", TextView.class);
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
