/*
 * Hands ButterKnife a new ContactDetailsActivity_ViewBinding, which fills the activity's view
 * fields and wires its back button.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ContactDetailsActivity_ViewBinder implements ViewBinder<ContactDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, ContactDetailsActivity target, Object source) {
    return new ContactDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
