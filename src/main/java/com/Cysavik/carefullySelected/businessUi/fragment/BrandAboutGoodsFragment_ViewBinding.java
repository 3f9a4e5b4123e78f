/*
 * Fills BrandAboutGoodsFragment's four view fields, including the web view, from the source view
 * and clears them again. The constructor looks up each id through the Finder with its expected
 * type. unbind nulls the same fields and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BrandAboutGoodsFragment_ViewBinding<T extends BrandAboutGoodsFragment> implements Unbinder {
  protected T target;

  public BrandAboutGoodsFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyListView.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.web = finder.findRequiredViewAsType(source, R.id.web, "field 'web'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target is nulled at the end of unbind, so a second call fails here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.linNodata = null;
    target.list = null;
    target.refreshLayout = null;
    target.web = null;

    this.target = null;
  }
}
