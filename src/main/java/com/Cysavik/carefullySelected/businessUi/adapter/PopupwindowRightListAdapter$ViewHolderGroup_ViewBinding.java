/*
 * Looks up the group header's name text, its toggle text and its toggle icon from the source view
 * when the binding is built. Each lookup is required, so the build fails if a layout lacks an id.
 * unbind nulls the three fields and the target, and throws if it is called again.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class PopupwindowRightListAdapter$ViewHolderGroup_ViewBinding<T extends PopupwindowRightListAdapter.ViewHolderGroup>
  implements Unbinder
{
  protected T target;
  
  public PopupwindowRightListAdapter$ViewHolderGroup_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvClassificationName = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_classification_name, "field 'tvClassificationName'", TextView.class));
    target.tvShou = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_shou, "field 'tvShou'", TextView.class));
    target.imgShou = ((ImageView)finder.findRequiredViewAsType(source, R.id.img_shou, "field 'imgShou'", ImageView.class));
  }
  
  public void unbind()
  {
    PopupwindowRightListAdapter.ViewHolderGroup holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.tvClassificationName = null;
    holder.tvShou = null;
    holder.imgShou = null;
    this.target = null;
  }
}
