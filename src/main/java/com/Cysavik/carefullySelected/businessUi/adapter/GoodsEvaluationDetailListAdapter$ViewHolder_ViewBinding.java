/*
 * Fills and clears the view fields of a GoodsEvaluationDetailListAdapter row holder. The
 * constructor looks up six views by id inside source and stores them on the target, and unbind
 * later sets those fields and its own target reference to null.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.example.xlhratingbar_lib.XLHRatingBar;

public class GoodsEvaluationDetailListAdapter$ViewHolder_ViewBinding<T extends GoodsEvaluationDetailListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public GoodsEvaluationDetailListAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing from the row
    // layout or the view is not of the stated class, and puts the quoted field name into that
    // message.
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
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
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
