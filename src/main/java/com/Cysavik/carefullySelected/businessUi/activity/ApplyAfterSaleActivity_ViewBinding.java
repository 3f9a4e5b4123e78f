/*
 * Connects ApplyAfterSaleActivity's annotated fields and its click handler to the views of its
 * layout. The constructor looks up each view by id in source through the Finder, casts it to the
 * field's type and stores it into the target. The five clickable views also get a listener that
 * forwards the tapped view to target.onClick, and each of those views is kept in a field of its
 * own. unbind reverses this: it nulls the target's fields, detaches the five listeners and drops
 * the target, after which a second call throws.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class ApplyAfterSaleActivity_ViewBinding<T extends ApplyAfterSaleActivity> implements Unbinder {
  /**
   * Set to null by unbind, which checks it to refuse a second call.
   */
  protected T target;

  /**
   * Held only so unbind can remove the click listener later; the same holds for the four view
   * fields below.
   */
  private View lyTopBackView;

  private View tvHuanView;

  private View tvTuiView;

  private View tvCommitView;

  private View tvSelectReasonView;

  public ApplyAfterSaleActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description in its message if the id is missing from the
    // layout, and castView then checks that the view is a LinearLayout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps. doClick passes the tapped view on, so
    // the activity's onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.imgGoods = finder.findRequiredViewAsType(source, R.id.img_goods, "field 'imgGoods'", ImageView.class);
    target.tvName = finder.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = finder.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvType = finder.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = finder.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_huan, "field 'tvHuan' and method 'onClick'");
    target.tvHuan = finder.castView(view, R.id.tv_huan, "field 'tvHuan'", TextView.class);
    tvHuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tui, "field 'tvTui' and method 'onClick'");
    target.tvTui = finder.castView(view, R.id.tv_tui, "field 'tvTui'", TextView.class);
    tvTuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = finder.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
    target.sv = finder.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    view = finder.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = finder.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etDetail = finder.findRequiredViewAsType(source, R.id.et_detail, "field 'etDetail'", EditText.class);
    view = finder.findRequiredView(source, R.id.tv_select_reason, "field 'tvSelectReason' and method 'onClick'");
    target.tvSelectReason = finder.castView(view, R.id.tv_select_reason, "field 'tvSelectReason'", TextView.class);
    tvSelectReasonView = view;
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
    // Guards against a second unbind, because the fields below have already been cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields releases the target's references to the views.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.imgGoods = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvType = null;
    target.tvNum = null;
    target.tvHuan = null;
    target.tvTui = null;
    target.mRecyclerView = null;
    target.sv = null;
    target.tvCommit = null;
    target.etDetail = null;
    target.tvSelectReason = null;

    // Removing the listeners drops the anonymous listeners that hold the target, so taps on views
    // that outlive the binding no longer reach the activity.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvHuanView.setOnClickListener(null);
    tvHuanView = null;
    tvTuiView.setOnClickListener(null);
    tvTuiView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
    tvSelectReasonView.setOnClickListener(null);
    tvSelectReasonView = null;

    this.target = null;
  }
}
