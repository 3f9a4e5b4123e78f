/*
 * Looks up each view of SelectComprehensiveFragment by id in the source and assigns it to the
 * matching fragment field, and sends img_delete clicks to the fragment's onClick. unbind nulls
 * those fields and detaches the click listener, and a second unbind throws.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SelectComprehensiveFragment_ViewBinding<T extends SelectComprehensiveFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the fragment's imgDelete field is nulled.
   */
  private View imgDeleteView;

  public SelectComprehensiveFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // The required lookups fail with an error naming the field when the layout lacks the id,
    // rather than leaving the field null.
    target.linSearch = finder.findRequiredViewAsType(source, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.img_delete, "field 'imgDelete' and method 'onClick'");
    target.imgDelete = finder.castView(view, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    imgDeleteView = view;
    // ButterKnife's debouncing listener drops repeat clicks that come before the previous click
    // has been handled on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.idFlowlayout = finder.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'idFlowlayout'", TagFlowLayout.class);
    target.linHistory = finder.findRequiredViewAsType(source, R.id.lin_history, "field 'linHistory'", LinearLayout.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.listSearchLog = finder.findRequiredViewAsType(source, R.id.list_search_log, "field 'listSearchLog'", ListView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linSearch = null;
    target.imgDelete = null;
    target.idFlowlayout = null;
    target.linHistory = null;
    target.etSearch = null;
    target.recyclerView = null;
    target.listSearchLog = null;

    imgDeleteView.setOnClickListener(null);
    imgDeleteView = null;

    this.target = null;
  }
}
