/*
 * Fills the grid field of a classification child-row holder from its inflated view, and clears it
 * again through unbind.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;

public class InformationClassificationRightListAdapter$ViewHolderChild_ViewBinding<T extends InformationClassificationRightListAdapter.ViewHolderChild> implements Unbinder {
  protected T target;

  public InformationClassificationRightListAdapter$ViewHolderChild_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // A required lookup: if the layout has no grid_right view of type MyGridView, binding fails at
    // once rather than leaving a null field.
    target.mGridRight = finder.findRequiredViewAsType(source, R.id.grid_right, "field 'mGridRight'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // unbind can run only once per binding, because the target is nulled at the end and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridRight = null;

    this.target = null;
  }
}
