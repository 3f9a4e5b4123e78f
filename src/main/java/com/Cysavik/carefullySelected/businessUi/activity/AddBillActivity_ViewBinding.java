/*
 * Connects AddBillActivity to its inflated layout. The constructor looks up every view field by id
 * and assigns it into the activity, and for the seven clickable views it installs a listener that
 * forwards to the activity's single onClick. Those seven views are also kept in private fields, so
 * unbind can detach their listeners after clearing the activity's references. The constructor runs
 * once after the layout is set, and unbind works only once per instance.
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

/**
 * An {@link Unbinder} that binds the views and click listeners of an Activity and frees them again
 */
public class AddBillActivity_ViewBinding<T extends AddBillActivity> implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  protected T target;

  /**
   * Views that received a click listener are kept so unbind can remove it. Views without listeners
   * need no such field.
   */
  private View pBillClickView;

  private View zBillClickView;

  private View pUserBillClickView;

  private View pCompanyBillClickView;

  private View linLookMoreClickView;

  private View tvSureClickView;

  private View lyTopBackClickView;

  public AddBillActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception carrying the description string when the id is missing
    // from the layout, so a renamed or removed view fails at bind time instead of showing up later
    // as a null field. castView then checks that the view is a TextView.
    view = finder.findRequiredView(source, R.id.tv_p_bill, "field 'tvPBill' and method 'onClick'");
    target.tvPBill = finder.castView(view, R.id.tv_p_bill, "field 'tvPBill'", TextView.class);
    pBillClickView = view;
    // The debouncing listener drops a click that arrives before the main thread re-enables it
    // after the previous one. It passes the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_z_bill, "field 'tvZBill' and method 'onClick'");
    target.tvZBill = finder.castView(view, R.id.tv_z_bill, "field 'tvZBill'", TextView.class);
    zBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only read or toggled, not clicked, are found and cast in one call and are not
    // kept here.
    target.tvBillLog = finder.findRequiredViewAsType(source, R.id.tv_bill_log, "field 'tvBillLog'", TextView.class);
    view = finder.findRequiredView(source, R.id.tv_p_user_bill, "field 'tvPUserBill' and method 'onClick'");
    target.tvPUserBill = finder.castView(view, R.id.tv_p_user_bill, "field 'tvPUserBill'", TextView.class);
    pUserBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_p_company_bill, "field 'tvPCompanyBill' and method 'onClick'");
    target.tvPCompanyBill = finder.castView(view, R.id.tv_p_company_bill, "field 'tvPCompanyBill'", TextView.class);
    pCompanyBillClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPUserName = finder.findRequiredViewAsType(source, R.id.et_p_user_name, "field 'etPUserName'", EditText.class);
    target.linPUserBill = finder.findRequiredViewAsType(source, R.id.lin_p_user_bill, "field 'linPUserBill'", LinearLayout.class);
    target.etPCompanyName = finder.findRequiredViewAsType(source, R.id.et_p_company_name, "field 'etPCompanyName'", EditText.class);
    target.etPId = finder.findRequiredViewAsType(source, R.id.et_p_id, "field 'etPId'", EditText.class);
    target.imgLookMore = finder.findRequiredViewAsType(source, R.id.img_look_more, "field 'imgLookMore'", ImageView.class);
    view = finder.findRequiredView(source, R.id.lin_look_more, "field 'linLookMore' and method 'onClick'");
    target.linLookMore = finder.castView(view, R.id.lin_look_more, "field 'linLookMore'", LinearLayout.class);
    linLookMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etPCompanyAddress = finder.findRequiredViewAsType(source, R.id.et_p_company_address, "field 'etPCompanyAddress'", EditText.class);
    target.etPCompanyPhone = finder.findRequiredViewAsType(source, R.id.et_p_company_phone, "field 'etPCompanyPhone'", EditText.class);
    target.etPCompanyBank = finder.findRequiredViewAsType(source, R.id.et_p_company_bank, "field 'etPCompanyBank'", EditText.class);
    target.etPCompanyCardId = finder.findRequiredViewAsType(source, R.id.et_p_company_card_id, "field 'etPCompanyCardId'", EditText.class);
    target.linMoreCompanyinfo = finder.findRequiredViewAsType(source, R.id.lin_more_companyinfo, "field 'linMoreCompanyinfo'", LinearLayout.class);
    target.linPCompanyBill = finder.findRequiredViewAsType(source, R.id.lin_p_company_bill, "field 'linPCompanyBill'", LinearLayout.class);
    target.linPBill = finder.findRequiredViewAsType(source, R.id.lin_p_bill, "field 'linPBill'", LinearLayout.class);
    target.etZCompanyName = finder.findRequiredViewAsType(source, R.id.et_z_company_name, "field 'etZCompanyName'", EditText.class);
    target.etZId = finder.findRequiredViewAsType(source, R.id.et_z_id, "field 'etZId'", EditText.class);
    target.etZCompanyAddress = finder.findRequiredViewAsType(source, R.id.et_z_company_address, "field 'etZCompanyAddress'", EditText.class);
    target.etZCompanyPhone = finder.findRequiredViewAsType(source, R.id.et_z_company_phone, "field 'etZCompanyPhone'", EditText.class);
    target.etZCompanyBank = finder.findRequiredViewAsType(source, R.id.et_z_company_bank, "field 'etZCompanyBank'", EditText.class);
    target.etZCompanyCardId = finder.findRequiredViewAsType(source, R.id.et_z_company_card_id, "field 'etZCompanyCardId'", EditText.class);
    target.linZBill = finder.findRequiredViewAsType(source, R.id.lin_z_bill, "field 'linZBill'", LinearLayout.class);
    view = finder.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = finder.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    tvSureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ly_top_back, "field 'lyTopBack' and method 'onClick'");
    target.lyTopBack = finder.castView(view, R.id.ly_top_back, "field 'lyTopBack'", LinearLayout.class);
    lyTopBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = finder.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.linTop = finder.findRequiredViewAsType(source, R.id.lin_top, "field 'linTop'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every view field lets the activity drop its references to the layout. Any activity
    // code that touches a view after this line finds null.
    target.tvPBill = null;
    target.tvZBill = null;
    target.tvBillLog = null;
    target.tvPUserBill = null;
    target.tvPCompanyBill = null;
    target.etPUserName = null;
    target.linPUserBill = null;
    target.etPCompanyName = null;
    target.etPId = null;
    target.imgLookMore = null;
    target.linLookMore = null;
    target.etPCompanyAddress = null;
    target.etPCompanyPhone = null;
    target.etPCompanyBank = null;
    target.etPCompanyCardId = null;
    target.linMoreCompanyinfo = null;
    target.linPCompanyBill = null;
    target.linPBill = null;
    target.etZCompanyName = null;
    target.etZId = null;
    target.etZCompanyAddress = null;
    target.etZCompanyPhone = null;
    target.etZCompanyBank = null;
    target.etZCompanyCardId = null;
    target.linZBill = null;
    target.tvSure = null;
    target.lyTopBack = null;
    target.tvTitle = null;
    target.linTop = null;

    // Listeners are also removed from the kept views, because each listener holds the activity
    // through target.
    pBillClickView.setOnClickListener(null);
    pBillClickView = null;
    zBillClickView.setOnClickListener(null);
    zBillClickView = null;
    pUserBillClickView.setOnClickListener(null);
    pUserBillClickView = null;
    pCompanyBillClickView.setOnClickListener(null);
    pCompanyBillClickView = null;
    linLookMoreClickView.setOnClickListener(null);
    linLookMoreClickView = null;
    tvSureClickView.setOnClickListener(null);
    tvSureClickView = null;
    lyTopBackClickView.setOnClickListener(null);
    lyTopBackClickView = null;

    this.target = null;
  }
}
