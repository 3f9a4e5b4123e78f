/*
 * Binds OrderAddressActivity's title bar, address list and add button from the layout, and sends
 * clicks on the back view and the add button to the activity's onClick. Those two clickable views
 * are also kept privately so unbind can detach their listeners after it clears every activity
 * field. unbind then drops the target, so a second call throws.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.MyListView;

public class OrderAddressActivity_ViewBinding<T extends OrderAddressActivity> implements Unbinder {
  protected T target;

  private View lyTopBackView;

  /**
   * Kept only so unbind can remove this view's listener.
   */
  private View tvAddAddressView;

  public OrderAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Throws if ly_top_back is absent; castView then checks that the view is a LinearLayout.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    // The list view gets no listener here; row taps go through the adapter callbacks set up in the
    // activity.
    target.listMyAddress = finder.findRequiredViewAsType(source, R.id.list_my_address, "field 'listMyAddress'", MyListView.class);
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    tvAddAddressView = view;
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
    // A null target means the bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.listMyAddress = null;
    target.tvAddAddress = null;

    // Clearing the listeners breaks the reference to the activity that each anonymous listener
    // captured.
    lyTopBackView.setOnClickListener(null);
    lyTopBackView = null;
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;

    this.target = null;
  }
}
