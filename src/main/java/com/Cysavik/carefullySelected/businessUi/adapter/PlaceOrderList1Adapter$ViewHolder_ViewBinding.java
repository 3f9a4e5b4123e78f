/*
 * Fills the supplier, nested list, logistics and remark fields of a
 * PlaceOrderList1Adapter.ViewHolder from a row view. Unbind nulls those five fields. The holder's
 * watcher is not a view, so it is left untouched.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class PlaceOrderList1Adapter$ViewHolder_ViewBinding<T extends PlaceOrderList1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * If an id is missing, or its view is not the listed class, the lookup throws an exception that
   * names the field.
   */
  public PlaceOrderList1Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.list2 = finder.findRequiredViewAsType(source, R.id.list2, "field 'list2'", MyListView.class);
    target.tvWuliu = finder.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.linWuliu = finder.findRequiredViewAsType(source, R.id.lin_wuliu, "field 'linWuliu'", LinearLayout.class);
    target.etText = finder.findRequiredViewAsType(source, R.id.et_text, "field 'etText'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, a further unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvCompany = null;
    target.list2 = null;
    target.tvWuliu = null;
    target.linWuliu = null;
    target.etText = null;

    this.target = null;
  }
}
