/*
 * Binds a SearchBrandListAdapter.ViewHolder to a brand row. The constructor finds the logo image
 * and the name text by resource id and fails if either is missing or has a different type. unbind
 * sets both fields and the target to null, so it may run only once.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class SearchBrandListAdapter$ViewHolder_ViewBinding<T extends SearchBrandListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchBrandListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.brandImg = finder.findRequiredViewAsType(source, R.id.brand_img, "field 'brandImg'", ImageView.class);
    target.tvBrandName = finder.findRequiredViewAsType(source, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.brandImg = null;
    target.tvBrandName = null;

    this.target = null;
  }
}
