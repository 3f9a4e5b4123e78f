// Stand-in for GSYVideoPlayer's StandardGSYVideoPlayer (not on any registry). A video renderer is
// not rebuilt: this is a plain FrameLayout holding the cover, a title, a back and a full-screen
// button, which records the url it was given and whether it is playing, paused or released.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private static final int STATE_NORMAL = 0;
    private static final int STATE_PLAYING = 1;
    private static final int STATE_PAUSE = 2;

    private final FrameLayout thumbContainer;
    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private String url;
    private int state = STATE_NORMAL;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        titleTextView.setTextColor(0xFFFFFFFF);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    /** Called by GSYVideoOptionBuilder.build with the url to play. */
    public void setUp(String url) {
        this.url = url;
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        // Sizing the full-screen window belongs to the renderer, which is not rebuilt.
    }

    public void setIsTouchWigetFull(boolean isTouchWigetFull) {
        // Full-screen touch gestures belong to the renderer, which is not rebuilt.
    }

    public void startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The full-screen window belongs to the renderer, which is not rebuilt.
    }

    /** Starts playing the url given by the builder; without one nothing starts. */
    public void startPlayLogic() {
        if (url == null || url.isEmpty()) {
            return;
        }
        state = STATE_PLAYING;
        GSYVideoManager.play(this);
    }

    /** True while a video is playing or paused, until it is released. */
    public boolean isInPlayingState() {
        return state != STATE_NORMAL;
    }

    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    public void onVideoPause() {
        if (state == STATE_PLAYING) {
            state = STATE_PAUSE;
        }
    }

    public void release() {
        state = STATE_NORMAL;
    }
}
