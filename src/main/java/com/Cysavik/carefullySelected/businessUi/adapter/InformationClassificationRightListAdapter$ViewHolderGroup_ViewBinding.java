/*
 * Fills the three views of a classification group-row holder (title text, toggle label and toggle
 * icon) from its inflated view, and releases them again through unbind.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class InformationClassificationRightListAdapter$ViewHolderGroup_ViewBinding<T extends InformationClassificationRightListAdapter.ViewHolderGroup> implements Unbinder {
  protected T target;

  public InformationClassificationRightListAdapter$ViewHolderGroup_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails during binding,
    // not later in getGroupView.
    target.tvClassificationName = finder.findRequiredViewAsType(source, R.id.tv_classification_name, "field 'tvClassificationName'", TextView.class);
    target.tvShou = finder.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class);
    target.imgShou = finder.findRequiredViewAsType(source, R.id.img_shou, "field 'imgShou'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Clearing target last lets a repeated unbind be detected and rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvClassificationName = null;
    target.tvShou = null;
    target.imgShou = null;

    this.target = null;
  }
}
