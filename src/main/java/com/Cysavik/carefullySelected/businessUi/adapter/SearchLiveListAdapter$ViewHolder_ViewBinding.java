/*
 * Assigns the live row holder's image, title and container fields from the source view, throwing
 * through the Finder when any required view is missing or of another type. unbind nulls those
 * fields and the stored holder, so a second call throws IllegalStateException.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

// Generated code from Butter Knife. Do not modify!
public class SearchLiveListAdapter$ViewHolder_ViewBinding<T extends SearchLiveListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public SearchLiveListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.imgLive = finder.findRequiredViewAsType(source, R.id.img_live, "field 'imgLive'", ImageView.class);
    target.tvLiveName = finder.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLive = null;
    target.tvLiveName = null;
    target.linItem = null;

    this.target = null;
  }
}
