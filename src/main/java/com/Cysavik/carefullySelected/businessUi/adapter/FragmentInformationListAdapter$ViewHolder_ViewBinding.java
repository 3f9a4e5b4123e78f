/*
 * Fills the five view fields of an information-list row holder from a row view, and clears them
 * again on unbind. The constructor does every lookup at once, so the holder is usable as soon as
 * it is built. Unbind may be called at most once, because it nulls both the holder's fields and
 * this object's reference to the holder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class FragmentInformationListAdapter$ViewHolder_ViewBinding<T extends FragmentInformationListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public FragmentInformationListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup fails at once if the layout has no view with that id, or if the view has another
    // type; the message names the field.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTime = finder.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvLookNum = finder.findRequiredViewAsType(source, R.id.tv_look_num, "field 'tvLookNum'", TextView.class);
    target.imgItem = finder.findRequiredViewAsType(source, R.id.img_item, "field 'imgItem'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTitle = null;
    target.tvType = null;
    target.tvTime = null;
    target.tvLookNum = null;
    target.imgItem = null;

    this.target = null;
  }
}
