/*
 * Connects the evaluation screen's layout views to fields of a GoEvaluationActivity and routes
 * clicks on two of them to its onClick. The constructor looks up each view by id through
 * ButterKnife's Finder and stores it on the target. For the back area and the commit text it also
 * keeps the view locally and attaches a debounced click listener. unbind() must be called once; it
 * clears the target's fields, detaches both listeners and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.example.xlhratingbar_lib.XLHRatingBar;

/**
 * Holds the target only between construction and unbind(); the type bound lets the same binding
 * fill a subclass's inherited fields.
 */
public class GoEvaluationActivity_ViewBinding<T extends GoEvaluationActivity> implements Unbinder {
  protected T target;

  /**
   * Kept as a plain View so unbind() can still reach it after target.lyTopBack has been set to
   * null.
   */
  private View lyTopBackView;

  private View tvCommitView;

  public GoEvaluationActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description string is the text the thrown error names if the layout has no such id, for
    // example "field 'lyTopBack' and method 'onClick'".
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // Both listeners call the same target.onClick, which receives the clicked view and must tell
    // the two sources apart itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.ratingBar1 = finder.findRequiredViewAsType(source, R.id.ratingBar1, "field 'ratingBar1'", XLHRatingBar.class);
    target.ratingBar2 = finder.findRequiredViewAsType(source, R.id.ratingBar2, "field 'ratingBar2'", XLHRatingBar.class);
    target.ratingBar3 = finder.findRequiredViewAsType(source, R.id.ratingBar3, "field 'ratingBar3'", XLHRatingBar.class);
    target.ratingBar4 = finder.findRequiredViewAsType(source, R.id.ratingBar4, "field 'ratingBar4'", XLHRatingBar.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.etRemark = finder.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind() fails here, because the first one sets this.target to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.tvCommit = null;
    target.mRecyclerView = null;
    target.ratingBar1 = null;
    target.ratingBar2 = null;
    target.ratingBar3 = null;
    target.ratingBar4 = null;
    target.sv = null;
    target.etRemark = null;

    // Detaching the listeners stops these views from keeping the anonymous listeners, and through
    // them the captured target, reachable.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;

    this.target = null;
  }
}
