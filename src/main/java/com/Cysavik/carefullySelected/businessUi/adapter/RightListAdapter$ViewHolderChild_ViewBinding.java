/*
 * Assigns the child row's grid view to ViewHolderChild.mGridRight, found by resource id and typed
 * as MyGridView. unbind clears that field and the target, and a second unbind throws
 * IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;

public class RightListAdapter$ViewHolderChild_ViewBinding<T extends RightListAdapter.ViewHolderChild> implements Unbinder {
  protected T target;

  public RightListAdapter$ViewHolderChild_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mGridRight = finder.findRequiredViewAsType(source, R.id.grid_right, "field 'mGridRight'", MyGridView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mGridRight = null;

    this.target = null;
  }
}
