/*
 * On construction, this binding looks up the rank and title text views in the source by id and
 * stores them in the holder. unbind clears those fields and the target, so the holder no longer
 * refers to the row views.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class SearchProgramHotListAdapter$ViewHolder_ViewBinding<T extends SearchProgramHotListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchProgramHotListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvNum = null;
    target.tvName = null;

    this.target = null;
  }
}
