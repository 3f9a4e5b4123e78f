/*
 * Links a RightListAdapter.ViewHolderGroup to its header row. The constructor looks up three views
 * by resource id and stores them in the holder: the name text, the state text and the arrow image.
 * unbind sets all three to null and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class RightListAdapter$ViewHolderGroup_ViewBinding<T extends RightListAdapter.ViewHolderGroup> implements Unbinder {
  protected T target;

  public RightListAdapter$ViewHolderGroup_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvClassificationName = finder.findRequiredViewAsType(source, R.id.tv_classification_name, "field 'tvClassificationName'", TextView.class);
    target.tvShou = finder.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.imgShou = finder.findRequiredViewAsType(source, R.id.img_shou, "field 'imgShou'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so a second call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassificationName = null;
    target.tvShou = null;
    target.imgShou = null;

    this.target = null;
  }
}
