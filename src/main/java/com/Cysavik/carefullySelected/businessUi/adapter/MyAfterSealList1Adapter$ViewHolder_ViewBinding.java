/*
 * Binds a MyAfterSealList1Adapter.ViewHolder's supplier-name label and nested goods list from the
 * row view, and nulls them again on a single allowed unbind.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class MyAfterSealList1Adapter$ViewHolder_ViewBinding<T extends MyAfterSealList1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyAfterSealList1Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The nested list must be the MyListView class; any other view under that id makes the lookup
    // throw.
    target.listGoods = finder.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind sees the cleared target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.listGoods = null;

    this.target = null;
  }
}
