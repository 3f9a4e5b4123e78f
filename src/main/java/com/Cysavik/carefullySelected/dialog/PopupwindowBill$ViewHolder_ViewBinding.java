/*
 * Fills and later clears the view fields of a PopupwindowBill.ViewHolder. The constructor looks up
 * every view by its resource id within the given source and writes it into the holder, so the
 * holder's fields are usable as soon as construction returns. unbind reverses this by nulling the
 * same fields and then dropping the stored target. A binding can therefore be unbound once only,
 * and the holder must not be used for views after that.
 */
package com.Cysavik.carefullySelected.dialog;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

/**
 * The type parameter lets this binding fill a ViewHolder or a subclass of it, while only the
 * fields declared on ViewHolder are touched here.
 */
public class PopupwindowBill$ViewHolder_ViewBinding<T extends PopupwindowBill.ViewHolder> implements Unbinder {
  /**
   * Holds the holder being bound; it becomes null after unbind, and unbind uses that null to
   * detect a second call.
   */
  protected T target;

  /**
   * The finder decides how source is searched, for example as a View, and each lookup below is a
   * required one, so construction stops at the first id that is absent or not of the expected
   * class.
   */
  public PopupwindowBill$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The quoted text is only the field description that ButterKnife's error message names if this
    // view cannot be found or cast.
    target.imgExit = finder.findRequiredViewAsType(source, R.id.img_exit, "field 'imgExit'", ImageView.class);
    target.tvPBill = finder.findRequiredViewAsType(source, R.id.tv_p_bill, "field 'tvPBill'", TextView.class);
    target.tvZBill = finder.findRequiredViewAsType(source, R.id.tv_z_bill, "field 'tvZBill'", TextView.class);
    target.tvBillLog = finder.findRequiredViewAsType(source, R.id.tv_bill_log, "field 'tvBillLog'", TextView.class);
    target.tvPUserBill = finder.findRequiredViewAsType(source, R.id.tv_p_user_bill, "field 'tvPUserBill'", TextView.class);
    target.tvPCompanyBill = finder.findRequiredViewAsType(source, R.id.tv_p_company_bill, "field 'tvPCompanyBill'", TextView.class);
    target.etPUserName = finder.findRequiredViewAsType(source, R.id.et_p_user_name, "field 'etPUserName'", EditText.class);
    target.linPUserBill = finder.findRequiredViewAsType(source, R.id.lin_p_user_bill, "field 'linPUserBill'", LinearLayout.class);
    target.etPCompanyName = finder.findRequiredViewAsType(source, R.id.et_p_company_name, "field 'etPCompanyName'", EditText.class);
    target.etPId = finder.findRequiredViewAsType(source, R.id.et_p_id, "field 'etPId'", EditText.class);
    target.imgLookMore = finder.findRequiredViewAsType(source, R.id.img_look_more, "field 'imgLookMore'", ImageView.class);
    target.linLookMore = finder.findRequiredViewAsType(source, R.id.lin_look_more, "field 'linLookMore'", LinearLayout.class);
    target.etPCompanyAddress = finder.findRequiredViewAsType(source, R.id.et_p_company_address, "field 'etPCompanyAddress'", EditText.class);
    target.etPCompanyPhone = finder.findRequiredViewAsType(source, R.id.et_p_company_phone, "field 'etPCompanyPhone'", EditText.class);
    target.etPCompanyBank = finder.findRequiredViewAsType(source, R.id.et_p_company_bank, "field 'etPCompanyBank'", EditText.class);
    target.etPCompanyCardId = finder.findRequiredViewAsType(source, R.id.et_p_company_card_id, "field 'etPCompanyCardId'", EditText.class);
    target.linMoreCompanyinfo = finder.findRequiredViewAsType(source, R.id.lin_more_companyinfo, "field 'linMoreCompanyinfo'", LinearLayout.class);
    target.linPCompanyBill = finder.findRequiredViewAsType(source, R.id.lin_p_company_bill, "field 'linPCompanyBill'", LinearLayout.class);
    target.etPUserPhone = finder.findRequiredViewAsType(source, R.id.et_p_user_phone, "field 'etPUserPhone'", EditText.class);
    target.etPCompanyEmail = finder.findRequiredViewAsType(source, R.id.et_p_company_email, "field 'etPCompanyEmail'", EditText.class);
    target.tvPGoodsDetail = finder.findRequiredViewAsType(source, R.id.tv_p_goods_detail, "field 'tvPGoodsDetail'", TextView.class);
    target.tvPGoodsType = finder.findRequiredViewAsType(source, R.id.tv_p_goods_type, "field 'tvPGoodsType'", TextView.class);
    target.linPBill = finder.findRequiredViewAsType(source, R.id.lin_p_bill, "field 'linPBill'", LinearLayout.class);
    target.etZCompanyName = finder.findRequiredViewAsType(source, R.id.et_z_company_name, "field 'etZCompanyName'", EditText.class);
    target.etZId = finder.findRequiredViewAsType(source, R.id.et_z_id, "field 'etZId'", EditText.class);
    target.etZCompanyAddress = finder.findRequiredViewAsType(source, R.id.et_z_company_address, "field 'etZCompanyAddress'", EditText.class);
    target.etZCompanyPhone = finder.findRequiredViewAsType(source, R.id.et_z_company_phone, "field 'etZCompanyPhone'", EditText.class);
    target.etZCompanyBank = finder.findRequiredViewAsType(source, R.id.et_z_company_bank, "field 'etZCompanyBank'", EditText.class);
    target.etZCompanyCardId = finder.findRequiredViewAsType(source, R.id.et_z_company_card_id, "field 'etZCompanyCardId'", EditText.class);
    target.etZSUserName = finder.findRequiredViewAsType(source, R.id.et_z_s_user_name, "field 'etZSUserName'", EditText.class);
    target.etZSUserPhone = finder.findRequiredViewAsType(source, R.id.et_z_s_user_phone, "field 'etZSUserPhone'", EditText.class);
    // This view is bound as a TextView even though the holder field is used like the other inputs;
    // it only shows text chosen in the address picker rather than typed text.
    target.etZSUserAddressS = finder.findRequiredViewAsType(source, R.id.et_z_s_user_address_S, "field 'etZSUserAddressS'", TextView.class);
    target.linZSUserAddressS = finder.findRequiredViewAsType(source, R.id.lin_z_s_user_address_s, "field 'linZSUserAddressS'", LinearLayout.class);
    target.etZSUserAddressDetail = finder.findRequiredViewAsType(source, R.id.et_z_s_user_address_detail, "field 'etZSUserAddressDetail'", EditText.class);
    target.linZBill = finder.findRequiredViewAsType(source, R.id.lin_z_bill, "field 'linZBill'", LinearLayout.class);
    target.tvSure = finder.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.tvExit = finder.findRequiredViewAsType(source, R.id.tv_exit, "field 'tvExit'", TextView.class);
  }

  /**
   * Releases the holder's view references so they do not keep the inflated layout reachable after
   * the owner is finished with it.
   */
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind, or an unbind after the target was cleared, fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Each field the constructor assigned is set back to null, one for one, so any later read of a
    // holder field returns null instead of a stale view.
    target.imgExit = null;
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
    target.etPUserPhone = null;
    target.etPCompanyEmail = null;
    target.tvPGoodsDetail = null;
    target.tvPGoodsType = null;
    target.linPBill = null;
    target.etZCompanyName = null;
    target.etZId = null;
    target.etZCompanyAddress = null;
    target.etZCompanyPhone = null;
    target.etZCompanyBank = null;
    target.etZCompanyCardId = null;
    target.etZSUserName = null;
    target.etZSUserPhone = null;
    target.etZSUserAddressS = null;
    target.linZSUserAddressS = null;
    target.etZSUserAddressDetail = null;
    target.linZBill = null;
    target.tvSure = null;
    target.tvExit = null;

    // Clearing the target last is what makes the check at the top reject any repeated call.
    this.target = null;
  }
}
