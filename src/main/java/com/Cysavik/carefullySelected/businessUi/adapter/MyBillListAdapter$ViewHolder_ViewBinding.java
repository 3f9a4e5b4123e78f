/*
 * Fills the eight view fields of a MyBillListAdapter.ViewHolder from an invoice row layout and
 * clears them on unbind. Binding happens in the constructor. The target reference is kept until
 * unbind() nulls each field and then itself, which makes a second unbind fail.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyBillListAdapter$ViewHolder_ViewBinding<T extends MyBillListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyBillListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Required lookups throw if the id is missing or has the wrong type, naming the quoted field.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDefault = finder.findRequiredViewAsType(source, R.id.tv_default, "field 'tvDefault'", TextView.class);
    target.imgDelete = finder.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.imgEdit = finder.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    // Both imgSelectBill and linSetBill are bound because the adapter sends taps on either of them
    // to the same select callback.
    target.imgSelectBill = finder.findRequiredViewAsType(source, R.id.img_select_bill, "field 'imgSelectBill'", ImageView.class);
    target.linSetBill = finder.findRequiredViewAsType(source, R.id.lin_set_bill, "field 'linSetBill'", LinearLayout.class);
    target.llAddress = finder.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // This guards against clearing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once cleared, the holder no longer keeps its row's views reachable.
    target.tvName = null;
    target.tvDefault = null;
    target.imgDelete = null;
    target.imgEdit = null;
    target.tvType = null;
    target.imgSelectBill = null;
    target.linSetBill = null;
    target.llAddress = null;

    this.target = null;
  }
}
