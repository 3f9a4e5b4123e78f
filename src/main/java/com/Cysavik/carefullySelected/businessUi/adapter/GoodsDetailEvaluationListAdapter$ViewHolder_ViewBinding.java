/*
 * Fills the six view fields of a goods-evaluation row holder, and clears them on unbind. These
 * fields are the avatar, name, rating bar, text, picture strip and time. The lookups happen only
 * in the constructor, so the holder must be built with a row view whose layout contains all six
 * ids. Unbind is one-shot: it nulls every field and then drops the holder reference.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.example.xlhratingbar_lib.XLHRatingBar;

public class GoodsDetailEvaluationListAdapter$ViewHolder_ViewBinding<T extends GoodsDetailEvaluationListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsDetailEvaluationListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The avatar is looked up as CircleImageView and the rating bar as XLHRatingBar. A view of any
    // other type under those ids makes the lookup fail.
    target.imgHeard = finder.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", CircleImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", XLHRatingBar.class);
    target.tvEvaluation = finder.findRequiredViewAsType(source, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
    target.linImg = finder.findRequiredViewAsType(source, R.id.lin_img, "field 'linImg'", LinearLayout.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an already cleared
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHeard = null;
    target.tvName = null;
    target.ratingBar = null;
    target.tvEvaluation = null;
    target.linImg = null;
    target.tvType = null;

    this.target = null;
  }
}
