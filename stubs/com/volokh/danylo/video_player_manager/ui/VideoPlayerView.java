// Stand-in for the video-player-manager widget's VideoPlayerView (not served): the surface a
// video plays on, here a plain TextureView.
package com.volokh.danylo.video_player_manager.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class VideoPlayerView extends TextureView {
    public VideoPlayerView(Context context) {
        super(context);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
