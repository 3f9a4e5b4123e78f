/*
 * Connects a WelcomeActivity to its img_welcome view: the constructor stores the target and fills
 * mImgWelcome, and unbind nulls that field and drops the target.
 */
package com.Cysavik.carefullySelected.loginUi;

import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

/**
 * Binds the splash image field of a WelcomeActivity; unbind clears it.
 */
public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  public WelcomeActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the layout has no such view or it is not an ImageView.
    target.mImgWelcome = finder.findRequiredViewAsType(source, R.id.img_welcome, "field 'mImgWelcome'", ImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mImgWelcome = null;

    this.target = null;
  }
}
