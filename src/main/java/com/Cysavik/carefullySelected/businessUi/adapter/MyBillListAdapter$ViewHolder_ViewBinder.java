/*
 * Butter Knife entry point that creates the binding for a MyBillListAdapter row holder.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MyBillListAdapter$ViewHolder_ViewBinder implements ViewBinder<MyBillListAdapter.ViewHolder> {
  @Override
  public Unbinder bind(Finder finder, MyBillListAdapter.ViewHolder target, Object source) {
    // The new binding performs all view lookups at once in its constructor.
    return new MyBillListAdapter$ViewHolder_ViewBinding<>(target, finder, source);
  }
}
