/*
 * Binds a parent evaluation row by finding the supplier name TextView and the nested MyListView by
 * id and storing them on the ViewHolder. unbind clears both fields and the holder, and a second
 * unbind throws IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class MyEvaluationListAdapter$ViewHolder_ViewBinding<T extends MyEvaluationListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MyEvaluationListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.listGoods = finder.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvName = null;
    target.listGoods = null;

    this.target = null;
  }
}
