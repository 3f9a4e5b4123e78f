/*
 * Implements ViewBinder by creating a LiveStreamingDetailActivity_ViewBinding for the given
 * activity, finder and source, and returning it as the Unbinder.
 */
package com.Cysavik.carefullySelected.businessUi.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LiveStreamingDetailActivity_ViewBinder
  implements ViewBinder<LiveStreamingDetailActivity>
{
  @Override
  public Unbinder bind(Finder finder, LiveStreamingDetailActivity activity, Object source)
  {
    return new LiveStreamingDetailActivity_ViewBinding<>(activity, finder, source);
  }
}
