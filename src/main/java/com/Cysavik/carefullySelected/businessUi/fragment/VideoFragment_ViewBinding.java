/*
 * On construction, looks up the videoView and videoplay views of a VideoFragment and assigns them
 * to its fields. On unbind, nulls both fields and drops the target.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.Cysavik.carefullySelected.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoFragment_ViewBinding<T extends VideoFragment> implements Unbinder {
  protected T target;

  public VideoFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.videoView = finder.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
    target.videoplay = finder.findRequiredViewAsType(source, R.id.videoplay, "field 'videoplay'", StandardGSYVideoPlayer.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws if unbind is called twice, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.videoView = null;
    target.videoplay = null;

    this.target = null;
  }
}
