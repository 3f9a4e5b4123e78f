/*
 * Sets the nine view fields of a MyAfterSealListAdapter.ViewHolder from a row layout and clears
 * them again on unbind. The constructor binds each field right away. The holder stays referenced
 * in target until unbind() nulls every field and then target.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyAfterSealListAdapter$ViewHolder_ViewBinding<T extends MyAfterSealListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public MyAfterSealListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup must find its id in source with the given type; Butter Knife's required lookup
    // throws rather than returning null, and the quoted field name is used in that error message.
    target.tvOrderNo = finder.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvUserName = finder.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvStatus = finder.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvExit = finder.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
    target.tvLook = finder.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.linSetAddress = finder.findRequiredViewAsType(source, R.id.lin_set_address, "field 'linSetAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the holder stop keeping its row's views alive.
    target.tvOrderNo = null;
    target.tvUserName = null;
    target.imgGoods = null;
    target.tvName = null;
    target.tvType = null;
    target.tvStatus = null;
    target.tvExit = null;
    target.tvLook = null;
    target.linSetAddress = null;

    this.target = null;
  }
}
