/*
 * Fills the cart-group row holder's three view fields from source and clears them again on unbind.
 * The binding keeps its target only until unbind, so unbind can run once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class ShopingCartList1Adapter$ViewHolder_ViewBinding<T extends ShopingCartList1Adapter.ViewHolder> implements Unbinder {
  protected T target;

  public ShopingCartList1Adapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, so the row layout must
    // hold all three views.
    target.imgSelect = finder.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvCompany = finder.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.list2 = finder.findRequiredViewAsType(source, R.id.list2, "field 'list2'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.imgSelect = null;
    target.tvCompany = null;
    target.list2 = null;

    this.target = null;
  }
}
