/*
 * Finds the six views of an evaluation goods row by id in the source and assigns them to the
 * holder's fields. unbind nulls them and the holder reference, and throws if it is called a second
 * time.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyEvaluationChildListAdapter$ViewHolder_ViewBinding<T extends MyEvaluationChildListAdapter.ViewHolder>
    implements Unbinder {
  protected T target;

  public MyEvaluationChildListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // Each id must exist in the row layout with a matching widget type; otherwise the lookup fails
    // and names the quoted field.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvPlay = finder.findRequiredViewAsType(source, R.id.tv_play, "field 'tvPlay'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvPlay = null;

    this.target = null;
  }
}
