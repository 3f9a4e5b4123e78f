/*
 * Assigns LiveFragment's view fields from an inflated source, routes its two clickable views to
 * the fragment's onClick, and undoes all of this on unbind. Every lookup is required, so the
 * layout must hold each id or construction fails with the finder's error. The two click targets
 * are also kept here so that unbind can detach their listeners.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyGridView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class LiveFragment_ViewBinding<T extends LiveFragment> implements Unbinder {
  protected T target;

  private View lyTopBackView;

  private View linSearchView;

  @UiThread
  public LiveFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The view is looked up untyped first so the same View can be cast for the field and also kept
    // for unbind.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    // DebouncingOnClickListener ignores taps that come right after one it has already handled,
    // then forwards the tapped view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handlers only need a typed lookup, which also fails at bind time if the
    // view's class does not match.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.list = finder.findRequiredViewAsType(source, R.id.list, "field 'list'", MyGridView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.linActivity = finder.findRequiredViewAsType(source, R.id.lin_activity, "field 'linActivity'", LinearLayout.class);
    target.tvBannerText = finder.findRequiredViewAsType(source, R.id.tv_banner_text, "field 'tvBannerText'", TextView.class);
    target.etSearch = finder.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_search, "field 'linSearch' and method 'onClick'");
    target.linSearch = finder.castView(view, R.id.lin_search, "field 'linSearch'", LinearLayout.class);
    linSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target also serves as the bound flag: null means unbind has already run, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.banner = null;
    target.recyclerView = null;
    target.list = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.linActivity = null;
    target.tvBannerText = null;
    target.etSearch = null;
    target.linSearch = null;

    // Removing the listeners stops the released views from calling back into the fragment.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    linSearchView.setOnClickListener(null);
    linSearchView = null;

    // Clearing the target last makes any later unbind fail the check above.
    this.target = null;
  }
}
