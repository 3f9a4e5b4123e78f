/*
 * Shows one video in a fragment: the layout is inflated and bound, the player is configured from
 * the "url", "path" and "selectPosition" arguments, and playback starts at once only for position
 * "0". The host pauses playback through setBack and restarts it through setResume, because onPause
 * and onResume themselves do not touch the player. onDestroy releases the current player and then
 * calls GSYVideoManager.releaseAllVideos.
 */
package com.Cysavik.carefullySelected.businessUi.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.Cysavik.carefullySelected.R;
import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoFragment extends Fragment {
    VideoView videoView;
    StandardGSYVideoPlayer videoplay;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video, container, false);
        // Must run before videoplay is used below, since this binding is what fills videoplay and
        // videoView.
        ButterKnife.bind(this, view);

        Bundle arguments = getArguments();
        String url = arguments.getString("url");
        String path = arguments.getString("path");
        String selectPosition = arguments.getString("selectPosition");


        // The cover image is loaded from the "path" argument, and the player shows it as its
        // thumbnail until playback starts.
        ImageView imageView = new ImageView(getActivity());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getActivity()).load(path).into(imageView);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();

        videoplay.getTitleTextView().setVisibility(View.GONE);//隐藏title
        videoplay.getBackButton().setVisibility(View.GONE);//隐藏返回键
        videoplay.getFullscreenButton().setVisibility(View.GONE);//隐藏全屏按钮
        videoplay.setAutoFullWithSize(true); // 全屏时根据视频尺寸决定是否横屏

        // The fullscreen button is hidden above, so this listener fires only if something makes
        // the button visible again.
        videoplay.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoplay.startWindowFullscreen(getActivity(), false, true);
            }
        });

        gsyVideoOption.setThumbImageView(imageView)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setFullHideActionBar(true)
                .build(videoplay);

        // Only the page whose selectPosition is "0" starts playing when created; other pages wait
        // for setResume.
        if (selectPosition.equals("0")){
            videoplay.startPlayLogic();
            Log.i("videoplay","startPlayLogic");
        }

        return view;
    }

    public void setBack(){
        // Pauses only when a player exists and is in a playing state, so calling this before
        // binding or on an idle player does nothing.
        if (videoplay != null && videoplay.getCurrentPlayer() != null && videoplay.isInPlayingState()){
            videoplay.getCurrentPlayer().onVideoPause();
            Log.i("videoplay","setBack");
        }
    }


    @Override
    public void onPause() {
        super.onPause();

        Log.i("videoplay","onVideoPause");
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void setResume(){
        videoplay.startPlayLogic();
            Log.i("videoplay","onVideoResume");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoplay.getCurrentPlayer().release();
        GSYVideoManager.releaseAllVideos();
    }
}
