/*
 * Gives ButterKnife a factory that builds the binding which fills and later clears the views of a
 * PowerComparisonDetailListAdapter.MyViewHolder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PowerComparisonDetailListAdapter$MyViewHolder_ViewBinder
  implements ViewBinder<PowerComparisonDetailListAdapter.MyViewHolder>
{
  public Unbinder bind(Finder finder, PowerComparisonDetailListAdapter.MyViewHolder holder, Object source)
  {
    return new PowerComparisonDetailListAdapter$MyViewHolder_ViewBinding<>(holder, finder, source);
  }
}
