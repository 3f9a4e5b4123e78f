/*
 * Connects MySelfFragment to its layout. The constructor looks up each view by resource id and
 * stores it in the matching target field. For fifteen of those views it also attaches a debounced
 * click listener that forwards to the fragment's single onClick(View). It keeps its own reference
 * to each clickable view so unbind() can detach those listeners later. unbind() then nulls every
 * target field, removes the listeners and drops the target, so it must run once after
 * construction; a second call throws.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.Cysavik.carefullySelected.view.CircleImageView;
import com.Cysavik.carefullySelected.view.MyListView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The type parameter lets a subclass of MySelfFragment be bound with the same code, as long as it
 * inherits the same view fields and onClick(View).
 */
public class MySelfFragment_ViewBinding<T extends MySelfFragment> implements Unbinder {
  /**
   * Set in the constructor and cleared as the last step of unbind(); a null value marks the
   * bindings as already released.
   */
  protected T target;

  /**
   * Holds the clicked view apart from target.tvUserName because unbind() nulls the target fields
   * first and still needs this reference to remove the listener; every other *ClickView field
   * below follows the same rule.
   */
  private View tvUserNameClickView;

  private View tvUserInfoClickView;

  private View tvExitClickView;

  private View tvTab1ClickView;

  private View tvTab2ClickView;

  private View tvTab3ClickView;

  private View tvTab4ClickView;

  private View linMyEvaluationClickView;

  private View linMyCollectionClickView;

  private View linMyAddressClickView;

  private View linMyBillClickView;

  private View linMyPasswordClickView;

  private View relMessageClickView;

  private View linAboutMeClickView;

  private View linSetClickView;

