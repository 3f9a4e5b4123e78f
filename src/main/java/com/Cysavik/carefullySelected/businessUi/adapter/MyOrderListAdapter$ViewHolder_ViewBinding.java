/*
 * Binds the fourteen views of an order list row to its ViewHolder. The constructor looks each one
 * up in the source by id and type. unbind nulls every field and the stored target so the views can
 * be released, and calling unbind a second time throws because the target is already null.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class MyOrderListAdapter$ViewHolder_ViewBinding<T extends MyOrderListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyOrderListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Every lookup is required: a row layout that lacks any of these ids, or holds a view of
    // another type there, fails here with the quoted field name.
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The goods list is a MyListView that holds the nested child adapter set in getView.
    target.listGoods = finder.findRequiredViewAsType(source, R.id.list_goods, "field 'listGoods'", MyListView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPrice1 = finder.findRequiredViewAsType(source, R.id.tv_price_1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = finder.findRequiredViewAsType(source, R.id.tv_price_2, "field 'tvPrice2'", TextView.class);
    target.tvLookBill = finder.findRequiredViewAsType(source, R.id.tv_look_bill, "field 'tvLookBill'", TextView.class);
    target.tvExitOrder = finder.findRequiredViewAsType(source, R.id.tv_exit_order, "field 'tvExitOrder'", TextView.class);
    target.tvGoPay = finder.findRequiredViewAsType(source, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    target.tvSureReceipt = finder.findRequiredViewAsType(source, R.id.tv_sure_receipt, "field 'tvSureReceipt'", TextView.class);
    target.tvGoEvaleation = finder.findRequiredViewAsType(source, R.id.tv_go_evaleation, "field 'tvGoEvaleation'", TextView.class);
    target.tvAfterSale = finder.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'tvAfterSale'", TextView.class);
    target.tvLookWuliu = finder.findRequiredViewAsType(source, R.id.tv_look_wuliu, "field 'tvLookWuliu'", TextView.class);
    target.tvBuyAgain = finder.findRequiredViewAsType(source, R.id.tv_buy_again, "field 'tvBuyAgain'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.tvName = null;
    target.tvStatus = null;
    target.listGoods = null;
    target.tvNum = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.tvLookBill = null;
    target.tvExitOrder = null;
    target.tvGoPay = null;
    target.tvSureReceipt = null;
    target.tvGoEvaleation = null;
    target.tvAfterSale = null;
    target.tvLookWuliu = null;
    target.tvBuyAgain = null;

    // Clearing the target last lets the null check above detect a repeated call.
    this.target = null;
  }
}
