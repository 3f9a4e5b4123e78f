/*
 * Looks up the required grid view by id when the binding is built, and stores it in the holder's
 * mGridRight field. unbind nulls that field and then the target, so calling it a second time
 * throws.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;

public class PopupwindowRightListAdapter$ViewHolderChild_ViewBinding<T extends PopupwindowRightListAdapter.ViewHolderChild>
  implements Unbinder
{
  protected T target;
  
  public PopupwindowRightListAdapter$ViewHolderChild_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.mGridRight = ((MyGridView)finder.findRequiredViewAsType(source, R.id.grid_right, "field 'mGridRight'", MyGridView.class));
  }
  
  public void unbind()
  {
    PopupwindowRightListAdapter.ViewHolderChild holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.mGridRight = null;
    this.target = null;
  }
}
