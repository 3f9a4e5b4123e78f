/*
 * Gives ButterKnife a factory that, for a given view holder and source, builds the binding object
 * which looks up the holder's views and later clears them.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PlaceOrderList3Adapter$ViewHolder_ViewBinder
  implements ViewBinder<PlaceOrderList3Adapter.ViewHolder>
{
  public Unbinder bind(Finder finder, PlaceOrderList3Adapter.ViewHolder holder, Object source)
  {
    return new PlaceOrderList3Adapter$ViewHolder_ViewBinding<>(holder, finder, source);
  }
}
