/*
 * Connects AddAddressActivity's view fields to its layout and sends clicks on seven views to its
 * onClick method. The constructor finds each view through the Finder, casts it to the field's
 * type, and keeps each clickable view in its own field. unbind later sets the activity's view
 * fields to null and removes those listeners, so it can succeed only once, after construction.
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

public class AddAddressActivity_ViewBinding<T extends AddAddressActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  protected T target;

  /**
   * Each of these fields holds one clickable view, so unbind can remove its listener.
   */
  private View view2131362514;

  private View view2131362291;

  private View view2131362292;

  private View view2131362452;

  private View view2131362290;

  private View view2131363017;

  private View view2131362459;

  public AddAddressActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView fails when the layout lacks the id; the text names the field and method for
    // that failure's message.
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    view2131362514 = view;
    // The debouncing listener filters rapid repeat clicks, then passes the view to onClick, which
    // switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are found and cast in one step.
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.img_d_name, "field 'imgDName' and method 'onClick'");
    target.imgDName = finder.castView(view, R.id.img_d_name, "field 'imgDName'", ImageView.class);
    view2131362291 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_d_phone, "field 'imgDPhone' and method 'onClick'");
    target.imgDPhone = finder.castView(view, R.id.img_d_phone, "field 'imgDPhone'", ImageView.class);
    view2131362292 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.lin_select_address, "field 'linSelectAddress' and method 'onClick'");
    target.linSelectAddress = finder.castView(view, R.id.lin_select_address, "field 'linSelectAddress'", LinearLayout.class);
    view2131362452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_d_address, "field 'imgDAddress' and method 'onClick'");
    target.imgDAddress = finder.castView(view, R.id.img_d_address, "field 'imgDAddress'", ImageView.class);
    view2131362290 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgSetDefault = finder.findRequiredViewAsType(source, R.id.img_set_default, "field 'imgSetDefault'", ImageView.class);
    view = finder.findRequiredView(source, R.id.tv_add_address, "field 'tvAddAddress' and method 'onClick'");
    target.tvAddAddress = finder.castView(view, R.id.tv_add_address, "field 'tvAddAddress'", TextView.class);
    view2131363017 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etName = finder.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = finder.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etAddress = finder.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    view = finder.findRequiredView(source, R.id.lin_set_default, "field 'linSetDefault' and method 'onClick'");
    target.linSetDefault = finder.castView(view, R.id.lin_set_default, "field 'linSetDefault'", LinearLayout.class);
    view2131362459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddressCity = finder.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tvAddressCity'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the activity's references to the layout's views.
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;
    target.imgDName = null;
    target.imgDPhone = null;
    target.linSelectAddress = null;
    target.imgDAddress = null;
    target.imgSetDefault = null;
    target.tvAddAddress = null;
    target.etName = null;
    target.etPhone = null;
    target.etAddress = null;
    target.linSetDefault = null;
    target.tvAddressCity = null;

    // The anonymous listeners capture the activity, so removing them from the views releases that
    // reference.
    view2131362514.setOnClickListener(null);
    view2131362514 = null;
    view2131362291.setOnClickListener(null);
    view2131362291 = null;
    view2131362292.setOnClickListener(null);
    view2131362292 = null;
    view2131362452.setOnClickListener(null);
    view2131362452 = null;
    view2131362290.setOnClickListener(null);
    view2131362290 = null;
    view2131363017.setOnClickListener(null);
    view2131363017 = null;
    view2131362459.setOnClickListener(null);
    view2131362459 = null;

    this.target = null;
  }
}