  /**
   * Every lookup here is a required one, so a layout that lacks any of these ids, or holds a view
   * of another class under one, makes construction fail instead of leaving a field null. source is
   * whatever root the Finder searches, such as the fragment's inflated view.
   */
  public MySelfFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType does the lookup and the cast in one call; it is used for views that
    // need only a field and no click handler.
    target.imgHeard = finder.findRequiredViewAsType(source, R.id.img_heard, "field 'imgHeard'", CircleImageView.class);
    // Reused for each clickable view: it holds the raw View long enough to cast it into the field,
    // remember it in a *ClickView field and attach the listener.
    View view;
    // The description string is what the error names if the id is missing, so it lists both the
    // field and the onClick method that depend on this view.
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClick'");
    // castView checks that the found view really is a TextView before storing it, so a layout
    // change to another widget class shows up here.
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameClickView = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs on the main
    // thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view unchanged, so onClick receives the same object that is stored in
        // the matching target field.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onClick'");
    target.tvUserInfo = finder.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", TextView.class);
    tvUserInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_exit, "field 'tvExit' and method 'onClick'");
    target.tvExit = finder.castView(view, R.id.tv_exit, "field 'tvExit'", TextView.class);
    tvExitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // linUser gets a field but no listener, so taps on it are not routed to onClick.
    target.linUser = finder.findRequiredViewAsType(source, R.id.lin_user, "field 'linUser'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_tab1, "field 'tvTab1' and method 'onClick'");
    target.tvTab1 = finder.castView(view, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    tvTab1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab2, "field 'tvTab2' and method 'onClick'");
    target.tvTab2 = finder.castView(view, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    tvTab2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab3, "field 'tvTab3' and method 'onClick'");
    target.tvTab3 = finder.castView(view, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    tvTab3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tab4, "field 'tvTab4' and method 'onClick'");
    target.tvTab4 = finder.castView(view, R.id.tv_tab4, "field 'tvTab4'", TextView.class);
    tvTab4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows from here to linMyPassword repeat the pattern of the tabs above: find, cast into
    // the field, remember in a *ClickView field, and listen.
    view = finder.findRequiredView(source, R.id.lin_my_evaluation, "field 'linMyEvaluation' and method 'onClick'");
    target.linMyEvaluation = finder.castView(view, R.id.lin_my_evaluation, "field 'linMyEvaluation'", LinearLayout.class);
    linMyEvaluationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_my_collection, "field 'linMyCollection' and method 'onClick'");
    target.linMyCollection = finder.castView(view, R.id.lin_my_collection, "field 'linMyCollection'", LinearLayout.class);
    linMyCollectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_my_address, "field 'linMyAddress' and method 'onClick'");
    target.linMyAddress = finder.castView(view, R.id.lin_my_address, "field 'linMyAddress'", LinearLayout.class);
    linMyAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_my_bill, "field 'linMyBill' and method 'onClick'");
    target.linMyBill = finder.castView(view, R.id.lin_my_bill, "field 'linMyBill'", LinearLayout.class);
    linMyBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_my_password, "field 'linMyPassword' and method 'onClick'");
    target.linMyPassword = finder.castView(view, R.id.lin_my_password, "field 'linMyPassword'", LinearLayout.class);
    linMyPasswordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These seven views are bound without listeners, so nothing here reacts to touching them; the
    // typed lookup still checks the custom classes, such as MyListView and SmartRefreshLayout.
    target.listHotGood = finder.findRequiredViewAsType(source, R.id.list_hot_good, "field 'listHotGood'", MyListView.class);
    target.linNodata = finder.findRequiredViewAsType(source, R.id.lin_nodata, "field 'linNodata'", LinearLayout.class);
    target.refreshLayout = finder.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.viewBar = finder.findRequiredViewAsType(source, R.id.view_bar, "field 'viewBar'", TextView.class);
    target.nsv = finder.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvShoppingCartNum = finder.findRequiredViewAsType(source, R.id.tv_shopping_cart_num, "field 'tvShoppingCartNum'", TextView.class);
    // relMessage is the only RelativeLayout among the clickable views, and castView is given that
    // class, so a view of another layout class under this id fails the check.
    view = finder.findRequiredView(source, R.id.rel_message, "field 'relMessage' and method 'onClick'");
    target.relMessage = finder.castView(view, R.id.rel_message, "field 'relMessage'", RelativeLayout.class);
    relMessageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_about_me, "field 'linAboutMe' and method 'onClick'");
    target.linAboutMe = finder.castView(view, R.id.lin_about_me, "field 'linAboutMe'", LinearLayout.class);
    linAboutMeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_set, "field 'linSet' and method 'onClick'");
    target.linSet = finder.castView(view, R.id.lin_set, "field 'linSet'", LinearLayout.class);
    linSetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last five bindings are field-only, which is why there is no *ClickView field for
    // linUserInfo or tv1 to tv4.
    target.linUserInfo = finder.findRequiredViewAsType(source, R.id.lin_user_info, "field 'linUserInfo'", LinearLayout.class);
    target.tv1 = finder.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = finder.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.tv3 = finder.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.tv4 = finder.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
  }

  /**
   * Releases everything the constructor set up. It can be called once, and the fragment's view
   * fields stay null afterwards until a new binding is made.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind() already ran, so a repeated call fails loudly instead of
    // reaching the cleared click views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // All 29 view fields on the fragment are cleared, so it no longer keeps the view tree
    // reachable once unbound.
    target.imgHeard = null;
    target.tvUserName = null;
    target.tvUserInfo = null;
    target.tvExit = null;
    target.linUser = null;
    target.tvTab1 = null;
    target.tvTab2 = null;
    target.tvTab3 = null;
    target.tvTab4 = null;
    target.linMyEvaluation = null;
    target.linMyCollection = null;
    target.linMyAddress = null;
    target.linMyBill = null;
    target.linMyPassword = null;
    target.listHotGood = null;
    target.linNodata = null;
    target.refreshLayout = null;
    target.viewBar = null;
    target.nsv = null;
    target.tvTitle = null;
    target.tvShoppingCartNum = null;
    target.relMessage = null;
    target.linAboutMe = null;
    target.linSet = null;
    target.linUserInfo = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;

    // Removing each listener breaks the link from the view back to target through the anonymous
    // class, and clearing the field lets this binding drop the view too. All fifteen views that
    // got a listener are handled here.
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    tvUserInfoClickView.setOnClickListener(null);
    tvUserInfoClickView = null;
    tvExitClickView.setOnClickListener(null);
    tvExitClickView = null;
    tvTab1ClickView.setOnClickListener(null);
    tvTab1ClickView = null;
    tvTab2ClickView.setOnClickListener(null);
    tvTab2ClickView = null;
    tvTab3ClickView.setOnClickListener(null);
    tvTab3ClickView = null;
    tvTab4ClickView.setOnClickListener(null);
    tvTab4ClickView = null;
    linMyEvaluationClickView.setOnClickListener(null);
    linMyEvaluationClickView = null;
    linMyCollectionClickView.setOnClickListener(null);
    linMyCollectionClickView = null;
    linMyAddressClickView.setOnClickListener(null);
    linMyAddressClickView = null;
    linMyBillClickView.setOnClickListener(null);
    linMyBillClickView = null;
    linMyPasswordClickView.setOnClickListener(null);
    linMyPasswordClickView = null;
    relMessageClickView.setOnClickListener(null);
    relMessageClickView = null;
    linAboutMeClickView.setOnClickListener(null);
    linAboutMeClickView = null;
    linSetClickView.setOnClickListener(null);
    linSetClickView = null;

    // Cleared last, so the guard at the top trips only after a complete unbind.
    this.target = null;
  }
}
