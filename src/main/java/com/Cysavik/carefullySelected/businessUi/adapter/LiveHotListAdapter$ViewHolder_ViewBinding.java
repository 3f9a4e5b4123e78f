/*
 * Fills the image, title and container views of a hot-live grid cell holder from its inflated
 * view, and nulls them again through unbind.
 */
package com.Cysavik.carefullySelected.businessUi.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;

public class LiveHotListAdapter$ViewHolder_ViewBinding<T extends LiveHotListAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public LiveHotListAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of the wrong class fails while the cell
    // is being created.
    target.imgLive = finder.findRequiredViewAsType(source, R.id.img_live, "field 'imgLive'", ImageView.class);
    target.tvLiveName = finder.findRequiredViewAsType(source, R.id.tv_live_name, "field 'tvLiveName'", TextView.class);
    target.linItem = finder.findRequiredViewAsType(source, R.id.lin_item, "field 'linItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Rejects a second unbind, because the target reference is cleared once the fields are
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgLive = null;
    target.tvLiveName = null;
    target.linItem = null;

    this.target = null;
  }
}
