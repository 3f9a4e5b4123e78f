/*
 * Looks up the nineteen views of a collected-item row by resource id in the bound source and
 * stores each one directly in the matching ViewHolder field. unbind nulls the same nineteen fields
 * and then drops the holder. The holder stays in target between the constructor and unbind, so
 * each binding instance can be unbound only once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MyCollectListAdapter$ViewHolder_ViewBinding<T extends MyCollectListAdapter.ViewHolder>
    implements Unbinder {
  /**
   * The holder being bound. It becomes null once unbind has run, and that null is how a second
   * unbind call is detected.
   */
  protected T target;

  public MyCollectListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is absent from the source or the view is not of the
    // given class. The item layout must therefore contain every id below with a matching widget
    // type, and the quoted field name is used in the failure message.
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvType1 = finder.findRequiredViewAsType(source, R.id.tv_type1, "field 'tvType1'", TextView.class);
    target.tvType2 = finder.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType2'", TextView.class);
    target.tvType3 = finder.findRequiredViewAsType(source, R.id.tv_type3, "field 'tvType3'", TextView.class);
    target.tvType4 = finder.findRequiredViewAsType(source, R.id.tv_type4, "field 'tvType4'", TextView.class);
    target.imgLogo = finder.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInV1 = finder.findRequiredViewAsType(source, R.id.tv_in_v1, "field 'tvInV1'", TextView.class);
    target.tvInV2 = finder.findRequiredViewAsType(source, R.id.tv_in_v2, "field 'tvInV2'", TextView.class);
    target.tvInP = finder.findRequiredViewAsType(source, R.id.tv_in_p, "field 'tvInP'", TextView.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceDw = finder.findRequiredViewAsType(source, R.id.tv_price_dw, "field 'tvPriceDw'", TextView.class);
    target.tvSpecification = finder.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    target.tvProgram = finder.findRequiredViewAsType(source, R.id.tv_program, "field 'tvProgram'", TextView.class);
    target.tvMore = finder.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgGoods = null;
    target.tvType1 = null;
    target.tvType2 = null;
    target.tvType3 = null;
    target.tvType4 = null;
    target.imgLogo = null;
    target.tvName = null;
    target.tvInV1 = null;
    target.tvInV2 = null;
    target.tvInP = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tvPrice = null;
    target.tvPriceDw = null;
    target.tvSpecification = null;
    target.tvIndustry = null;
    target.tvProgram = null;
    target.tvMore = null;

    // Cleared last, after the holder's fields, which marks this binding as spent for the check
    // above.
    this.target = null;
  }
}
