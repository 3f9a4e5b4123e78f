/*
 * Binds five views of a home page article row into its holder by layout id, and on unbind clears
 * them and the holder reference.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class FragmentHomepageListAdapter$ViewHolder_ViewBinding<T extends FragmentHomepageListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FragmentHomepageListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required, so the row layout must contain each id with the stated view class.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLookNum = finder.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.imgItem = finder.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a repeated unbind, since the first one sets the stored holder to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvLookNum = null;
    target.imgItem = null;

    this.target = null;
  }
}
