/*
 * Wires the search screen's views into the fields of a SearchProgramActivity and routes taps on
 * the exit text and the delete icon to its single onClick(View), which tells them apart by the
 * view passed in. The constructor does every lookup at once, so each listed id must exist in the
 * layout. unbind later reverses this work, and the two views that carry listeners are kept in
 * private fields so their listeners can be removed.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SearchProgramActivity_ViewBinding<T extends SearchProgramActivity> implements Unbinder {
  protected T target;

  private View view2131363065;

  private View view2131362293;

  /**
   * Each findRequired or castView call throws if the id is missing or the view has a different
   * type, so a layout change that drops one of these views fails here, at bind time, rather than
   * later in the activity.
   */
  public SearchProgramActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.linSearch = finder.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    view2131363065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    view2131362293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idFlowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.linHistory = finder.findRequiredViewAsType(source, R.id.lin_history, "field 'linHistory'", LinearLayout.class);
    target.imgHot = finder.findRequiredViewAsType(source, R.id.img_hot, "field 'imgHot'", ImageView.class);
    target.tvHot = finder.findRequiredViewAsType(source, R.id.tv_hot, "field 'tvHot'", TextView.class);
    // The hot list field is bound to the generic list id, not to an id named after the field.
    target.listHot = finder.findRequiredViewAsType(source, R.id.list, "field 'listHot'", MyListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws here instead of passing silently, because target is nulled at
    // the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.etSearch = null;
    target.linSearch = null;
    target.tvExit = null;
    target.imgDelete = null;
    target.idFlowlayout = null;
    target.linHistory = null;
    target.imgHot = null;
    target.tvHot = null;
    target.listHot = null;

    view2131363065.setOnClickListener(null);
    view2131363065 = null;
    view2131362293.setOnClickListener(null);
    view2131362293 = null;

    this.target = null;
  }
}
