/*
 * Wires the sixteen views of a HotGoodsListAdapter row holder. The constructor finds each view by
 * its id inside source and stores it on the target, and unbind sets each of those fields, then its
 * own target reference, to null.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class HotGoodsListAdapter$ViewHolder_ViewBinding<T extends HotGoodsListAdapter.ViewHolder> implements Unbinder {
  /**
   * Set by the constructor to the holder it fills, and null once unbind has run.
   */
  protected T target;

  public HotGoodsListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing from the row layout or the
    // view is not of the named class; the quoted field name only feeds that message, so it must be
    // kept in step with the holder field by hand.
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
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvSpecification = finder.findRequiredViewAsType(source, R.id.tv_specification, "field 'tvSpecification'", TextView.class);
    target.tvIndustry = finder.findRequiredViewAsType(source, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first left target null; the fields are nulled so the
    // holder no longer points at row views.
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
    target.tvSpecification = null;
    target.tvIndustry = null;

    this.target = null;
  }
}
