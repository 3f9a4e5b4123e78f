/*
 * Binds the order detail screen's layout to OrderDetailActivity's fields: twenty-two display-only
 * views and nine clickable ones. The nine clickable views are the back view and eight action
 * texts, and their debounced listeners all call the activity's single onClick, so that method must
 * tell them apart by view id. The constructor also stores these nine views in private fields.
 * unbind clears every target field, then uses those copies to remove the listeners, and finally
 * drops the target so that a repeated unbind throws.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class OrderDetailActivity_ViewBinding<T extends OrderDetailActivity> implements Unbinder {
  protected T target;

  /**
   * One field per clickable view; these nine are the only views whose listeners unbind has to
   * remove.
   */
  private View lyTopBackView;

  private View tvGoPayView;

  private View tvLookBillView;

  private View tvCanleOrderView;

  private View tvCopyView;

  private View tvDeleteOrderView;

  private View tvGoBuyAgainView;

  private View tvLookLogisticsView;

  private View tvSureReceiptView;

  public OrderDetailActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Every lookup below throws if its id is missing or the view has another type, so the layout
    // must contain all of them.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // Ids such as tv_Status and lin_Bg use mixed case and must match the layout's resource names
    // exactly.
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_Status, "field 'tvStatus'", TextView.class);
    target.tvTextLog = finder.findRequiredViewAsType(source, R.id.tv_text_log, "field 'tvTextLog'", TextView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = finder.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.linAddress = finder.findRequiredViewAsType(source, R.id.lin_address, "field 'linAddress'", LinearLayout.class);
    target.tvCompanye = finder.findRequiredViewAsType(source, R.id.tv_companye, "field 'tvCompanye'", TextView.class);
    // list is bound as a MyListView and gets no listener here.
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.linBg = finder.findRequiredViewAsType(source, R.id.lin_Bg, "field 'linBg'", LinearLayout.class);
    target.linGoods = finder.findRequiredViewAsType(source, R.id.lin_goods, "field 'linGoods'", LinearLayout.class);
    target.linOrderTime = finder.findRequiredViewAsType(source, R.id.lin_order_time, "field 'linOrderTime'", LinearLayout.class);
    // Like each action view after it, this listener forwards the clicked view itself, so onClick
    // receives it and can switch on its id.
    view = finder.findRequiredView(source, R.id.tv_go_pay, "field 'tvGoPay' and method 'onClick'");
    target.tvGoPay = finder.castView(view, R.id.tv_go_pay, "field 'tvGoPay'", TextView.class);
    tvGoPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the type check in
    // one call and keeps no private copy.
    target.tvOrderSn = finder.findRequiredViewAsType(source, R.id.tv_order_sn, "field 'tvOrderSn'", TextView.class);
    target.tvOrderTime = finder.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvOrderPayType = finder.findRequiredViewAsType(source, R.id.tv_order_pay_type, "field 'tvOrderPayType'", TextView.class);
    target.tvWuliu = finder.findRequiredViewAsType(source, R.id.tv_wuliu, "field 'tvWuliu'", TextView.class);
    target.tvBill = finder.findRequiredViewAsType(source, R.id.tv_bill, "field 'tvBill'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_look_bill, "field 'tvLookBill' and method 'onClick'");
    target.tvLookBill = finder.castView(view, R.id.tv_look_bill, "field 'tvLookBill'", TextView.class);
    tvLookBillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoodsPrice = finder.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvYunfei = finder.findRequiredViewAsType(source, R.id.tv_yunfei, "field 'tvYunfei'", TextView.class);
    target.tvAllMoney = finder.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_canle_order, "field 'tvCanleOrder' and method 'onClick'");
    target.tvCanleOrder = finder.castView(view, R.id.tv_canle_order, "field 'tvCanleOrder'", TextView.class);
    tvCanleOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = finder.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_delete_order, "field 'tvDeleteOrder' and method 'onClick'");
    target.tvDeleteOrder = finder.castView(view, R.id.tv_delete_order, "field 'tvDeleteOrder'", TextView.class);
    tvDeleteOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_go_buy_again, "field 'tvGoBuyAgain' and method 'onClick'");
    target.tvGoBuyAgain = finder.castView(view, R.id.tv_go_buy_again, "field 'tvGoBuyAgain'", TextView.class);
    tvGoBuyAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvRemark and linRemark are plain fields without listeners, bound between the action views.
    target.tvRemark = finder.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.linRemark = finder.findRequiredViewAsType(source, R.id.lin_remark, "field 'linRemark'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_look_logistics, "field 'tvLookLogistics' and method 'onClick'");
    target.tvLookLogistics = finder.castView(view, R.id.tv_look_logistics, "field 'tvLookLogistics'", TextView.class);
    tvLookLogisticsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. If any earlier lookup threw, construction stops midway and no
    // binding object exists to unbind.
    view = finder.findRequiredView(source, R.id.tv_sure_receipt, "field 'tvSureReceipt' and method 'onClick'");
    target.tvSureReceipt = finder.castView(view, R.id.tv_sure_receipt, "field 'tvSureReceipt'", TextView.class);
    tvSureReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the view copies that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All thirty-one target fields are cleared so the activity holds no view references once it is
    // unbound.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvStatus = null;
    target.tvTextLog = null;
    target.tvName = null;
    target.tvAddress = null;
    target.linAddress = null;
    target.tvCompanye = null;
    target.list = null;
    target.linBg = null;
    target.linGoods = null;
    target.linOrderTime = null;
    target.tvGoPay = null;
    target.tvOrderSn = null;
    target.tvOrderTime = null;
    target.tvOrderPayType = null;
    target.tvWuliu = null;
    target.tvBill = null;
    target.tvLookBill = null;
    target.tvGoodsPrice = null;
    target.tvYunfei = null;
    target.tvAllMoney = null;
    target.tvCanleOrder = null;
    target.tvCopy = null;
    target.tvDeleteOrder = null;
    target.tvGoBuyAgain = null;
    target.tvRemark = null;
    target.linRemark = null;
    target.tvLookLogistics = null;
    target.tvSureReceipt = null;

    // Removes the nine listeners in the order they were set. Each one captured the final target,
    // so leaving any of them in place would keep the activity reachable from its view.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvGoPayView.setOnClickListener(null);
    tvGoPayView = null;
    tvLookBillView.setOnClickListener(null);
    tvLookBillView = null;
    tvCanleOrderView.setOnClickListener(null);
    tvCanleOrderView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvDeleteOrderView.setOnClickListener(null);
    tvDeleteOrderView = null;
    tvGoBuyAgainView.setOnClickListener(null);
    tvGoBuyAgainView = null;
    tvLookLogisticsView.setOnClickListener(null);
    tvLookLogisticsView = null;
    tvSureReceiptView.setOnClickListener(null);
    tvSureReceiptView = null;

    // Clearing target last is what makes a later unbind throw.
    this.target = null;
  }
}
