/*
 * Fills the four text-view fields of a PlaceOrderList3Adapter.ViewHolder from a source view, and
 * clears them again through unbind. The constructor does every lookup at once, and each lookup is
 * required, so a layout that lacks one of the ids fails when the binding is built.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class PlaceOrderList3Adapter$ViewHolder_ViewBinding<T extends PlaceOrderList3Adapter.ViewHolder>
  implements Unbinder
{
  protected T target;
  
  public PlaceOrderList3Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvName = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class));
    target.tvPrice1 = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class));
    target.tvPrice = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class));
    target.tvNum = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class));
  }
  
  public void unbind()
  {
    PlaceOrderList3Adapter.ViewHolder holder = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.tvName = null;
    holder.tvPrice1 = null;
    holder.tvPrice = null;
    holder.tvNum = null;
    this.target = null;
  }
}
