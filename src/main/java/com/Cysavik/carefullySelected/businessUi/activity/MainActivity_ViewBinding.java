/*
 * Connects MainActivity's layout to its fields for ButterKnife. The constructor looks up the
 * content frame and, for each of the five tabs, its icon, label and clickable container. It
 * assigns each view to the target and sends container clicks to target.onClick. The containers are
 * also kept in private fields so that unbind can detach their listeners. unbind nulls every target
 * field, clears the listeners and drops the target, after which a second call throws.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  /**
   * Becomes null at the end of unbind, and unbind's guard relies on that to detect a repeated
   * call.
   */
  protected T target;

  /**
   * One stored view per clickable tab container; unbind nulls the matching target fields first, so
   * these are the only handles left for clearing listeners.
   */
  private View linHomeView;

  private View linMallView;

  private View linLiveView;

  private View linInformationView;

  private View linMyselfView;

  public MainActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType both finds and casts the view; ButterKnife puts the description
    // string in its error when the id is absent from source or has another type.
    target.contentFragment = finder.findRequiredViewAsType(source, R.id.content_fragment, "field 'contentFragment'", FrameLayout.class);
    target.imgHome = finder.findRequiredViewAsType(source, R.id.img_home, "field 'imgHome'", ImageView.class);
    target.tvHome = finder.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Containers are fetched untyped first because the same view is both cast into a field and
    // given a click listener.
    view = finder.findRequiredView(source, R.id.lin_home, "field 'linHome' and method 'onClick'");
    target.linHome = finder.castView(view, R.id.lin_home, "field 'linHome'", LinearLayout.class);
    linHomeView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run two tab switches; every container forwards to the same onClick, which branches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMall = finder.findRequiredViewAsType(source, R.id.img_mall, "field 'imgMall'", ImageView.class);
    target.tvMall = finder.findRequiredViewAsType(source, R.id.tv_mall, "field 'tvMall'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_mall, "field 'linMall' and method 'onClick'");
    target.linMall = finder.castView(view, R.id.lin_mall, "field 'linMall'", LinearLayout.class);
    linMallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgLive = finder.findRequiredViewAsType(source, R.id.img_live, "field 'imgLive'", ImageView.class);
    target.tvLive = finder.findRequiredViewAsType(source, R.id.tv_live, "field 'tvLive'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_live, "field 'linLive' and method 'onClick'");
    target.linLive = finder.castView(view, R.id.lin_live, "field 'linLive'", LinearLayout.class);
    linLiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgInformation = finder.findRequiredViewAsType(source, R.id.img_information, "field 'imgInformation'", ImageView.class);
    target.tvInformation = finder.findRequiredViewAsType(source, R.id.tv_information, "field 'tvInformation'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_information, "field 'linInformation' and method 'onClick'");
    target.linInformation = finder.castView(view, R.id.lin_information, "field 'linInformation'", LinearLayout.class);
    linInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.imgMyself = finder.findRequiredViewAsType(source, R.id.img_myself, "field 'imgMyself'", ImageView.class);
    target.tvMyself = finder.findRequiredViewAsType(source, R.id.tv_myself, "field 'tvMyself'", TextView.class);
    view = finder.findRequiredView(source, R.id.lin_myself, "field 'linMyself' and method 'onClick'");
    target.linMyself = finder.castView(view, R.id.lin_myself, "field 'linMyself'", LinearLayout.class);
    linMyselfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, because the first one set target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contentFragment = null;
    target.imgHome = null;
    target.tvHome = null;
    target.linHome = null;
    target.imgMall = null;
    target.tvMall = null;
    target.linMall = null;
    target.imgLive = null;
    target.tvLive = null;
    target.linLive = null;
    target.imgInformation = null;
    target.tvInformation = null;
    target.linInformation = null;
    target.imgMyself = null;
    target.tvMyself = null;
    target.linMyself = null;

    // Each listener captured the final target, so leaving it in place would keep the activity
    // reachable from its views.
    linHomeView.setOnClickListener(null);
    linHomeView = null;
    linMallView.setOnClickListener(null);
    linMallView = null;
    linLiveView.setOnClickListener(null);
    linLiveView = null;
    linInformationView.setOnClickListener(null);
    linInformationView = null;
    linMyselfView.setOnClickListener(null);
    linMyselfView = null;
    this.target = null;
  }
}
