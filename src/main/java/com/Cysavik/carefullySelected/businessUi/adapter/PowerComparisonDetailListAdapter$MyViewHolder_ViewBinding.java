/*
 * Fills the comparison column's holder from its item view. It binds the title, minimum-order and
 * price texts, the LinearLayout that receives one row per specification, and the column's own
 * layout, lin_item, whose width the adapter may resize. Every lookup is required, so the binding
 * cannot be built if an id is missing. unbind nulls all five fields and the target, and a second
 * call throws.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class PowerComparisonDetailListAdapter$MyViewHolder_ViewBinding<T extends PowerComparisonDetailListAdapter.MyViewHolder>
  implements Unbinder
{
  protected T target;
  
  public PowerComparisonDetailListAdapter$MyViewHolder_ViewBinding(T target, Finder finder, Object source)
  {
    this.target = target;
    target.tvName = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class));
    target.tvBuyNum = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tvBuyNum'", TextView.class));
    target.tvPrice = ((TextView)finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class));
    target.lin = ((LinearLayout)finder.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class));
    target.linItem = ((LinearLayout)finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class));
  }
  
  public void unbind()
  {
    PowerComparisonDetailListAdapter.MyViewHolder holder = this.target;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    holder.tvName = null;
    holder.tvBuyNum = null;
    holder.tvPrice = null;
    holder.lin = null;
    holder.linItem = null;
    this.target = null;
  }
}
